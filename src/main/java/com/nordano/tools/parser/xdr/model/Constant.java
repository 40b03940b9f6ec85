/*
 * Models a named constant and renders it as text or as a self-closing Constant XML element.
 */
package com.nordano.tools.parser.xdr.model;

public class Constant extends XdrType {

	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String toString() {
		return getName() + "=" + value + getComment();
	}

	@Override
	public String toXML() {
		StringBuilder sb = new StringBuilder();
		sb.append("<Constant ");
		if (this.getName() != null)
			sb.append(" name='" + this.getName() + "'");
		if (this.value != null)
			sb.append(" value='" + this.value + "'");
		if(this.getComment() != null)
			sb.append(" comment='" + escape(this.getComment().replace("/*", "").replace("*/", "")) + "'");
		sb.append(" />");
		return sb.toString();
	}

}
