/*
 * Base of the parsed model: each definition carries an optional name and comment and must render
 * itself as XML, and subclasses share escape for attribute text.
 */
package com.nordano.tools.parser.xdr.model;

public abstract class XdrType {

	private String name;
	private String comment;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public abstract String toXML();

	/**
	 * Writes text such as string<64> or a comment so that it may stand in a quoted XML attribute.
	 */
	protected static String escape(String text) {
		// The ampersand is replaced first so those added by later replacements are not escaped
		// twice; string<64> becomes string&lt;64&gt;. The text must not be null.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;");
	}

}
