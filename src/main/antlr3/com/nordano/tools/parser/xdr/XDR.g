grammar XDR;

@header {
package com.nordano.tools.parser.xdr;

import java.util.ArrayList;
import java.util.List;

import com.nordano.tools.parser.xdr.model.*;
}

@lexer::header {
package com.nordano.tools.parser.xdr;
}

@members {
	/**
	 * The comment that stands right after the token just matched, or null.
	 */
	private String comment() {
		Token next = input.get(input.LT(-1).getTokenIndex() + 1);
		return next.getType() == COMMENT ? next.getText() : null;
	}
}

specification returns [List<XdrType> types]
@init { $types = new ArrayList<XdrType>(); }
	: (d=definition { $types.add($d.type); })* EOF
	;

definition returns [XdrType type]
	: c=constantDef { $type = $c.type; }
	| e=enumDef { $type = $e.type; }
	| t=typeDef { $type = $t.type; }
	| s=structDef { $type = $s.type; }
	| u=unionDef { $type = $u.type; }
	;

constantDef returns [Constant type]
@init { $type = new Constant(); }
	: 'const' ID { $type.setName($ID.text); } '=' v=value ';'
		{ $type.setValue($v.text); $type.setComment(comment()); }
	;

enumDef returns [EnumType type]
@init { $type = new EnumType(); $type.setItems(new ArrayList<EnumItem>()); }
	: 'enum' ID { $type.setName($ID.text); } '{' enumItem[$type.getItems()]
		(',' { $type.getItems().get($type.getItems().size() - 1).setComment(comment()); } enumItem[$type.getItems()])*
		'}' ';' { $type.setComment(comment()); }
	;

enumItem[List<EnumItem> items]
	: ID '=' v=value
		{ EnumItem item = new EnumItem(); item.setName($ID.text); item.setValue($v.text); item.setComment(comment()); items.add(item); }
	;

typeDef returns [TypeDefinition type]
@init { $type = new TypeDefinition(); }
	: 'typedef' d=declaration ';'
		{ $type.setName($d.field.getName()); $type.setType($d.field.getType()); $type.setComment(comment()); }
	;

structDef returns [Struct type]
@init { $type = new Struct(); $type.setItems(new ArrayList<Field>()); }
	: 'struct' ID { $type.setName($ID.text); } '{' (d=declaration ';' { $type.getItems().add($d.field); })+ '}' ';'
		{ $type.setComment(comment()); }
	;

unionDef returns [Union type]
@init { $type = new Union(); $type.setItems(new ArrayList<Field>()); }
	: 'union' ID { $type.setName($ID.text); } 'switch' '(' s=declaration ')' { $type.setSwitchField($s.field); }
		'{' caseArm[$type.getItems()]+ ('default' ':' d=declaration ';' { $d.field.setCaseLabels("default"); $type.getItems().add($d.field); })?
		'}' ';' { $type.setComment(comment()); }
	;

caseArm[List<Field> items]
@init { String labels = null; }
	: ('case' v=value ':' { labels = labels == null ? $v.text : labels + "," + $v.text; })+ d=declaration ';'
		{ $d.field.setCaseLabels(labels); items.add($d.field); }
	;

declaration returns [Field field]
@init { $field = new Field(); }
	: t=typeSpecifier { $field.setType($t.type); }
		( '*' n=ID { $field.setType($t.type + "*"); }
		| n=ID ( '[' v=value ']' { $field.setType($t.type + "[" + $v.text + "]"); }
			| '<' (v=value)? '>' { $field.setType($t.type + "<" + ($v.text == null ? "" : $v.text) + ">"); }
			)?
		) { $field.setName($n.text); }
	| 'void' { $field.setType("void"); }
	;

typeSpecifier returns [String type]
	: 'unsigned' u=unsignable { $type = "unsigned " + $u.text; }
	| u=unsignable { $type = $u.text; }
	| ('float' | 'double' | 'quadruple' | 'bool' | 'opaque' | 'string') { $type = $text; }
	| ('struct' | 'enum' | 'union')? ID { $type = $ID.text; }
	;

unsignable
	: 'int' | 'hyper' | 'char' | 'short' | 'long'
	;

value
	: NUMBER | ID
	;

ID	: ('a'..'z' | 'A'..'Z' | '_') ('a'..'z' | 'A'..'Z' | '0'..'9' | '_')*
	;

NUMBER	: '-'? ('0'..'9')+
	| '0x' ('0'..'9' | 'a'..'f' | 'A'..'F')+
	;

COMMENT	: '/*' (options { greedy = false; } : .)* '*/' { $channel = HIDDEN; }
	;

WS	: (' ' | '\t' | '\r' | '\n')+ { skip(); }
	;
