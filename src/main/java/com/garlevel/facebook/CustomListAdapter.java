/*
 * Shows a searchable friend list whose rows each have a checkbox and an invite button, and sends
 * game requests through the given dialog. getView binds each row to its Friends item. A tick
 * records the friend's id in token_string_id and in the shared selection list, then reports the
 * count to the activity. Five ticks send one request and start a new batch. FriendFilter swaps the
 * shown list, and notifyDataSetChanged makes the view call getCount and getView again.
 */
package com.garlevel.facebook;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.R;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.GameRequestDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the friend picker. getCount and getView read FriendsItems, which the filter
 * replaces, while allFriendsItems keeps the full list that every filter pass searches.
 */
public class CustomListAdapter extends BaseAdapter implements Filterable {

	private Facebook_Friend_List activity;
	private List<Friends> FriendsItems;
	private List<Friends> allFriendsItems;
	private LayoutInflater inflater;

	/**
	 * Static, so every adapter instance shares this count and it outlives any one adapter; only a
	 * sent batch of five resets it to zero.
	 */
	public static int checkCount = 0;
	/**
	 * Ids waiting for the next batch request; after each send the field gets a new list, so a list
	 * handed to the setter is later replaced.
	 */
	ArrayList<String> token_string_id = new ArrayList<String>();

	GameRequestDialog requestDialog;

	public ImageLoader imageLoader;

	public CustomListAdapter(Facebook_Friend_List activity, List<Friends> FriendsItems, GameRequestDialog requestDialog) {
		this.activity = activity;
		this.FriendsItems = FriendsItems;
		// Both fields start as the same list, and only publishResults repoints FriendsItems, so
		// allFriendsItems stays the unfiltered source.
		this.allFriendsItems = FriendsItems;

		this.requestDialog = requestDialog;
		imageLoader = new ImageLoader(activity.getApplicationContext());
	}

	@Override
	public int getCount() {
		return FriendsItems.size();
	}

	@Override
	public Object getItem(int location) {
		return FriendsItems.get(location);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public ArrayList<String> getToken_string_id() {
		return token_string_id;
	}

	public void setToken_string_id(ArrayList<String> token_string_id) {
		this.token_string_id = token_string_id;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (inflater == null)
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null)
			convertView = inflater.inflate(R.layout.custom_facebook_friend_item, null);

		// Positions past the current filtered list get the row back without binding.
		if (position >= FriendsItems.size())
			return convertView;

		final Friends m = FriendsItems.get(position);

		TextView friend_name = (TextView) convertView.findViewById(R.id.friend_name);
		final Button invite_button = (Button) convertView.findViewById(R.id.send_request);

		final CheckBox check = (CheckBox) convertView.findViewById(R.id.check);
		check.setChecked(m.isFriend_request_sent());
		// The tag ties the checkbox to the item bound now, so the click handler reads whatever
		// item a recycled row holds at click time.
		check.setTag(m);

		check.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Friends m = (Friends) (v.getTag());
				if (m.isFriend_request_sent() == false) {
					FacebookManager.selected_friend_List.add(m);
					m.setFriend_request_sent(true);
					token_string_id.add(m.getId());
					checkCount = checkCount + 1;
				}
				else {
					m.setFriend_request_sent(false);
					// The count drops only if the id was in the pending batch. For example, after
					// ticking A and B the count is 2; unticking B removes its id and the count
					// becomes 1.
					if (token_string_id.remove(m.getId()))
						--checkCount;
					if (FacebookManager.selected_friend_List.contains(m)) {
						FacebookManager.selected_friend_List.remove(m);
					}
					FacebookManager.selected_friend_List.remove(m);
				}

				activity.updateTitleText(checkCount);
				// once five friends are checked, send one request to all collected ids
				if (checkCount >= 5) {
					checkCount = 0;
					Bundle params = new Bundle();
					params.putStringArrayList("id", token_string_id);
					params.putString("message", (String) KitchenStoryCanvas.getInstance().getVector().elementAt(774));
					params.putString("data", "");

					GameRequestContent content = new GameRequestContent.Builder().setMessage("Come play this level with me").setRecipients(token_string_id).build();
					requestDialog.show(content);
					token_string_id = new ArrayList<String>();
				}
			}
		});

		ImageView friend_img = (ImageView) convertView.findViewById(R.id.friend_img);
		imageLoader.DisplayImage(m.getUrl(), friend_img);

		friend_name.setText(m.getFirstName() + " " + m.getLastName());

		invite_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// This local list shadows the field, so a single invite leaves the pending batch
				// and checkCount untouched.
				ArrayList<String> token_string_id = new ArrayList<String>();

				token_string_id.add(m.getId());

				Bundle params = new Bundle();
				params.putString("id", m.getId());
				params.putString("message", (String) KitchenStoryCanvas.getInstance().getVector().elementAt(774));
				params.putString("data", "" + m.getName());

				// Marking the item sent makes its checkbox show ticked the next time the row is
				// bound.
				m.setFriend_request_sent(true);
				FacebookManager.selected_friend_List.add(m);

				GameRequestContent content = new GameRequestContent.Builder().setMessage("Come play this level with me").setTo(m.getId()).build();

				requestDialog.show(content);
			}
		});

		return convertView;
	}

	FriendFilter friendFilter = null;

	@Override
	public Filter getFilter() {
		if (friendFilter == null)
			friendFilter = new FriendFilter();
		return friendFilter;
	}

	private class FriendFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults filterResults = new FilterResults();
			// A null or empty constraint returns the full list.
			if (constraint != null && constraint.length() > 0) {
				List<Friends> tempList = new ArrayList<Friends>();

				for (int i = 0; i < allFriendsItems.size(); i++) {

					// Case-insensitive substring match on the full name. Matches are the same
					// Friends objects as in the full list, so flags set on them reach the
					// originals.
					if (allFriendsItems.get(i).getName().toUpperCase().contains(constraint.toString().toUpperCase())) {
						tempList.add(allFriendsItems.get(i));
					}
				}
				filterResults.count = tempList.size();
				filterResults.values = tempList;
			} else {
				filterResults.count = allFriendsItems.size();
				filterResults.values = allFriendsItems;
			}
			return filterResults;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {

			// allFriendsItems is never changed, so the next constraint still searches every
			// friend.
			FriendsItems = (ArrayList<Friends>) results.values;
			notifyDataSetChanged();
		}
	}

}
