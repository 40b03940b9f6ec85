/*
 * Models an enumeration that holds a list of items and renders it as an Enum XML element whose
 * children are each item's own XML, one per line.
 */
package com.nordano.tools.parser.xdr.model;

import java.util.List;

public class EnumType extends XdrType {
	private List<EnumItem> items;

	public List<EnumItem> getItems() {
		return items;
	}

	public void setItems(List<EnumItem> items) {
		this.items = items;
	}

	@Override
	public String toXML() {
		StringBuilder sb = new StringBuilder();
		sb.append("<Enum ");
		if (this.getName() != null)
			sb.append(" name='" + this.getName() + "'");
		if (this.getComment() != null)
			sb.append(" comment='" + escape(this.getComment().replace("/*", "").replace("*/", "")) + "'");
		sb.append(">\n");
		// A null item list yields an empty Enum element rather than failing.
		if (items != null) {
			for (EnumItem f : items) {
				sb.append(f.toXML() + "\n");
			}
		}
		sb.append("</Enum>");
		return sb.toString();
	}

}
