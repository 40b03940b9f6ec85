/*
 * Models a union as a Struct with an added switch field, printed in union syntax or as a Union XML
 * element whose caseType is the switch field's type.
 */
package com.nordano.tools.parser.xdr.model;

public class Union extends Struct {

	private Field switchField;

	public Field getSwitchField() {
		return switchField;
	}

	public void setSwitchField(Field switchField) {
		this.switchField = switchField;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("union ");
		sb.append(this.getName());
		sb.append(" switch(");
		sb.append(getSwitchField());
		sb.append(" )");
		sb.append("{\n");
		if (this.getItems() != null) {
			for (Field f : this.getItems()) {
				sb.append(f + ";\n");
			}
		}

		sb.append("}");
		return sb.toString();
	}

	@Override
	public String toXML() {
		StringBuilder sb = new StringBuilder();
		// switchField must be set before toXML is called, since its type is read without a null
		// check.
		sb.append("<Union name='" + this.getName() + "' caseType='" + this.getSwitchField().getType() + "'>\n");

		if (this.getItems() != null) {
			for (Field f : this.getItems()) {
				sb.append(f.toXML() + "\n");
			}
		}

		sb.append("</Union>");
		return sb.toString();
	}
}
