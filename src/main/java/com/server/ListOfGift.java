/*
 * Mutable holder for one gift entry, filled through setters; ServerConstant.listOfGifts holds a
 * shared list of these.
 */
package com.server;

import android.graphics.Bitmap;

public class ListOfGift {

        private String requestID = null;	
	String itemName=null;
	private String name = null;
	int quantity = 0;
	long timesStamp = 0;
	String time_str = null;
	String player_pic_url = null;
	String fbid = null;
        /**
         * Has no accessor, so like the other package-private fields it can only be reached from
         * this package.
         */
        Bitmap bitmap = null;

	public void setFbid(String fbid) {
		this.fbid = fbid;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPlayer_pic_url(String player_pic_url) {
		// Null or blank URLs are ignored and the previous value is kept, so a missing picture
		// never clears one already set.
		if(player_pic_url != null && player_pic_url.trim().length() > 0){
			this.player_pic_url = player_pic_url;

		}
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setRequestID(String requestID) {
		this.requestID = requestID;
	}


	public void setTime_str(String timeStr) {
		this.time_str = timeStr;
	}

	public void setTimesStamp(long timesStamp) {
		this.timesStamp = timesStamp;
	}

	public String getName() {
		return name;
	}

	public int getQuantity() {
		return quantity;
	}

	public long getTimesStamp() {
		return timesStamp;
	}

	public String getFbid() {
		return fbid;
	}

	public String getItemName() {
		return itemName;
	}

	public String getPlayer_pic_url() {
		return player_pic_url;
	}

	public String getRequestID() {
		return requestID;
	}

	public String getTime_str() {
		return time_str;
	}
}
