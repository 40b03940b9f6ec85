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
	 * Writes a type such as string<64> so that it may stand in an XML attribute.
	 */
	protected static String escape(String type) {
		return type.replace("<", "&lt;").replace(">", "&gt;");
	}

}
