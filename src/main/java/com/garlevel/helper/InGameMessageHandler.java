package com.garlevel.helper;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Chat and emotion bubbles of online play (MultiPlayerConstants TEXT_MESSAGE_* / EMOTION_ANIM_*).
 * Nothing in the source sends or receives a message (ChatMenu's container is never built and
 * there is no network layer), so there is never a bubble to update or paint.
 */
public class InGameMessageHandler {

	private static InGameMessageHandler instance;

	private InGameMessageHandler() {
	}

	public static InGameMessageHandler getInstance() {
		if (instance == null) {
			instance = new InGameMessageHandler();
		}
		return instance;
	}

	public void updateMessages() {
	}

	public void paintMessages(Canvas canvas, Paint paint) {
	}
}
