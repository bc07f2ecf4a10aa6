/*
 * Parses a small XML document from UTF-8 bytes and checks XmlUtil's path lookups: text with its
 * surrounding spaces trimmed, existence tests, missing paths, and attributes of repeated elements.
 */
package com.garlevel.adssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * XmlUtil finds elements by root/child path, reads their trimmed text and their attributes.
 */
public class XmlUtilTest {

	@Test
	public void findsNodesAndAttributesByPath() throws Exception {
		Document doc = XmlUtil.getXmlDocument(("<b><pack> com.example.game </pack>"
				+ "<event click=\"close\" rectx=\"1,2,3,4\"/><event click=\"market\"/></b>").getBytes("UTF-8"));

		assertEquals("com.example.game", XmlUtil.getNodeText(XmlUtil.selectSingleNode(doc, "b/pack")));
		assertTrue(XmlUtil.isExist(doc, "b/event"));
		assertFalse(XmlUtil.isExist(doc, "b/missing"));
		// The path's first step must match the root element, so "a/pack" finds nothing even though
		// a pack element exists.
		assertFalse(XmlUtil.isExist(doc, "a/pack"));
		assertNull(XmlUtil.selectSingleNode(doc, "b/missing"));

		Node[] events = XmlUtil.selectNodes(doc, "b/event");
		assertEquals(2, events.length);
		ArrayList<Attribute> attributes = XmlUtil.getAttributes(events[0]);
		assertEquals(2, attributes.size());
		// Attributes are matched by name, so the test does not depend on the order getAttributes
		// returns them in.
		for (Attribute attribute : attributes) {
			if (attribute.getName().equals("click")) {
				assertEquals("close", attribute.getValue());
			} else {
				assertEquals("rectx", attribute.getName());
				assertEquals("1,2,3,4", attribute.getValue());
			}
		}
	}
}
