/*
 * Holds one declaration's type text, optional name and optional union case labels, and writes them
 * as a self-closing Field element.
 */
package com.nordano.tools.parser.xdr.model;

/**
 * One declaration: a struct member, a union arm or a union's switch field. A void declaration
 * has no name.
 */
public class Field extends XdrType {

	private String type;
	private String caseLabels;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * The labels of a union arm, comma-separated, or "default".
	 */
	public void setCaseLabels(String caseLabels) {
		this.caseLabels = caseLabels;
	}

	public String toString() {
		// With a null name only the type is returned, as in the bare "void" line of a union's
		// string form.
		return getName() == null ? type : type + " " + getName();
	}

	@Override
	public String toXML() {
		StringBuilder sb = new StringBuilder();
		sb.append("<Field ");
		if (this.getName() != null)
			sb.append(" name='" + this.getName() + "'");
		// Only the type is escaped here, since types such as int<> or string<64> hold angle
		// brackets.
		sb.append(" type='" + escape(type) + "'");
		// When no labels were set, the case attribute is left out entirely.
		if (this.caseLabels != null)
			sb.append(" case='" + this.caseLabels + "'");
		sb.append(" />");
		return sb.toString();
	}

}
