/*
 * Serializable record of one Facebook friend: id, picture url, names, a flag for a pending game
 * request, and send and request timestamps for supplies. Each timestamp opens a 30-minute lock,
 * and the time-string methods turn what is left of that lock into text.
 */
package com.garlevel.facebook;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public class Friends implements Serializable {

	private static final long serialVersionUID = 1L;
	String id;
	String url;
	String firstName;
	String name;
	String lastName;
	/**
	 * Set while a game request to this friend is pending; the friend picker clears it on cancel or
	 * error.
	 */
	boolean friend_request_sent = false;
	long requestTime = 0;
	long sendTime = 0;

	boolean sendSupply = false;
	boolean requestSupply = false;
	/**
	 * 30 * 60 * 1000 ms, that is 30 minutes.
	 */
	long frindLocktime = (1000 * 30 * 60);

	public Friends() {
	}

	public Friends(String id, String url, String firstName, String lastName, String name) {
		this.id = id;
		this.url = url;
		this.firstName = firstName;
		this.lastName = lastName;
		this.name = name;
		friend_request_sent = false;

	}

	public void setFriend_request_sent(boolean friend_request_sent) {
		this.friend_request_sent = friend_request_sent;
	}

	public boolean isFriend_request_sent() {
		return friend_request_sent;
	}

	public String getName() {
		return name;
	}

	/**
	 * Also splits a non-blank name on spaces: Ann Lee Moss gives first Ann and last Lee, a single
	 * word gives an empty first and last name, and a null or blank name leaves both untouched.
	 */
	public void setName(String name) {
		this.name = name;
		if (name != null && name.trim().length() > 0) {
			String str[] = name.split(" ");
			if (str.length >= 2) {
				this.firstName = str[0];
				this.lastName = str[1];
			} else {
				this.firstName = "";
				this.lastName = "";
			}

		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getFirstName() {
		return firstName;
	}

	/**
	 * Overwrites the full name with the first name, so setLastName must follow to build the full
	 * name again.
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
		this.name = firstName;
	}

	public void setSendSupply(boolean send) {
		sendSupply = send;
	}

	public void setRequestSupply(boolean request) {
		requestSupply = request;
	}

	public boolean isSendSupply() {
		return sendSupply;
	}

	public boolean isRequestSupply() {
		return requestSupply;
	}

	public long getRequestTime() {
		return requestTime;
	}

	public long getSendTime() {
		return sendTime;
	}

	/**
	 * Time left on the lock in ms; it goes negative once 30 minutes have passed since requestTime.
	 * With requestTime 10 minutes ago it returns 1,200,000.
	 */
	public long getRequestRemainintTime() {

		return frindLocktime - (System.currentTimeMillis() - requestTime);

	}

	public long getSendRemainintTime() {

		return frindLocktime - (System.currentTimeMillis() - sendTime);

	}

	/**
	 * A day or more is shown as days:hours, so 26 hours gives 1:2. Shorter times are shown as
	 * hours:mm:ss with minutes and seconds zero-padded, so 1,200,000 ms gives 0:20:00.
	 */
	public String get_Request_Time_String() {
		String hms = "";
		
		long time =getRequestRemainintTime();
		
		long diffInDays = TimeUnit.MILLISECONDS.toDays(time);
		if(diffInDays>0){			
			hms = diffInDays+":"+(TimeUnit.MILLISECONDS.toHours(time)%24);
			return hms;
		}
		
		long diffInHours = TimeUnit.MILLISECONDS.toHours(time);
		long diffInMinute = TimeUnit.MILLISECONDS.toMinutes(time) % 60;
		long diffInSecond = TimeUnit.MILLISECONDS.toSeconds(time) % 60;
		
		if (diffInMinute < 10 && diffInSecond < 10) {
			hms = diffInHours + ":0" + diffInMinute + ":0" + diffInSecond;
		} else if(diffInMinute < 10 ){
			hms = diffInHours + ":0" + diffInMinute + ":" + diffInSecond;
		}else if(diffInSecond < 10 ){
			hms = diffInHours + ":" + diffInMinute + ":0" + diffInSecond;
		}else{
			hms = diffInHours + ":" + diffInMinute + ":" + diffInSecond;
		}
		
		return hms;

	}

	/**
	 * Same formatting as the request string, applied to the send lock.
	 */
	public String get_Send_Time_String() {
		String hms = "";
		long time =getSendRemainintTime();
		long diffInDays = TimeUnit.MILLISECONDS.toDays(time);
		if(diffInDays>0){			
			
			hms = diffInDays+":"+(TimeUnit.MILLISECONDS.toHours(time)%24);
		} else {
		
		long diffInHours = TimeUnit.MILLISECONDS.toHours(time);
		long diffInMinute = TimeUnit.MILLISECONDS.toMinutes(time) % 60;
		long diffInSecond = TimeUnit.MILLISECONDS.toSeconds(time) % 60;

		if (diffInMinute < 10 && diffInSecond < 10) {
			hms = diffInHours + ":0" + diffInMinute + ":0" + diffInSecond;
		} else if(diffInMinute < 10 ){
			hms = diffInHours + ":0" + diffInMinute + ":" + diffInSecond;
		}else if(diffInSecond < 10 ){
			hms = diffInHours + ":" + diffInMinute + ":0" + diffInSecond;
		}else{
			hms = diffInHours + ":" + diffInMinute + ":" + diffInSecond;
		}
		}
		return hms;
	}

	public void setRequestTime(long time) {
		this.requestTime = time;
	}

	public void setSendTime(long time) {
		this.sendTime = time;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		// Appends to the current name rather than replacing its last part, so it expects name to
		// hold only the first name, as setFirstName leaves it.
		this.lastName = lastName;

		name = name + " " + lastName;
	}

}
