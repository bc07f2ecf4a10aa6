package com.garlevel.gtantra;

import java.util.HashMap;

/**
 * One GAnim per animation of a sheet; the same player is handed out on every call, so its state
 * persists.
 */
public class GAnimGroup {

	private final GTantra sheet;
	private final HashMap<Integer, GAnim> anims = new HashMap<Integer, GAnim>();

	public GAnimGroup(GTantra sheet) {
		this.sheet = sheet;
	}

	public GAnim getAnim(int animId) {
		GAnim anim = anims.get(animId);
		if (anim == null) {
			anim = new GAnim(sheet, animId);
			anims.put(animId, anim);
		}
		return anim;
	}
}
