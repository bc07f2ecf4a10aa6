/*
 * Serializable record of one gift notification. The static saveRMS and loadRMS store and restore
 * the shared ServerConstant.notication_list in GlobalStorage under the key "NOTIFICATION". loadRMS
 * only acts when a stored value exists, and then replaces the static list with it.
 */
package com.server;

import com.garlevel.utility.GlobalStorage;

import java.io.Serializable;
import java.util.ArrayList;

public class Notification_of_Gift implements Serializable{

	/**
	 * These three ids stay -1 until their setters are called.
	 */
	private int giftAutoId =-1;
	private int giftId =-1;
	private int fromUserId = -1;

	public static final int REQUEST_TYPE = 0;
	public static final int SEND_TYPE = 1;
	private String msg = null;
	private String name = null;
	private String picture_url = null;
	private String deviceID = null;
	private String mode = null;
	private String id = null;
	private String requestID = null;
	String itemName=null;
	int quantity = 0;
	String fbid = null;

	@Override
	public String toString() {
		return "msg: " +msg + ",itemName: " +itemName + ", quantity: " +quantity ;

	}


	public int getGiftAutoId() {
		return giftAutoId;
	}

	public int getFromUserId() {
		return fromUserId;
	}

	public int getGiftId() {
		return giftId;
	}

	public void setFromUserId(int fromUserId) {
		this.fromUserId = fromUserId;
	}

	public void setGiftId(int giftId) {
		this.giftId = giftId;
	}

	public void setGiftAutoId(int giftAutoId) {
		this.giftAutoId = giftAutoId;
	}

	public String getMode() {
		return mode;
	}

	public String getMsg() {
		return msg;
	}

	public String getDeviceID() {
		return deviceID;
	}

	public String getId() {
		return id;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setFbid(String fbid) {
		this.fbid = fbid;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPicture_url(String picture_url) {
		this.picture_url = picture_url;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setRequestID(String requestID) {
		this.requestID = requestID;
	}

	public String getName() {
		return name;
	}

	public int getQuantity() {
		return quantity;
	}

	public String getFbid() {
		return fbid;
	}

	public String getItemName() {
		return itemName;
	}

	public String getRequestID() {
		return requestID;
	}

	public String getPicture_url() {
		return picture_url;
	}  


	public static void saveRMS(){
		// Passes the live list; no copy is made here.
		GlobalStorage.getInstance().addValue("NOTIFICATION", ServerConstant.notication_list);
		System.out.println("Notification List at SAVE: "+ServerConstant.notication_list.size());	
	}


	@SuppressWarnings("unchecked")
	public static void loadRMS(){
		// When nothing is stored, the current list is kept unchanged.
		if(GlobalStorage.getInstance().getValue("NOTIFICATION") != null){
			// The old list is emptied before the field is reassigned, so any code still holding
			// the old list sees it empty.
			ServerConstant.notication_list.removeAll(ServerConstant.notication_list);
			// The cast checks only that the stored value is an ArrayList; element types are not
			// checked here.
			ServerConstant.notication_list =  (ArrayList<Notification_of_Gift>) GlobalStorage.getInstance().getValue("NOTIFICATION");
		}
		System.out.println("Notification List At Load RMS: "+ServerConstant.notication_list.size());
	}
}
