/*
 * Keeps an ordered list of child controls and lays them out in two passes. measure sizes each
 * child against the space left after padding, then arrange places the children along the layout's
 * orientation using its gap and alignment, so arrange relies on sizes from an earlier measure.
 * relayout runs both passes again. On a root, paintUI is called each frame to advance animations,
 * deliver events taken from EventQueue and paint the tree. Press, drag and release share the
 * pressed-control fields: a press picks the control under the finger, a drag past a threshold
 * scrolls instead, and a release over the same control raises a click.
 */
package com.garlevel.miniframework;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.Vector;

import com.garlevel.miniframework.animation.EndAnimation;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.layout.Layout;
import com.garlevel.miniframework.layout.LinearLayout;

/**
 * A control holding children placed by its LinearLayout. A root container (the one that
 * Util.loadContainer returns) also routes pointer input to the control under the finger and
 * delivers events to the EventManager of the tree.
 */
public class Container extends Control {

	/**
	 * List order is paint order, so later children draw over earlier ones; hitChild searches
	 * backwards to match what is on top.
	 */
	protected final Vector<Control> childrens = new Vector<Control>();
	private final LinearLayout layout = new LinearLayout();
	private NinePatchPNGBox ninePatchBox;
	private boolean gradient;
	private int[] gradientColors;
	private int selectionBorderColor;
	/**
	 * Added to the measured size after the fixed, weighted or wrap size is worked out, so they
	 * enlarge even a fixed-size container.
	 */
	private int additionalWidth, additionalHeight;
	private EventManager eventManager;
	/**
	 * Set by arrange to the right and bottom edge of the laid-out children plus padding.
	 */
	int contentWidth, contentHeight;
	/** size the tree was laid out in (the screen for a loaded root), -1 = not a root */
	int rootWidth = -1, rootHeight = -1;

	/**
	 * Set by pointerPressed and read by pointerDragged and pointerReleased. Cleared at the start
	 * of each press and again on release.
	 */
	private Control pressedControl, pressedSelectable;
	private int pressX, pressY, lastX, lastY;
	private boolean dragging;
	/**
	 * Events held across frames until their source's end animation is over; paintUI drains them.
	 */
	private final Vector<Event> pendingEvents = new Vector<Event>();

	public void addChildren(Control child) {
		childrens.addElement(child);
		// The parent link lets dispatch and getRoot walk upward from any child.
		child.setParent(this);
	}

	public void addChildrenAtIndex(Control child, int index) {
		childrens.insertElementAt(child, index);
		child.setParent(this);
	}

	public void removeChildren(Control child) {
		// The parent is cleared only when the control was actually in this list, so a control held
		// by another container keeps its link.
		if (childrens.removeElement(child))
			child.setParent(null);
	}

	public void removeChildrenAtIndex(int index) {
		// An out-of-range index throws here, before anything is removed.
		Control child = childrens.elementAt(index);
		childrens.removeElementAt(index);
		child.setParent(null);
	}

	public void removeAll() {
		// Parent links are cleared before the list is emptied, so removed controls no longer reach
		// this tree's EventManager.
		for (int i = 0; i < childrens.size(); i++)
			childrens.elementAt(i).setParent(null);
		childrens.removeAllElements();
	}

	public Control getChild(int index) {
		return childrens.elementAt(index);
	}

	public Vector<Control> getChildrens() {
		return childrens;
	}

	public int getChildrenIndex(Control child) {
		return childrens.indexOf(child);
	}

	public boolean isEmpty() {
		return childrens.isEmpty();
	}

	public void cleanup() {
		removeAll();
	}

	public Layout getLayout() {
		return layout;
	}

	LinearLayout getLinearLayout() {
		return layout;
	}

	public void setAdditionalWidth(int additionalWidth) {
		this.additionalWidth = additionalWidth;
	}

	public void setAdditionalHeight(int additionalHeight) {
		this.additionalHeight = additionalHeight;
	}

	public void setLeftInBound(int pixels) {
		padLeft = pixels;
	}

	public void setRightInBound(int pixels) {
		padRight = pixels;
	}

	public void setNinePatchCornerPngBox(NinePatchPNGBox box) {
		ninePatchBox = box;
	}

	public void setGradeient(boolean on, int[] colors) {
		gradient = on;
		gradientColors = colors;
	}

	public void setSelectionBorderColor(int color) {
		selectionBorderColor = color;
	}

	public void setEventManager(EventManager eventManager) {
		this.eventManager = eventManager;
	}

	public EventManager getEventManager() {
		return eventManager;
	}

	/**
	 * Control.getX and getY add these to every child's position, so a subclass that returns a
	 * nonzero offset shifts all its children at once.
	 */
	int getContentOffsetX() {
		return 0;
	}

	int getContentOffsetY() {
		return 0;
	}

	// ---------------------------------------------------------------- layout

	private int oppositePadding(boolean horizontalSide) {
		// Cross-axis padding applies to the left and right sides in a vertical layout and to the
		// top and bottom in a horizontal one.
		boolean vertical = layout.getOrientation() == LinearLayout.VERTICAL;
		return vertical == horizontalSide ? layout.getOppositeAdditionalPadding() : 0;
	}

	int innerLeft() {
		return padLeft + oppositePadding(true);
	}

	int innerTop() {
		return padTop + oppositePadding(false);
	}

	int innerWidth(int w) {
		// Example: w=100, padLeft=padRight=10 and cross padding 5 give 100-20-10=70. A negative
		// result is clamped to 0.
		return Math.max(0, w - padLeft - padRight - 2 * oppositePadding(true));
	}

	int innerHeight(int h) {
		return Math.max(0, h - padTop - padBottom - 2 * oppositePadding(false));
	}

	/** Children that take part in the layout flow. */
	protected Vector<Control> getLayoutChildren() {
		return childrens;
	}

	@Override
	protected void measure(int availW, int availH) {
		// A negative resolved size means wrap-content. In that case the children are measured
		// against the full available space instead.
		int w = resolveWidth(availW);
		int h = resolveHeight(availH);
		int innerW = innerWidth(w >= 0 ? w : availW);
		int innerH = innerHeight(h >= 0 ? h : availH);
		Vector<Control> list = getLayoutChildren();
		boolean horizontal = layout.getOrientation() == LinearLayout.HORIZONTAL;
		int main = 0, cross = 0, n = 0;
		for (int i = 0; i < list.size(); i++) {
			Control c = list.elementAt(i);
			// Every child is measured, including skipped ones, so arrange has a size for each of
			// them.
			c.measure(innerW, innerH);
			// Skip-flagged children get a size but add nothing to this container's wrap size.
			if (c.isSkipParentWrapSizeCalc())
				continue;
			int cm = horizontal ? c.width : c.height;
			int cc = horizontal ? c.height : c.width;
			// The gap goes only between counted children. Example: heights 20, 30 and 40 with gap
			// 5 give main=20+35+45=100.
			main += cm + (n > 0 ? layout.getGap() : 0);
			cross = Math.max(cross, cc);
			n++;
		}
		int wrapW = horizontal ? main : cross;
		int wrapH = horizontal ? cross : main;
		// A wrap size is the children's extent plus padding on both sides.
		if (w < 0)
			w = wrapW + padLeft + padRight + 2 * oppositePadding(true);
		if (h < 0)
			h = wrapH + padTop + padBottom + 2 * oppositePadding(false);
		width = w + additionalWidth;
		height = h + additionalHeight;
	}

	/**
	 * Offset of a block of size `size` inside `space`. Example: space 100, size 40 gives 30 for
	 * any align other than start or end, and 60 for end. A block that fills or overflows the space
	 * always starts at 0.
	 */
	private static int place(int align, int space, int size) {
		if (size >= space || align == Layout.ALIGN_START)
			return 0;
		return align == Layout.ALIGN_END ? space - size : (space - size) / 2;
	}

	/** Positions the children inside the current size, then their own children. */
	protected void arrange() {
		Vector<Control> list = getLayoutChildren();
		boolean horizontal = layout.getOrientation() == LinearLayout.HORIZONTAL;
		int innerW = innerWidth(width), innerH = innerHeight(height);
		// The first pass totals the main-axis length of the flowing children, so the whole group
		// can be aligned as one block.
		int main = 0, n = 0;
		for (int i = 0; i < list.size(); i++) {
			Control c = list.elementAt(i);
			if (c.isSkipParentWrapSizeCalc())
				continue;
			main += (horizontal ? c.width : c.height) + (n > 0 ? layout.getGap() : 0);
			n++;
		}
		int start = horizontal ? place(layout.getHAlign(), innerW, main) : place(layout.getVAlign(), innerH, main);
		int pos = start;
		int crossMax = 0;
		for (int i = 0; i < list.size(); i++) {
			Control c = list.elementAt(i);
			int cx, cy;
			if (horizontal) {
				// A skip-flagged child is aligned on its own within the inner area and overlaps
				// the flow. It does not advance pos.
				cx = innerLeft() + (c.isSkipParentWrapSizeCalc() ? place(layout.getHAlign(), innerW, c.width) : pos);
				cy = innerTop() + place(layout.getVAlign(), innerH, c.height);
				crossMax = Math.max(crossMax, c.height);
			} else {
				cx = innerLeft() + place(layout.getHAlign(), innerW, c.width);
				cy = innerTop() + (c.isSkipParentWrapSizeCalc() ? place(layout.getVAlign(), innerH, c.height) : pos);
				crossMax = Math.max(crossMax, c.width);
			}
			c.setPosition(cx, cy);
			if (!c.isSkipParentWrapSizeCalc())
				pos += (horizontal ? c.width : c.height) + layout.getGap();
			// Nested containers are arranged right after they are positioned, using the sizes
			// measure already gave them.
			if (c instanceof Container)
				((Container) c).arrange();
		}
		// pos ends one gap past the last child, so the gap is subtracted. Example: horizontal,
		// start 30, children totalling 100 with gap 5 gives pos=135 and an extent of 130, which
		// includes the alignment offset.
		contentWidth = innerLeft() + (horizontal ? Math.max(main, pos - layout.getGap()) : crossMax) + padRight;
		contentHeight = innerTop() + (horizontal ? crossMax : Math.max(main, pos - layout.getGap())) + padBottom;
	}

	/** Makes this container the parent of c without listing c as a child. */
	protected void adoptChild(Control c) {
		// The child is not added to childrens, so this class's measure, paint and hit-test loops
		// skip it. Its events and getRoot still pass through this container.
		c.setParent(this);
	}

	/** Puts c at the position of model (both children of this container). */
	protected void placeAt(Control c, Control model) {
		c.setPosition(model.x, model.y);
	}

	/** Lays the whole tree out again in the size it was laid out in before. */
	void relayout() {
		// A root reuses the size it was first laid out in. A parentless non-root uses its own
		// current size.
		int availW = rootWidth >= 0 ? rootWidth : width;
		int availH = rootHeight >= 0 ? rootHeight : height;
		if (rootWidth >= 0 || getParent() == null) {
			measure(availW, availH);
		} else {
			// keep this container's own size, lay out its content again
			int w = width, h = height;
			measure(availW, availH);
			width = w;
			height = h;
		}
		// arrange runs after measure so it works from the fresh sizes.
		arrange();
	}

	// ---------------------------------------------------------------- painting

	@Override
	void paintBackground(Canvas canvas, Paint paint) {
		super.paintBackground(canvas, paint);
		// The gradient runs vertically from the first colour to the last. Any middle colours are
		// not used. The previous shader is restored so later drawing with the same Paint is
		// unaffected.
		if (gradient && gradientColors != null && gradientColors.length > 0) {
			Shader shader = paint.getShader();
			int last = gradientColors[gradientColors.length - 1];
			paint.setShader(new LinearGradient(0, 0, 0, height, gradientColors[0], last, Shader.TileMode.CLAMP));
			canvas.drawRect(0, 0, width, height, paint);
			paint.setShader(shader);
		}
		// The nine-patch box is drawn over the background colour and the gradient.
		if (ninePatchBox != null)
			ninePatchBox.paint(canvas, 0, 0, width, height, paint);
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		Vector<Control> list = getLayoutChildren();
		for (int i = 0; i < list.size(); i++)
			list.elementAt(i).paintControl(canvas, paint);
	}

	/**
	 * Per-frame entry of a root: advances animations, delivers queued events and paints the
	 * tree at its screen position.
	 */
	public void paintUI(Canvas canvas, Paint paint) {
		// Animations advance before events are delivered, so an end animation that finishes this
		// frame dispatches its event before the queue is processed.
		updateAnimations(this);
		// Only queued events whose source lies in this root's tree are taken. Events for other
		// trees stay queued.
		Vector<Event> queued = EventQueue.getInstance().takeEvents(getRoot());
		for (int i = 0; i < queued.size(); i++) {
			Event e = queued.elementAt(i);
			EndAnimation end = e.getSource().getEndAnimation();
			// A clickable source with an end animation starts that animation, at most once, and
			// its event is held until the animation is over.
			if (end != null && e.getSource().isClickable()) {
				if (!end.isAnimationApplied())
					end.start();
				pendingEvents.addElement(e);
			} else {
				dispatch(e);
			}
		}
		for (int i = 0; i < pendingEvents.size(); i++) {
			Event e = pendingEvents.elementAt(i);
			if (e.getSource().getEndAnimation() == null || e.getSource().getEndAnimation().isAnimationOver()) {
				// i is decremented after the removal so the next element, which shifts into slot
				// i, is not skipped.
				pendingEvents.removeElementAt(i--);
				dispatch(e);
			}
		}
		// The canvas is shifted by the parent's actual offset, so a root that has a parent draws
		// where that parent is. save and restore undo the shift.
		canvas.save();
		if (getParent() != null)
			canvas.translate(Util.getActualX(getParent()), Util.getActualY(getParent()));
		paintControl(canvas, paint);
		canvas.restore();
	}

	private void updateAnimations(Control c) {
		// An invisible control's subtree is skipped, so its animations pause while it is hidden.
		if (!c.isVisible())
			return;
		c.getStartAnimation().update();
		EndAnimation end = c.getEndAnimation();
		// The end animation advances only while running. The over-event fires once, on the frame
		// it finishes, because from then on isAnimationOver keeps this branch from running.
		if (end != null && end.isAnimationApplied() && !end.isAnimationOver()) {
			end.update();
			if (end.isAnimationOver())
				dispatch(new Event(Event.EVENT_END_ANIMATION_OVER, c, null));
		}
		if (c instanceof Container) {
			Vector<Control> list = ((Container) c).getLayoutChildren();
			for (int i = 0; i < list.size(); i++)
				updateAnimations(list.elementAt(i));
		}
	}

	/** Hands the event to the nearest EventManager above (or at) its source. */
	static void dispatch(Event e) {
		Control c = e.getSource();
		// The nearest container with an EventManager, starting at the source itself, gets the
		// event. If none is found, the event is dropped.
		while (c != null) {
			if (c instanceof Container && ((Container) c).eventManager != null) {
				((Container) c).eventManager.event(e);
				return;
			}
			c = c.getParent();
		}
	}

	/** Starts the end animation of every control in the tree of c. */
	static void startEndAnimations(Control c) {
		// Walks the listed children whether visible or not. Animations already started are left
		// alone.
		if (c.getEndAnimation() != null && !c.getEndAnimation().isAnimationApplied())
			c.getEndAnimation().start();
		if (c instanceof Container) {
			Vector<Control> list = ((Container) c).childrens;
			for (int i = 0; i < list.size(); i++)
				startEndAnimations(list.elementAt(i));
		}
	}

	void resetDisplay() {
		// Drops held events and any press in progress, along with the dragging flag.
		pendingEvents.removeAllElements();
		pressedControl = pressedSelectable = null;
		dragging = false;
	}

	// ---------------------------------------------------------------- touch

	/** Deepest visible control under (lx, ly), given in this container's own coordinates. */
	protected Control hitChild(int lx, int ly) {
		Vector<Control> list = getLayoutChildren();
		// The search runs in reverse so the topmost visible child wins. Coordinates are shifted
		// into the child's own space for recursion. A hit container with no hit child returns
		// itself.
		for (int i = list.size() - 1; i >= 0; i--) {
			Control c = list.elementAt(i);
			if (!c.isVisible())
				continue;
			int cx = c.getX(), cy = c.getY();
			if (lx >= cx && ly >= cy && lx < cx + c.getWidth() && ly < cy + c.getHeight()) {
				if (c instanceof Container) {
					Control hit = ((Container) c).hitChild(lx - cx, ly - cy);
					return hit != null ? hit : c;
				}
				return c;
			}
		}
		return null;
	}

	private int dragThreshold() {
		// The threshold is 1% of the width, with a minimum of 8 pixels. Example: rootWidth 1080
		// gives 10, and 600 gives max(8, 6)=8.
		return Math.max(8, (rootWidth > 0 ? rootWidth : width) / 100);
	}

	public void pointerPressed(int x, int y) {
		// This clears the previous press's highlight before a new target is chosen.
		clearPressed();
		dragging = false;
		pressX = lastX = x;
		pressY = lastY = y;
		int lx = x - Util.getActualX(this), ly = y - Util.getActualY(this);
		// A press outside this container leaves pressedControl null, so the following drag and
		// release do nothing.
		if (!isVisible() || lx < 0 || ly < 0 || lx >= width || ly >= height)
			return;
		Control hit = hitChild(lx, ly);
		pressedControl = hit != null ? hit : this;
		// Walks up from the hit control but stops at this container even if it has a parent. The
		// first selectable control found is highlighted and will receive the click.
		for (Control c = pressedControl; c != null; c = c == this ? null : c.getParent()) {
			if (c.isSelectable()) {
				pressedSelectable = c;
				break;
			}
		}
		if (pressedSelectable != null)
			pressedSelectable.selected = true;
		// A custom control gets the press in its parent's local coordinates.
		if (pressedControl instanceof CustomControl) {
			pressedControl.selected = true;
			Container p = pressedControl.getParent();
			((CustomControl) pressedControl).callpointerPressed(x - Util.getActualX(p), y - Util.getActualY(p));
		}
	}

	public void pointerDragged(int x, int y) {
		if (pressedControl == null)
			return;
		// Uses the sum of the x and y distances. Example: press at (100,100) with threshold 10,
		// then a move to (106,105) gives 11>10 and starts a drag, which clears the highlight.
		if (!dragging && Math.abs(x - pressX) + Math.abs(y - pressY) > dragThreshold()) {
			dragging = true;
			clearSelection();
		}
		if (dragging) {
			// Only the nearest scrollable ancestor that can scroll moves, by the finger's movement
			// since the last event. Example: a y move from 200 to 180 scrolls by +20.
			for (Control c = pressedControl; c != null; c = c == this ? null : c.getParent()) {
				if (c instanceof ScrollableContainer && ((ScrollableContainer) c).canScroll()) {
					((ScrollableContainer) c).scrollBy(lastX - x, lastY - y);
					break;
				}
			}
		}
		lastX = x;
		lastY = y;
	}

	public void pointerReleased(int x, int y) {
		Control target = pressedControl;
		Control source = pressedSelectable;
		// A click needs a press target, no drag, and a release inside the target's on-screen
		// rectangle.
		boolean click = target != null && !dragging && Util.isInActualRect(target, x, y);
		// Press state is cleared before any callback, so handlers see no pressed control.
		clearPressed();
		if (!click)
			return;
		if (target instanceof CustomControl) {
			Container p = target.getParent();
			((CustomControl) target).callpointerRealease(x - Util.getActualX(p), y - Util.getActualY(p));
		}
		if (source != null) {
			// The parent is told first (for page switching), then end animations are started for
			// closing controls, then the click is dispatched right away without waiting for them.
			Container p = source.getParent();
			if (p != null)
				p.childClicked(source);
			if (source.closesRoot)
				startEndAnimations(source.getRoot());
			dispatch(new Event(Event.EVENT_CLICK, source, null));
		}
	}

	/** Called when a selectable direct child was tapped (tab controls switch pages). */
	protected void childClicked(Control child) {
	}

	/**
	 * Only the highlight flags change; the pressed references stay until clearPressed.
	 */
	private void clearSelection() {
		if (pressedSelectable != null)
			pressedSelectable.selected = false;
		if (pressedControl != null)
			pressedControl.selected = false;
	}

	private void clearPressed() {
		clearSelection();
		pressedControl = pressedSelectable = null;
	}

	/** Key focus is not used in touch mode; keys are ignored. */
	public void keyPressed(int keyCode, int i) {
	}

	/**
	 * No-op, like keyPressed.
	 */
	public void keyReleased(int keyCode, int i) {
	}
}
