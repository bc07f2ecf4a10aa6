package com.garlevel.facebook;

/**
 * Results of the Facebook share and like actions, reported to the Facebook manager.
 */
public interface FacebookAction {

	public void onFbShearComplete();

	public void onFbLikeComplete();
}
