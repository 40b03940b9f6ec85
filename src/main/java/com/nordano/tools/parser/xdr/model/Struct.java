/*
 * Holds a named struct and its ordered member fields, writing a Struct element that wraps each
 * field's XML on its own line.
 */
package com.nordano.tools.parser.xdr.model;

import java.util.List;

public class Struct extends XdrType {

	private List<Field> items;

	public List<Field> getItems() {
		return items;
	}

	public void setItems(List<Field> items) {
		this.items = items;
	}

	@Override
	public String toXML() {
		StringBuilder sb = new StringBuilder();
		sb.append("<Struct name='" + this.getName() + "'>\n");

		// A null list yields an empty Struct element instead of failing.
		if (items != null) {
			for (Field f : items) {
				sb.append(f.toXML() + "\n");
			}
		}

		sb.append("</Struct>");
		return sb.toString();
	}

}
