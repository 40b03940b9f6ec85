/*
 * Desktop entry point that lets the user pick one or more XDR source files, parses their joined
 * text with the ANTLR lexer and parser, and writes each parsed type's XML inside XDR and Package
 * elements to a file chosen in a save dialog. Cancelling either dialog ends without output, and
 * any failure is only printed as a stack trace.
 */
package com.nordano.tools.parser.xdr.view;

import com.nordano.tools.parser.xdr.XDRLexer;
import com.nordano.tools.parser.xdr.XDRParser;
import com.nordano.tools.parser.xdr.model.XdrType;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.apache.commons.io.FileUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * 使用SWT实现的图形用户界面
 *
 */
public class MainApp {
	public static void main(String[] args) {
		Shell shell = new Shell();
		FileDialog open = new FileDialog(shell, SWT.MULTI);
		open.setFilterExtensions(new String[] { "*.x", "*.*" });
		String filePath = open.open();
		if (filePath == null) {
			return;
		}
		// getFileNames returns bare names, so each one is rejoined with the parent directory of
		// the first selected path.
		String directory = new File(filePath).getParent();
		try {
			StringBuilder source = new StringBuilder();
			for (String fileName : open.getFileNames()) {
				// Files are appended in selection order with no separator between them, so the
				// parser sees them as one specification.
				source.append(FileUtils.readFileToString(new File(directory + File.separator + fileName)));
			}

			ANTLRStringStream input = new ANTLRStringStream(source.toString());
			XDRLexer lexer = new XDRLexer(input);
			CommonTokenStream tokens = new CommonTokenStream(lexer);
			XDRParser parser = new XDRParser(tokens);
			List<XdrType> objects = parser.specification();

			FileDialog save = new FileDialog(shell, SWT.SAVE);
			save.setFilterExtensions(new String[] { "*.xml", "*.*" });
			String saveName = save.open();

			if (saveName != null) {
				FileOutputStream fos = new FileOutputStream(saveName);
				// XML without a declaration is read as UTF-8, so the writer encodes in UTF-8.
				try (BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(fos, StandardCharsets.UTF_8))) {
					writer.write("<XDR>\n");
					writer.write("<Package>\n");

					for (XdrType type : objects) {
						writer.write(type.toXML());
						writer.write("\n");
					}

					writer.write("</Package>\n");
					writer.write("</XDR>\n");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
