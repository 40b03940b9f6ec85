/*
 * Renders an enum member as a Constant element renamed to EnumItem; it relies on the parent's XML
 * starting with "<Constant" and keeps every attribute after it.
 */
package com.nordano.tools.parser.xdr.model;

public class EnumItem extends Constant {

	@Override
	public String toXML() {
		return "<EnumItem" + super.toXML().substring("<Constant".length());
	}

}
