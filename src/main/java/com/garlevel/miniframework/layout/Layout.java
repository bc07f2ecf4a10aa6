package com.garlevel.miniframework.layout;

/** How a container places its children. */
public abstract class Layout {

	public static final int ALIGN_START = 0;
	public static final int ALIGN_CENTER = 1;
	public static final int ALIGN_END = 2;
}
