/*
 * Models a type alias and renders it as a TypeDefinition XML element whose decode and encode
 * function names come from format().
 */
package com.nordano.tools.parser.xdr.model;

import java.util.Arrays;

public class TypeDefinition extends XdrType {

	private String primaryType;
	private String type;
	private String[] typeArr = { "unsigned char", "unsigned short", "unsigned int", "unsigned long", "char", "short",
		"long" };

	public String getPrimaryType() {
		return primaryType;
	}

	public void setPrimaryType(String primaryType) {
		this.primaryType = primaryType;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String toString() {
		return getName() + " is " + type + getComment();
	}

	public String format() {
		String[] split = type.split("\\s+");
		String typeFormat = "";
		// Only an exact match against typeArr takes this branch, so "unsigned int" gives
		// getUnsignedInt and setUnsignedInt, while other types, including ones with extra spaces,
		// use the alias name.
		if (Arrays.asList(typeArr).contains(type)) {
			for (String each : split) {
				char[] cs = each.toCharArray();
				// Subtracting 32 turns a lowercase ASCII first letter into uppercase, so 'u'
				// becomes 'U'.
				cs[0] -= 32;
				typeFormat += String.valueOf(cs);
			}
			return "' decodeFunc='get" + typeFormat + "' encodeFunc='set" + typeFormat;
		}
		return "' decodeFunc='get" + getName() + "' encodeFunc='set" + getName();

	}

	@Override
	public String toXML() {
		return "<TypeDefinition name='" + this.getName() + "'  value='" + escape(type) + format() + "'/>";
	}

}
