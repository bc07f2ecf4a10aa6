package com.nordelio;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Callback of a RestHelper call. RestHelper stores the result with setObject or setError and runs
 * the callback on a new thread, which hands it to handleResponce: (response, null) on success,
 * (null, error) on failure.
 */
public abstract class NordeLioResponce implements Runnable {

	private JSONObject object;
	private VolleyError error;

	public void setObject(JSONObject object) {
		this.object = object;
	}

	public void setError(VolleyError error) {
		this.error = error;
	}

	public abstract void handleResponce(JSONObject responce, VolleyError error);

	@Override
	public void run() {
		handleResponce(object, error);
	}
}
