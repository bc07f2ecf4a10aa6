/*
 * Turns .menuex layout text into a control tree and offers helpers that walk that tree. The
 * walking helpers search by id, relayout from the root, reset for display, select one control, and
 * compute screen positions and off-screen distances. The two slide animations call
 * distanceOffScreen and applyOffset. It also provides big-endian integer and length-prefixed UTF-8
 * string helpers for streams.
 */
package com.garlevel.miniframework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import com.garlevel.miniframework.animation.EndAnimationLinearMoveOut;
import com.garlevel.miniframework.animation.StartAnimation;
import com.garlevel.miniframework.animation.StartAnimationLinearMoveIn;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TabControl;
import com.garlevel.miniframework.controls.TabPane;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.layout.Layout;
import com.garlevel.miniframework.layout.LinearLayout;

/**
 * Layout loading (the .menuex format, see loadContainer), tree helpers and stream helpers.
 */
public class Util {

	/**
	 * Builds a control tree from a .menuex layout: plain UTF-8 text, one control per line,
	 * children indented by two spaces under their parent, "#" lines are comments. Each line is a
	 * type (scroll, container, text, mtext, image, custom, tabs, tab) followed by key=value pairs
	 * and flags (sel, hidden, skip, close). Sizes are design pixels scaled to the screen; images,
	 * fonts and nine-patch boxes are taken from the ResourceManager slots now. The first line is
	 * the root, a ScrollableContainer laid out in the screen size.
	 */
	public static ScrollableContainer loadContainer(byte[] data, int designW, int designH, int screenW, int screenH,
			boolean isTouch) throws Exception {
		// Design-to-screen scale factors; for example, a 480-wide design on a 720-wide screen
		// gives sx = 1.5, so w=100px becomes a fixed width of 150.
		float sx = screenW / (float) designW;
		float sy = screenH / (float) designH;
		String textData = new String(data, StandardCharsets.UTF_8);
		// A leading byte-order mark is dropped so that the first token is a clean type name.
		if (textData.startsWith("\uFEFF"))
			textData = textData.substring(1);
		String[] lines = textData.split("\r?\n");
		Vector<Control> stack = new Vector<Control>();
		Vector<Integer> indents = new Vector<Integer>();
		ScrollableContainer root = null;
		for (int n = 0; n < lines.length; n++) {
			String line = lines[n];
			String trimmed = line.trim();
			if (trimmed.length() == 0 || trimmed.startsWith("#"))
				continue;
			int indent = 0;
			while (indent < line.length() && (line.charAt(indent) == ' ' || line.charAt(indent) == '\t'))
				indent += line.charAt(indent) == '\t' ? 2 : 1;
			try {
				// The first non-comment line must build a ScrollableContainer. It becomes the
				// bottom of the stack of open controls, which are kept alongside their indents.
				Control control = createControl(tokenize(trimmed), sx, sy);
				if (root == null) {
					if (!(control instanceof ScrollableContainer))
						throw new IllegalArgumentException("the root must be a scroll container");
					root = (ScrollableContainer) control;
					stack.addElement(root);
					indents.addElement(indent);
					continue;
				}
				// Pops every open control indented as deep as this line or deeper, so the last one
				// left is the parent. For example, with root at 0, a container at 2 and text at 4,
				// a new line at indent 2 pops the text and the container and attaches to root. A
				// later line at the root's own indent pops root, which leaves the stack empty and
				// triggers the error.
				while (stack.size() > 0 && indents.lastElement() >= indent) {
					stack.removeElementAt(stack.size() - 1);
					indents.removeElementAt(indents.size() - 1);
				}
				if (stack.isEmpty() || !(stack.lastElement() instanceof Container))
					throw new IllegalArgumentException("no container above this line");
				((Container) stack.lastElement()).addChildren(control);
				stack.addElement(control);
				indents.addElement(indent);
			} catch (Exception e) {
				// Every failure, including a bad number or an unknown key, is rethrown with the
				// 1-based line number, and the cause is kept.
				throw new IOException("layout line " + (n + 1) + ": " + e.getMessage(), e);
			}
		}
		if (root == null)
			throw new IOException("empty layout");
		// The root takes the whole screen size before the single relayout of the finished tree.
		root.rootWidth = screenW;
		root.rootHeight = screenH;
		root.relayout();
		return root;
	}

	/**
	 * Splits on whitespace outside double quotes. The quote characters themselves are dropped, so
	 * text="Hello world" becomes the one token text=Hello world. Inside quotes, a backslash takes
	 * the next character literally, except that \n becomes a newline.
	 */
	private static Vector<String> tokenize(String line) {
		Vector<String> tokens = new Vector<String>();
		StringBuilder sb = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < line.length(); i++) {
			char ch = line.charAt(i);
			if (ch == '"') {
				quoted = !quoted;
			} else if (ch == '\\' && quoted && i + 1 < line.length()) {
				char next = line.charAt(++i);
				sb.append(next == 'n' ? '\n' : next);
			} else if (Character.isWhitespace(ch) && !quoted) {
				if (sb.length() > 0)
					tokens.addElement(sb.toString());
				sb.setLength(0);
			} else {
				sb.append(ch);
			}
		}
		if (sb.length() > 0)
			tokens.addElement(sb.toString());
		return tokens;
	}

	private static String value(Vector<String> tokens, String key) {
		// Index 0 is the type and is skipped; if a key appears twice, the first occurrence wins.
		for (int i = 1; i < tokens.size(); i++)
			if (tokens.elementAt(i).startsWith(key + "="))
				return tokens.elementAt(i).substring(key.length() + 1);
		return null;
	}

	private static int parseColor(String s) {
		// A value of 7 characters or fewer (#RRGGBB or RRGGBB) gets full alpha, so #FF0000 gives
		// 0xFFFF0000. Longer values such as #AARRGGBB keep their own alpha.
		long v = Long.parseLong(s.startsWith("#") ? s.substring(1) : s, 16);
		if (s.length() <= 7)
			v |= 0xFF000000L;
		return (int) v;
	}

	private static int align(String s) {
		if (s.equals("start"))
			return Layout.ALIGN_START;
		if (s.equals("end"))
			return Layout.ALIGN_END;
		if (s.equals("center"))
			return Layout.ALIGN_CENTER;
		throw new IllegalArgumentException("bad alignment " + s);
	}

	private static int direction(String s) {
		if (s.equals("left"))
			return StartAnimation.DIRECTION_LEFT;
		if (s.equals("right"))
			return StartAnimation.DIRECTION_RIGHT;
		if (s.equals("top"))
			return StartAnimation.DIRECTION_TOP;
		if (s.equals("bottom"))
			return StartAnimation.DIRECTION_BOTTOM;
		throw new IllegalArgumentException("bad direction " + s);
	}

	private static Control createControl(Vector<String> tokens, float sx, float sy) throws Exception {
		String type = tokens.elementAt(0);
		ResourceManager res = ResourceManager.getInstance();
		String idValue = value(tokens, "id");
		// Controls without id= get -1.
		int id = idValue == null ? -1 : Integer.parseInt(idValue);
		Control c;
		if (type.equals("scroll"))
			c = new ScrollableContainer();
		else if (type.equals("container"))
			c = new Container();
		else if (type.equals("text"))
			c = new TextControl();
		else if (type.equals("mtext"))
			c = new MultilineTextControl();
		else if (type.equals("image"))
			c = new ImageControl();
		else if (type.equals("tabs"))
			c = new TabControl();
		else if (type.equals("tab"))
			c = new TabPane();
		else if (type.equals("custom")) {
			String cls = value(tokens, "class");
			String identValue = value(tokens, "ident");
			int ident = identValue == null ? 0 : Integer.parseInt(identValue);
			if (cls == null)
				throw new IllegalArgumentException("custom control without class=");
			// The named class is built through its public (int id, int identifier) constructor.
			// The cast to CustomControl fails for any other class, and the loader then reports it
			// with the line number.
			c = (Control) Class.forName(cls).getConstructor(int.class, int.class).newInstance(id, ident);
			((CustomControl) c).setIdentifier(ident);
		} else
			throw new IllegalArgumentException("unknown control type " + type);
		c.setId(id);
		if (c instanceof TabPane) {
			// a tab's text settings belong to its button
			((TabPane) c).getTabButton().setSelectable(true);
		}
		// The target of font, pal, spal, text and title: the tab's button for a tab, the control
		// itself for a text control, otherwise null, which text() rejects.
		TextControl text = c instanceof TabPane ? ((TabPane) c).getTabButton()
				: c instanceof TextControl ? (TextControl) c : null;
		for (int i = 1; i < tokens.size(); i++) {
			String tok = tokens.elementAt(i);
			int eq = tok.indexOf('=');
			String key = eq < 0 ? tok : tok.substring(0, eq);
			String val = eq < 0 ? null : tok.substring(eq + 1);
			// Tokens without "=" are flags; an unknown flag fails the whole load.
			if (val == null) {
				if (key.equals("sel"))
					c.setSelectable(true);
				else if (key.equals("hidden"))
					c.setVisible(false);
				else if (key.equals("skip"))
					c.setSkipParentWrapSizeCalc(true);
				else if (key.equals("close"))
					c.closesRoot = true;
				else
					throw new IllegalArgumentException("unknown flag " + key);
				continue;
			}
			// These keys were already read before the control was created.
			if (key.equals("id") || key.equals("class") || key.equals("ident")) {
				continue;
			} else if (key.equals("w") || key.equals("h")) {
				// A px suffix gives a fixed size scaled by that axis; a bare number is a weight.
				boolean px = val.endsWith("px");
				int v = Integer.parseInt(px ? val.substring(0, val.length() - 2) : val);
				if (key.equals("w")) {
					if (px)
						c.fixedWidth = Math.round(v * sx);
					else
						c.setWidthWeight(v);
				} else {
					if (px)
						c.fixedHeight = Math.round(v * sy);
					else
						c.setHeightWeight(v);
				}
			} else if (key.equals("layout")) {
				container(c, key).getLinearLayout().setOrientation(val.equals("h") ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
			} else if (key.equals("align")) {
				container(c, key).getLinearLayout().setHAlign(align(val));
				container(c, key).getLinearLayout().setVAlign(align(val));
			} else if (key.equals("halign")) {
				container(c, key).getLinearLayout().setHAlign(align(val));
			} else if (key.equals("valign")) {
				container(c, key).getLinearLayout().setVAlign(align(val));
			} else if (key.equals("gap")) {
				Container con = container(c, key);
				// A TabControl's gap always scales by sx and becomes its padding; other containers
				// scale it by the axis of their layout.
				boolean horizontal = con.getLinearLayout().getOrientation() == LinearLayout.HORIZONTAL
						|| c instanceof TabControl;
				int gap = Math.round(Integer.parseInt(val) * (horizontal ? sx : sy));
				if (c instanceof TabControl)
					((TabControl) c).setPadding(gap);
				else
					con.getLinearLayout().setGap(gap);
			} else if (key.equals("pad")) {
				int v = Integer.parseInt(val);
				c.padLeft = c.padRight = Math.round(v * sx);
				c.padTop = c.padBottom = Math.round(v * sy);
			} else if (key.equals("dx")) {
				c.getRelativeLocation().setAdditionalPaddingX(Math.round(Integer.parseInt(val) * sx));
			} else if (key.equals("dy")) {
				c.getRelativeLocation().setAdditionalPaddingY(Math.round(Integer.parseInt(val) * sy));
			} else if (key.equals("bg")) {
				c.setBgColor(parseColor(val));
			} else if (key.equals("sbg")) {
				c.setSelectionBgColor(parseColor(val));
			} else if (key.equals("border")) {
				c.setBorderColor(parseColor(val));
				// A border gets a default thickness only if none is set yet: round(min(sx, sy) *
				// 2), at least 1. For example, sx 1.5 and sy 1.25 give 3. A bw before border
				// therefore keeps its value, and a bw after border overrides the default.
				if (c.getBorderThickness() == 0)
					c.setBorderThickness(Math.max(1, Math.round(Math.min(sx, sy) * 2)));
			} else if (key.equals("bw")) {
				c.setBorderThickness(Math.max(0, Math.round(Integer.parseInt(val) * Math.min(sx, sy))));
			} else if (key.equals("box")) {
				container(c, key).setNinePatchCornerPngBox(res.getPNGBoxResource(Integer.parseInt(val)));
			} else if (key.equals("img")) {
				if (c instanceof TabPane)
					((TabPane) c).getTabButton().setBgImage(res.getImageResource(Integer.parseInt(val)));
				else
					c.setBgImage(res.getImageResource(Integer.parseInt(val)));
			} else if (key.equals("icon")) {
				if (!(c instanceof ImageControl))
					throw new IllegalArgumentException("icon= needs an image control");
				((ImageControl) c).setIcon(res.getImageResource(Integer.parseInt(val)));
			} else if (key.equals("font")) {
				text(text, key).setFont(res.getFontResource(Integer.parseInt(val)));
				// The same font is used for the selected state; text is non-null here because the
				// previous line would have thrown.
				text.setSelectionFont(res.getFontResource(Integer.parseInt(val)));
			} else if (key.equals("pal")) {
				text(text, key).setPallate(Integer.parseInt(val));
			} else if (key.equals("spal")) {
				text(text, key).setSelectionPallate(Integer.parseInt(val));
			} else if (key.equals("text") || key.equals("title")) {
				text(text, key).setText(val);
			} else if (key.equals("anim")) {
				String[] p = val.split(":");
				if (p.length != 3 || !p[0].equals("movein"))
					throw new IllegalArgumentException("anim=movein:<direction>:<speed>");
				int dir = direction(p[1]);
				boolean horizontal = dir == StartAnimation.DIRECTION_LEFT || dir == StartAnimation.DIRECTION_RIGHT;
				// The speed is scaled by the axis the slide moves along and kept at least 1 pixel
				// per frame.
				c.setStartAnimation(new StartAnimationLinearMoveIn(dir, Math.max(1, Math.round(Integer.parseInt(p[2]) * (horizontal ? sx : sy)))));
			} else if (key.equals("endanim")) {
				String[] p = val.split(":");
				if (p.length != 3 || !p[0].equals("moveout"))
					throw new IllegalArgumentException("endanim=moveout:<direction>:<speed>");
				int dir = direction(p[1]);
				boolean horizontal = dir == StartAnimation.DIRECTION_LEFT || dir == StartAnimation.DIRECTION_RIGHT;
				c.setEndAnimation(new EndAnimationLinearMoveOut(dir, Math.max(1, Math.round(Integer.parseInt(p[2]) * (horizontal ? sx : sy)))));
			} else {
				throw new IllegalArgumentException("unknown key " + key);
			}
		}
		return c;
	}

	private static Container container(Control c, String key) {
		if (!(c instanceof Container))
			throw new IllegalArgumentException(key + "= needs a container");
		return (Container) c;
	}

	private static TextControl text(TextControl t, String key) {
		if (t == null)
			throw new IllegalArgumentException(key + "= needs a text control or tab");
		return t;
	}

	// ---------------------------------------------------------------- tree helpers

	/** Depth-first search of root (root included) for the control with the given id. */
	public static Control findControl(Container root, int id) {
		// The search is depth-first and checks the parent before its children, so when ids repeat
		// the first match in that order is returned.
		if (root == null)
			return null;
		if (root.getId() == id)
			return root;
		Vector<Control> list = root.getChildrens();
		for (int i = 0; i < list.size(); i++) {
			Control c = list.elementAt(i);
			if (c instanceof Container) {
				Control found = findControl((Container) c, id);
				if (found != null)
					return found;
			} else if (c.getId() == id) {
				return c;
			}
		}
		return null;
	}

	/** Lays out the whole tree that c belongs to again (sizes, then positions). */
	public static void reallignContainer(Container c) {
		if (c == null)
			return;
		// Relayout always starts at the tree's root, so a change in any nested container resizes
		// the whole tree.
		Control root = c.getRoot();
		if (root instanceof Container)
			((Container) root).relayout();
	}

	/** Resets a tree for (re)display: animations restart, no pressed control, scrolled to 0. */
	public static void prepareDisplay(Container c) {
		if (c == null)
			return;
		// Scroll and animation offsets are zeroed before relayout, so the new layout starts from
		// the rest positions.
		resetTree(c);
		reallignContainer(c);
	}

	private static void resetTree(Control c) {
		c.selected = false;
		c.getStartAnimation().reset();
		// The end animation is optional, so it is checked for null first.
		if (c.getEndAnimation() != null)
			c.getEndAnimation().reset();
		c.setAnimationOffset(0, 0);
		if (c instanceof ScrollableContainer)
			((ScrollableContainer) c).resetScroll();
		if (c instanceof Container) {
			((Container) c).resetDisplay();
			Vector<Control> list = ((Container) c).getChildrens();
			for (int i = 0; i < list.size(); i++)
				resetTree(list.elementAt(i));
		}
	}

	/** Screen x of c: the sum of the positions up the parent chain. */
	public static int getActualX(Control c) {
		int x = 0;
		// getX of every ancestor up to and including the root is added.
		for (; c != null; c = c.getParent())
			x += c.getX();
		return x;
	}

	public static int getActualY(Control c) {
		int y = 0;
		for (; c != null; c = c.getParent())
			y += c.getY();
		return y;
	}

	public static boolean isInActualRect(Control c, int x, int y) {
		return isInRect(getActualX(c), getActualY(c), c.getWidth(), c.getHeight(), x, y);
	}

	public static boolean isInRect(int rx, int ry, int rw, int rh, int x, int y) {
		return com.garlevel.util.Util.isInRect(rx, ry, rw, rh, x, y);
	}

	public static int getScaleValue(int value, int percent) {
		return com.garlevel.util.Util.getScaleValue(value, percent);
	}

	/** Makes c the selected control of its tree. */
	public static void selectControl(Control c) {
		if (c == null)
			return;
		// The whole tree is cleared first, so after the call c is its tree's only selected
		// control.
		unselect(c.getRoot());
		c.selected = true;
	}

	private static void unselect(Control c) {
		c.selected = false;
		if (c instanceof Container) {
			Vector<Control> list = ((Container) c).getChildrens();
			for (int i = 0; i < list.size(); i++)
				unselect(list.elementAt(i));
		}
	}

	/** Offset that puts c just outside its root (the screen) on the given side. */
	public static int distanceOffScreen(Control c, int direction) {
		Control root = c.getRoot();
		// Removing the current animation offset measures the distance from the control's place in
		// the layout, so a control already mid-slide gets the same distance.
		int ax = getActualX(c) - c.animDx, ay = getActualY(c) - c.animDy;
		switch (direction) {
		case StartAnimation.DIRECTION_LEFT:
			// For left and top, the result is the negative distance that puts the far edge at 0.
			// For example, ax 100 and width 50 give -150.
			return -(ax + c.getWidth());
		case StartAnimation.DIRECTION_RIGHT:
			// For right and bottom, the distance places the near edge at the root's edge and is
			// kept at least 1, which keeps the animations' sign tests on the positive branch. For
			// example, root width 480 and ax 100 give 380. Any direction value other than the
			// first three is treated as bottom.
			return Math.max(1, root.getWidth() - ax);
		case StartAnimation.DIRECTION_TOP:
			return -(ay + c.getHeight());
		default:
			return Math.max(1, root.getHeight() - ay);
		}
	}

	/** Applies an animation offset along the axis of direction. */
	public static void applyOffset(Control c, int direction, int offset) {
		// Only one axis is offset; the other is set back to 0.
		if (direction == StartAnimation.DIRECTION_LEFT || direction == StartAnimation.DIRECTION_RIGHT)
			c.setAnimationOffset(offset, 0);
		else
			c.setAnimationOffset(0, offset);
	}

	// ---------------------------------------------------------------- streams

	/** Writes v big-endian in nBytes bytes. */
	public static void writeInt(OutputStream os, int v, int nBytes) throws IOException {
		// Only the low nBytes bytes of v are written, most significant first. For example, 0x1234
		// in 2 bytes gives 0x12 then 0x34.
		for (int i = nBytes - 1; i >= 0; i--)
			os.write((v >>> (8 * i)) & 0xFF);
	}

	/** Reads nBytes big-endian bytes as an unsigned value. */
	public static int readInt(InputStream is, int nBytes) throws IOException {
		int v = 0;
		for (int i = 0; i < nBytes; i++) {
			int b = is.read();
			if (b < 0)
				throw new java.io.EOFException();
			// With nBytes 4 the top bit lands in the sign bit, so the result can be negative.
			v = (v << 8) | b;
		}
		return v;
	}

	public static void writeSignedInt(OutputStream os, int v, int nBytes) throws IOException {
		// Two's complement gives the same low bytes, so the unsigned writer works unchanged.
		writeInt(os, v, nBytes);
	}

	/** Reads nBytes big-endian bytes, extending the sign bit of the first. */
	public static int readSignedInt(InputStream is, int nBytes) throws IOException {
		int v = readInt(is, nBytes);
		int shift = 32 - 8 * nBytes;
		// Shifting left and then arithmetically right copies the top read bit into the higher
		// bits. For example, 0xFFFE in 2 bytes becomes -2. With 4 bytes the shift is 0 and the
		// value is already signed.
		return shift > 0 ? (v << shift) >> shift : v;
	}

	/** A UTF-8 string prefixed by its byte length in 2 bytes; null is written as "". */
	public static void writeString(OutputStream os, String s) throws IOException {
		byte[] b = (s == null ? "" : s).getBytes(StandardCharsets.UTF_8);
		writeInt(os, b.length, 2);
		os.write(b);
	}

	public static String readString(InputStream is) throws IOException {
		int len = readInt(is, 2);
		byte[] b = new byte[len];
		int off = 0;
		// read may return fewer bytes than asked, so it loops until len bytes arrive or the stream
		// ends early.
		while (off < len) {
			int r = is.read(b, off, len - off);
			if (r < 0)
				throw new java.io.EOFException();
			off += r;
		}
		return new String(b, StandardCharsets.UTF_8);
	}
}
