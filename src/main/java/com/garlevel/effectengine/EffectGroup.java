package com.garlevel.effectengine;

import java.util.Vector;

/** The effects of one .effect file (see Util.loadEffect). */
public class EffectGroup {
	String name;
	Vector<Effect> effects = new Vector<Effect>();

	public EffectGroup(String name, boolean unused) {
		this.name = name;
	}

	public Effect getEffect(int index) {
		return effects.get(index);
	}

	public Effect createEffect(int index) {
		return getEffect(index).clone();
	}
}
