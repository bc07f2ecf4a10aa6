package com.garlevel.adssdk.adsai;

import com.garlevel.adssdk.XmlUtil;
import com.server.ServerConstant;

import org.w3c.dom.Document;

/**
 * Order of the full-screen ad networks that AdsAI fetches. The house-ad XML (root "a") may carry
 * it as a comma list of network names in "a/waterfall"; without it the built-in order stays.
 * instance is set when AdsAI is built, before the house-ad XML is parsed.
 */
public class WaterfallGenerator {

	public static WaterfallGenerator instance;

	private String[] waterfall;

	public WaterfallGenerator(String[] defaultWaterfall) {
		waterfall = defaultWaterfall;
		instance = this;
	}

	public void parseAndFillData(Document document) {
		if (XmlUtil.isExist(document, "a/waterfall")) {
			String[] names = XmlUtil.getNodeText(XmlUtil.selectSingleNode(document, "a/waterfall")).split(",");
			for (int i = 0; i < names.length; i++) {
				names[i] = names[i].trim();
			}
			waterfall = names;
		}
	}

	public String[] getWaterfall() {
		return waterfall;
	}

	/** The player's country code, as the backend reported it. */
	public String getLocalGeoShortcode() {
		return ServerConstant.COUNTRY_CODE;
	}
}
