package com.garlevel.utility;

import android.content.Context;

/**
 * The game's key-value store: the public face of SQLGlobalStorage, which keeps one Hashtable in
 * memory and writes it to its database on every change. Values must be Serializable.
 */
public class GlobalStorage {

	private static GlobalStorage instance;

	/**
	 * Taken only once SQLGlobalStorage.init has loaded its table, so a reader on another thread
	 * never sees a store whose table is still being set up.
	 */
	private volatile SQLGlobalStorage store;

	public static synchronized GlobalStorage getInstance() {
		if (instance == null) {
			instance = new GlobalStorage();
		}
		return instance;
	}

	/**
	 * Loads the stored table. Works from an activity's or a receiver's context; a repeated call
	 * loads the table again from the database, which every write has kept up to date.
	 */
	public synchronized void init(Context context, boolean fromActivity) {
		SQLGlobalStorage.init(context);
		store = SQLGlobalStorage.getInstance();
	}

	public boolean isInit() {
		return store != null;
	}

	/**
	 * The stored value, or null when the key is absent or the store is not initialised yet.
	 */
	public Object getValue(String key) {
		SQLGlobalStorage current = store;
		return current == null ? null : current.getValue(key);
	}

	/**
	 * Stores the value and writes the table at once.
	 */
	public void addValue(String key, Object value) {
		store.addValue(key, value);
	}

	public void remove(String key) {
		store.remove(key);
	}
}
