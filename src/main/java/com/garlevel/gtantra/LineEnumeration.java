package com.garlevel.gtantra;

import java.util.ArrayList;

/**
 * Breaks text into lines that fit a width in the current style of a font: at line feeds, and
 * between words where the next word would not fit. A word wider than the width stands alone.
 */
public class LineEnumeration {

	private final GFont font;

	public LineEnumeration(GFont font, String text, int width) {
		this.font = font;
	}

	public String[] wrapText(String text, int width) {
		ArrayList<String> lines = new ArrayList<String>();
		for (String paragraph : text.split("\n", -1)) {
			String line = "";
			for (String word : paragraph.trim().split(" +")) {
				String candidate = line.length() == 0 ? word : line + " " + word;
				if (line.length() > 0 && font.getStringWidth(candidate) > width) {
					lines.add(line);
					line = word;
				} else {
					line = candidate;
				}
			}
			lines.add(line);
		}
		return lines.toArray(new String[lines.size()]);
	}
}
