/*
 * Asks the player for a display name in a modal Android dialog and stores the result. One lazily
 * created instance owns the dialog, and the static NAME_CUTOMER holds the current name, which also
 * prefills the text field. Confirming non-blank text copies the name into the user profile, saves
 * it locally, sends it to the server and clears the result menu's enter-name flag. Pressing Back
 * keeps the current name and closes the dialog, while paint only dims the game screen behind it.
 */
package com.garlevel.menu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.R;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.utility.GameActivity;
import com.nordelio.NordeLioResponce;
import com.nordelio.RestHelper;
import com.server.ServerConstant;

import org.json.JSONObject;

public class MenuNameCustomer {

	ScrollableContainer containerMenuNameCustomer;
	/**
	 * getInstance creates this on first use, and every later call returns the same object.
	 */
	private static MenuNameCustomer menuNameCustomer;

	/**
	 * The current name is kept across dialogs, so reopening the dialog shows the last accepted
	 * name.
	 */
	public static String NAME_CUTOMER = "";
	AlertDialog alertDialog, alertDialog1;

	private MenuNameCustomer() {
	}

	public static MenuNameCustomer getInstance() {
		if (menuNameCustomer == null) {
			menuNameCustomer = new MenuNameCustomer();
		}
		return menuNameCustomer;
	}

	/**
	 * Fills the whole screen with black at alpha 190 out of 255, about 75% opaque. The setAlpha
	 * after setColor overrides the color's own alpha. Alpha is reset to 255 afterwards so later
	 * drawing with this shared paint is opaque.
	 */
	public void paint(Canvas canvas, Paint paint) {
		paint.setAlpha(255);
		paint.setColor(0xAA000000);
		paint.setAlpha(190);
		GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
				Constants.SCREEN_HEIGHT, canvas, paint);
		paint.setAlpha(255);

	}
	

	boolean dialogShown = false;

	/**
	 * Besides storing the name, this clears the result menu's enter-name flag so that menu stops
	 * asking.
	 */
	public void setNameCustomer(String nameCutomer) {
		NAME_CUTOMER = nameCutomer;
		MenuResult.getInstance().setEnterNameCustomer(false);
	}

	

	/**
	 * Both handlers below dismiss alertDialog1, which is only assigned at the end of this method,
	 * just before show.
	 */
	public void showDialogBox() {

		AlertDialog.Builder builder = new AlertDialog.Builder(
				GameActivity.getInstance());
		TextView title = new TextView(GameActivity.getInstance());
		title.setText("Please enter your name");
		title.setBackgroundColor(Color.DKGRAY);
		title.setPadding(10, 10, 10, 10);
		title.setGravity(Gravity.CENTER);
		title.setTextColor(Color.WHITE);
		title.setTextSize(20);

		builder.setCustomTitle(title);

		// The dialog is not cancelable, so touching outside does nothing and Back reaches the key
		// listener instead.
		builder.setCancelable(false);
		LayoutInflater li = GameActivity.getInstance().getLayoutInflater();
		View textEntryView = li.inflate(R.layout.name_layout, null);
		builder.setView(textEntryView);

		// Back key closes the dialog and keeps the current name.
		builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				boolean vol = false;
				if (keyCode == KeyEvent.KEYCODE_BACK) {

					ServerConstant.USER_PROFILE.setName(NAME_CUTOMER);
					alertDialog1.dismiss();
					alertDialog1 = null;
					MenuResult.getInstance().isEnterNameCustomer = false;
					// Returning true consumes Back, so the dialog's default Back handling is
					// skipped.
					vol = true;
				}

				return vol;
			}
		});

		final EditText edtNameCustomer = (EditText) textEntryView
				.findViewById(R.id.edt_contactno);
		edtNameCustomer.setText(NAME_CUTOMER);
		edtNameCustomer.setSingleLine();
		edtNameCustomer.setSelected(true);
		// Selecting the whole prefilled name makes typing replace it.
		edtNameCustomer.setSelection(0, edtNameCustomer.getText().toString()
				.length());
		TextView txtTitle = (TextView) textEntryView.findViewById(com.facebook.R.id.title);
		txtTitle.setVisibility(View.GONE);
		TextView txtName = (TextView) textEntryView
				.findViewById(R.id.txt_contact);
		txtName.setText("Name : ");

		Button btnEnter = (Button) textEntryView.findViewById(R.id.btn_ok);
		btnEnter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String name = edtNameCustomer.getText().toString();

				// Text made only of whitespace is ignored and the dialog stays open. Otherwise the
				// untrimmed text is stored.
				if (name.trim() != null && name.trim().length() != 0) {

					setNameCustomer(name);

					if (!NAME_CUTOMER.equals("")) {

						ServerConstant.USER_PROFILE.setName(NAME_CUTOMER);
						// The name is saved locally before the server update, and both server
						// responses are ignored.
						ServerConstant.USER_PROFILE.saveRms();
						RestHelper.getInst().updateProfile(
								new NordeLioResponce() {
									@Override
									public void handleResponce(
											JSONObject response, VolleyError error) {
			
									}
								}, new NordeLioResponce() {

									@Override
									public void handleResponce(
											JSONObject response, VolleyError error) {
									}
								});
						MenuResult.getInstance().setEnterNameCustomer(false);

					}

					alertDialog1.dismiss();
					dialogShown = false;
					// Clearing the reference means the next showDialogBox builds a new dialog.
					alertDialog1 = null;

				}

			}

		});

		alertDialog1 = builder.create();
		alertDialog1.show();

	}

	private void changeNameInPrevLeague(String oldName, String newName) {

	}

	private void changeNameInCurrentLeague(String oldName, String newName) {
	}

}
