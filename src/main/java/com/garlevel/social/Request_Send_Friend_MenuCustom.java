/*
 * Draws one friend as a checkbox row in the supply request/send menu and toggles its selection on
 * release. Request_Send_Supply_Menu's static flags choose the mode. A friend still on cooldown for
 * that mode cannot be toggled and is drawn dimmed with a lock icon and the time left. Each paint
 * also checks whether that cooldown has run out. If it has, paint clears the friend's flag and
 * time, removes the friend by id from the menu's selected and saved lists, and saves the list
 * again. Selection state lives in isCheck and is read by the menu through isCheck().
 */
package com.garlevel.social;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.facebook.Friends;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.Util;

public class Request_Send_Friend_MenuCustom extends CustomControl {
	/**
	 * Whether the row is ticked; changed by taps or by setCheck().
	 */
	boolean isCheck = false;
	Friends friends = null;
	int rectx = 0, recty = 0;
	/**
	 * Two equal stops, so the gradient fill is a solid colour.
	 */
	int[] gradient = { 0xffd9a95b, 0xffd9a95b };
	int rectW = 0;
	int rectH = 0;

	/**
	 * The checkbox width and height set here are replaced with the checkbox image size on each
	 * paint.
	 */
	public Request_Send_Friend_MenuCustom(Friends friends_local) {
		friends = friends_local;
		rectx = Util.getScaleValue(5, Constants.X_SCALE);
		rectW = Util.getScaleValue(20, Constants.X_SCALE);
		rectH = Util.getScaleValue(20, Constants.Y_SCALE);

	}

	public Friends getFriends() {

		return friends;
	}

	public void setCheck(boolean check) {
		this.isCheck = check;

	}

	public boolean isCheck() {
		return isCheck;
	}

	@Override
	public void callpointerPressed(int x, int y) {

	}

	@Override
	public void callpointerRealease(int x, int y) {
		// Mode comes from the menu's static flag: request mode when set, send mode otherwise.
		if (Request_Send_Supply_Menu.isRequest_supply_pressed) {

			// A friend with a pending request cannot be toggled until the cooldown ends.
			if (!friends.isRequestSupply()) {
				isCheck = !isCheck;
				// Any single toggle clears the menu's select-all flag, so it no longer claims that
				// every row is ticked.
				if (Request_Send_Supply_Menu.getInstance().isSelectAll) {
					Request_Send_Supply_Menu.getInstance().isSelectAll = false;
				}
			}

		} else {
			if (!friends.isSendSupply()) {
				isCheck = !isCheck;
				if (Request_Send_Supply_Menu.getInstance().isSelectAll) {
					Request_Send_Supply_Menu.getInstance().isSelectAll = false;
				}

			}
		}
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {

		// Cooldown expiry runs inside paint, so a friend becomes selectable again on the first
		// frame after the remaining time reaches zero.
		if (Request_Send_Supply_Menu.isRequest_supply_pressed) {
			if (friends.getRequestRemainintTime() <= 0
					&& Request_Send_Supply_Menu.isRequest_supply_pressed) {
				friends.setRequestSupply(false);
				friends.setRequestTime(0);
				// Entries are matched by friend id, not object identity, so copies saved earlier
				// are found too.
				for (int i = 0; i < Request_Send_Supply_Menu.selected_req_friends_List
						.size(); i++) {
					if (friends
							.getId()
							.equals(Request_Send_Supply_Menu.selected_req_friends_List
									.get(i).getId())) {
						Request_Send_Supply_Menu.selected_req_friends_List
								.remove(i);
					}

				}
				for (int i = 0; i < Request_Send_Supply_Menu.saveFriendList_Request
						.size(); i++) {
					if (friends.getId().equals(
							Request_Send_Supply_Menu.saveFriendList_Request
									.get(i).getId())) {
						Request_Send_Supply_Menu.saveFriendList_Request
								.remove(i);
					}

				}
				// Saves the request list after the removals so the cooldown is not restored later.
				Request_Send_Supply_Menu.saveFriend_Request();

			}
		}
		// Same expiry steps as above, applied to the send cooldown and the send lists.
		if (Request_Send_Supply_Menu.isSend_supply_pressed) {
			if (friends.getSendRemainintTime() <= 0
					&& Request_Send_Supply_Menu.isSend_supply_pressed) {
				friends.setSendSupply(false);
				friends.setSendTime(0);
				for (int i = 0; i < Request_Send_Supply_Menu.selected_send_friends_List
						.size(); i++) {
					if (friends
							.getId()
							.equals(Request_Send_Supply_Menu.selected_send_friends_List
									.get(i).getId())) {
						System.out
								.println("load Method remove selected send friend list=============");
						Request_Send_Supply_Menu.selected_send_friends_List
								.remove(i);
					}

				}
				for (int i = 0; i < Request_Send_Supply_Menu.saveFriendList
						.size(); i++) {
					if (friends
							.getId()
							.equals(Request_Send_Supply_Menu.saveFriendList
									.get(i).getId())) {
						System.out
								.println("load Method remove selected send friend list=============");
						Request_Send_Supply_Menu.saveFriendList.remove(i);
					}

				}
				Request_Send_Supply_Menu.saveFriend();

			}

		}

		// Fills the whole row, from the local origin to the parent's width.
		GraphicsUtil.fillGradientRect(0, 0, getPreferredWidth(),
				getPreferredHeight(), canvas, paint, gradient);
		// Box size comes from the checkbox image, so the layout below follows that image.
		rectW = Constants.IMG_CHECK_RECTANGLE.getWidth();
		rectH = Constants.IMG_CHECK_RECTANGLE.getHeight();
		// Centres the box vertically: (row height - box height) / 2.
		recty = getPreferredHeight() - rectH >> 1;

		paint.setColor(0xff000000);
		GraphicsUtil.drawBitmap(canvas,
				Constants.IMG_CHECK_RECTANGLE.getImage(), rectx, recty, 0,
				paint);

		// The tick is centred inside the box on both axes.
		if (isCheck) {
			GraphicsUtil.drawBitmap(canvas, Constants.IMG_CHECK_TICK.getImage(),
					rectx
							+ (Constants.IMG_CHECK_RECTANGLE.getWidth()
									- Constants.IMG_CHECK_TICK.getWidth() >> 1),
					getPreferredHeight()
							- Constants.IMG_CHECK_TICK.getHeight() >> 1, 0,
					paint);
		}
		Constants.FONT_IMPACT.setColor(0x15);
		// Name area starts after the box with a margin on each side; its width is the row width
		// minus box width and two margins.
		Constants.FONT_IMPACT.drawPage(canvas, friends.getName(), rectx
				+ rectW + rectx, 0, getPreferredWidth() - (rectW + rectx + rectx),
				getPreferredHeight(), 0x101, paint);

		// Dim the row and show the remaining cooldown time
		if (friends.isSendSupply() && Request_Send_Supply_Menu.isSend_supply_pressed) {

			// A translucent black overlay dims the whole row, then an opaque black panel is drawn
			// from timerX for the timer.
			paint.setColor(0x65000000);
			GraphicsUtil.fillRect(0, 0, getPreferredWidth(),
					getPreferredHeight(), canvas, paint);
			paint.setColor(0xff000000);
			Constants.FONT_IMPACT.setColor(0x02);

			// The panel width comes from a fixed sample string, not the current time text, plus
			// the lock icon and a 10-unit scaled margin, so it does not shift as the digits
			// change.
			int timerX = getPreferredWidth()
					- Constants.FONT_IMPACT.getStringWidth("10:77:77")
					- Constants.IMG_LEVEL_NAME_LOCKED.getWidth()
					- Util.getScaleValue(10, Constants.X_SCALE);

			GraphicsUtil.fillRect(timerX, 0, getPreferredWidth(),
					getPreferredHeight(), canvas, paint);
			GraphicsUtil.drawBitmap(canvas,
					Constants.IMG_LEVEL_NAME_LOCKED.getImage(),
					timerX + Util.getScaleValue(2, Constants.X_SCALE),
					getPreferredHeight()
							- Constants.IMG_LEVEL_NAME_LOCKED.getHeight() >> 1,
					0, paint);
			Constants.FONT_IMPACT.drawPage(canvas,
					friends.get_Send_Time_String(), timerX
							+ Constants.IMG_LEVEL_NAME_LOCKED.getWidth()
							+ Util.getScaleValue(5, Constants.X_SCALE), 0,
					getPreferredWidth()
							- (timerX
									+ Constants.IMG_LEVEL_NAME_LOCKED
											.getWidth() + Util.getScaleValue(
									5, Constants.X_SCALE)),
					getPreferredHeight(), 0x101, paint);

		}
		// Request-mode version of the dimmed row, showing the request cooldown time.
		if (friends.isRequestSupply() && Request_Send_Supply_Menu.isRequest_supply_pressed) {
			paint.setColor(0x65000000);
			GraphicsUtil.fillRect(0, 0, getPreferredWidth(),
					getPreferredHeight(), canvas, paint);
			paint.setColor(0xff000000);
			Constants.FONT_IMPACT.setColor(0x02);
			int timerX = getPreferredWidth()
					- Constants.FONT_IMPACT.getStringWidth("10:77:77")
					- Constants.IMG_LEVEL_NAME_LOCKED.getWidth()
					- Util.getScaleValue(10, Constants.X_SCALE);
			GraphicsUtil.fillRect(timerX, 0, getPreferredWidth(),
					getPreferredHeight(), canvas, paint);

			GraphicsUtil.drawBitmap(canvas,
					Constants.IMG_LEVEL_NAME_LOCKED.getImage(),
					timerX + Util.getScaleValue(2, Constants.X_SCALE),
					getPreferredHeight()
							- Constants.IMG_LEVEL_NAME_LOCKED.getHeight() >> 1,
					0, paint);

			Constants.FONT_IMPACT.drawPage(canvas,
					friends.get_Request_Time_String(), timerX
							+ Constants.IMG_LEVEL_NAME_LOCKED.getWidth()
							+ Util.getScaleValue(5, Constants.X_SCALE), 0,
					getPreferredWidth()
							- (timerX
									+ Constants.IMG_LEVEL_NAME_LOCKED
											.getWidth() + Util.getScaleValue(5,
									Constants.X_SCALE)), getPreferredHeight(),
					0x101, paint);

		}

	}

	@Override
	public int getPreferredHeight() {

		return Util.getScaleValue(28, Constants.Y_SCALE);
	}

	/**
	 * Takes the full width of its parent container, so it depends on being added to one.
	 */
	@Override
	public int getPreferredWidth() {
		return getParent().getWidth();

	}

	@Override
	public int getClassCode() {
		return 0;
	}

}
