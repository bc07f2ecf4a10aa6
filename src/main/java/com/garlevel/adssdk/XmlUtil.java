package com.garlevel.adssdk;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Small XML helpers over org.w3c.dom. A path is element names from the root down, separated by
 * "/": "a/pack" is every child element "pack" of the root element "a".
 */
public class XmlUtil {

	public static Document getXmlDocument(byte[] data) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(data));
	}

	/** Every element at the path, in document order; empty when nothing matches. */
	public static Node[] selectNodes(Document document, String path) {
		ArrayList<Node> current = new ArrayList<Node>();
		String[] names = path.split("/");
		Element root = document.getDocumentElement();
		if (root != null && root.getNodeName().equals(names[0])) {
			current.add(root);
		}
		for (int i = 1; i < names.length; i++) {
			ArrayList<Node> next = new ArrayList<Node>();
			for (Node parent : current) {
				for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
					if (child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals(names[i])) {
						next.add(child);
					}
				}
			}
			current = next;
		}
		return current.toArray(new Node[current.size()]);
	}

	/** The first element at the path, or null. */
	public static Node selectSingleNode(Document document, String path) {
		Node[] nodes = selectNodes(document, path);
		return nodes.length == 0 ? null : nodes[0];
	}

	public static boolean isExist(Document document, String path) {
		return selectNodes(document, path).length > 0;
	}

	/** The node's text, trimmed; null for a null node. */
	public static String getNodeText(Node node) {
		return node == null ? null : node.getTextContent().trim();
	}

	public static ArrayList<Attribute> getAttributes(Node node) {
		ArrayList<Attribute> attributes = new ArrayList<Attribute>();
		NamedNodeMap map = node.getAttributes();
		for (int i = 0; map != null && i < map.getLength(); i++) {
			attributes.add(new Attribute(map.item(i).getNodeName(), map.item(i).getNodeValue()));
		}
		return attributes;
	}
}
