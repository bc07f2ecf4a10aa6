/*
 * Holds what the chef carries as a recipe id and quality. Id -1 with quality 0 marks an empty
 * hand, which reset restores, and copy takes both values from another holder.
 */
package com.garlevel.chef;

public class HandObject {

	private int id = -1, objectQuality = 0;

	public HandObject() {

	}
	public HandObject(int id, int objectQuality) {
		this.id = id;
		this.objectQuality = objectQuality;
	}

	public int getReceipeId() {
		return id;
	}

	public int getReceipeQuality() {
		return objectQuality;
	}

	public void setReceipeId(int id) {
		this.id = id;
	}

	public void setReceipeQuality(int objectQuality) {
		this.objectQuality = objectQuality;
	}

	public void reset() {
		id = -1;
		objectQuality = 0;
	}

	public void copy(HandObject handObject) {
		setReceipeId(handObject.getReceipeId());
		setReceipeQuality(handObject.getReceipeQuality());
	}

}
