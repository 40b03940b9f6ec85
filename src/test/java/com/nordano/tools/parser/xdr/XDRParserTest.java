/*
 * Tests the generated XDR lexer and parser end to end by parsing short specification strings and
 * comparing the model's XML or string form with exact expected text. parse builds a fresh lexer,
 * token stream and parser on each call and keeps the parser in a field so a test can read its
 * syntax-error count afterwards. xml joins each definition's XML, one per line.
 */
package com.nordano.tools.parser.xdr;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.RecognitionException;
import org.junit.Test;

import com.nordano.tools.parser.xdr.model.XdrType;

public class XDRParserTest {

	private XDRParser parser;

	private List<XdrType> parse(String text) throws RecognitionException {
		parser = new XDRParser(new CommonTokenStream(new XDRLexer(new ANTLRStringStream(text))));
		return parser.specification();
	}

	private String xml(String text) throws RecognitionException {
		StringBuilder sb = new StringBuilder();
		for (XdrType type : parse(text)) {
			sb.append(type.toXML() + "\n");
		}
		return sb.toString();
	}

	@Test
	public void constants() throws Exception {
		// Only the first comment after a definition's semicolon becomes its comment, with the
		// quote, ampersand and angle brackets escaped; leading comments and a second trailing one
		// are dropped.
		assertEquals("<Constant  name='MAX' value='16' comment=' Bob&apos;s &amp; &lt;most&gt; ' />\n"
				+ "<Constant  name='LOW' value='-1' />\n<Constant  name='MASK' value='0xFF' />\n",
				xml("/* skipped */ const MAX = 16; /* Bob's & <most> */ /* skipped */\nconst LOW = -1;\nconst MASK = 0xFF;"));
	}

	@Test
	public void enumWithItemComments() throws Exception {
		// An item's comment is taken after its comma or, for the last item, after its value; one
		// before the comma is dropped, and the enum's own comment follows the closing semicolon.
		assertEquals("<Enum  name='color' comment=' R&amp;D&apos;s colours '>\n<EnumItem  name='RED' value='0' comment=' warm ' />\n"
				+ "<EnumItem  name='GREEN' value='1' />\n<EnumItem  name='BLUE' value='MAX' comment=' cold ' />\n</Enum>\n",
				xml("enum color { RED = 0, /* warm */ GREEN = 1 /* skipped */, BLUE = MAX /* cold */ }; /* R&D's colours */"));
	}

	@Test
	public void typedefs() throws Exception {
		// Here unsigned int maps to getUnsignedInt, the other typedefs to get or set plus their
		// own name, and a struct typedef keeps only the struct's name.
		assertEquals("<TypeDefinition name='uint32'  value='unsigned int' decodeFunc='getUnsignedInt' encodeFunc='setUnsignedInt'/>\n"
				+ "<TypeDefinition name='label'  value='string&lt;64&gt;' decodeFunc='getlabel' encodeFunc='setlabel'/>\n"
				+ "<TypeDefinition name='ref'  value='point' decodeFunc='getref' encodeFunc='setref'/>\n",
				xml("typedef unsigned int uint32; typedef string label<64>; typedef struct point ref;"));
	}

	@Test
	public void structWithArraysAndPointer() throws Exception {
		// Fixed arrays become type[n], variable arrays keep escaped angle brackets, and pointers
		// append an asterisk.
		assertEquals("<Struct name='point'>\n<Field  name='id' type='unsigned hyper' />\n"
				+ "<Field  name='tag' type='opaque[4]' />\n<Field  name='values' type='int&lt;&gt;' />\n"
				+ "<Field  name='next' type='point*' />\n</Struct>\n",
				xml("struct point { unsigned hyper id; /* skipped */ opaque tag[4]; int values<>; point *next; };"));
	}

	@Test
	public void unionArms() throws Exception {
		List<XdrType> types = parse("union result switch (color kind) { case RED: case GREEN: point p; default: void; };");
		assertEquals("<Union name='result' caseType='color'>\n<Field  name='p' type='point' case='RED,GREEN' />\n"
				+ "<Field  type='void' case='default' />\n</Union>", types.get(0).toXML());
		// The string form lists the arm declarations without their case labels.
		assertEquals("union result switch(color kind ){\npoint p;\nvoid;\n}", types.get(0).toString());
	}

	@Test
	public void missingSemicolonStillReturnsNextDefinition() throws Exception {
		List<XdrType> types = parse("const A = 1\nconst B = 2;");
		// Recovery from the missing semicolon reports exactly one syntax error yet still yields B
		// as the last definition.
		assertEquals(1, parser.getNumberOfSyntaxErrors());
		assertEquals("<Constant  name='B' value='2' />", types.get(types.size() - 1).toXML());
	}

}
