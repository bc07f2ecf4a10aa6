package com.garlevel.adssdk;

/**
 * One name/value attribute of an XML element, as XmlUtil.getAttributes returns it.
 */
public class Attribute {

	private final String name;
	private final String value;

	public Attribute(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
