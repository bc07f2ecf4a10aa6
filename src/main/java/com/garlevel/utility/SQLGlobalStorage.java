/*
 * Keeps a key-to-object map in memory and saves it as one serialized blob in a single-row SQLite
 * table. init builds the singleton, makes sure the database file exists, opens it and loads the
 * stored map, or starts an empty one; getInstance then returns that instance. Each addValue,
 * remove or clear changes the in-memory map and then rewrites the whole blob through
 * updateInternalTable, which reopens the database when needed and closes it afterwards. getValue
 * reads only the in-memory map, so it never touches the database. The table methods and schema
 * callbacks all run under one static lock.
 */
package com.garlevel.utility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Hashtable;

class SQLGlobalStorage extends SQLiteOpenHelper {

	private SQLiteDatabase myDataBase;
	private final Context context;
	private static SQLGlobalStorage instance;

	/**
	 * Set in the constructor to the app's database directory with a trailing slash, so the file
	 * name can be appended directly.
	 */
	private static String DATA_BASE_PATH;
	private static final int DATABASE_VERSION = 1;
	private static final String DATA_BASE_NAME = "gamedata";
	private static final String COLUMN_KEY = "colkey";
	private static final String COLUMN_VALUES = "colvalues";

	/**
	 * Fixed key of the one row that holds the whole serialized map.
	 */
	private static final String KEY_COLUMN_VALUE = "keys";

	/**
	 * Written whole by ObjectOutputStream on every change, so each stored value has to be
	 * serializable or the save throws and is only printed.
	 */
	private Hashtable<String, Object> sqlHashTable;

	/**
	 * Static, so the lock is shared across every instance and the helper callbacks.
	 */
	private static Object sync = new Object();

	private SQLGlobalStorage(Context context) {
		super(context, DATA_BASE_NAME, null, DATABASE_VERSION);

		DATA_BASE_PATH = context.getDatabasePath(DATA_BASE_NAME).getParent() + "/";
		this.context = context;
	}

	public void createDataBase() throws Exception {

		// When the file is missing, getReadableDatabase makes the helper create it, which runs
		// onCreate and builds the table; an existing file is left as it is.
		boolean dbExist = checkDataBase();

		if (dbExist) {

			System.out.println();

		} else {
			
			this.getReadableDatabase();
		}

	}

	private boolean checkDataBase() {

		String myPath = DATA_BASE_PATH + DATA_BASE_NAME;

		return new File(myPath).exists();
	}

	public void openDataBase() throws Exception {

		// Opened by path rather than through the helper, so this handle is kept in myDataBase and
		// released by close().
		myDataBase = SQLiteDatabase.openDatabase(DATA_BASE_PATH + DATA_BASE_NAME, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

	}

	@Override
	public synchronized void close() {

		if (myDataBase != null) {

			myDataBase.close();
		}

		super.close();

	}

	/**
	 * Copies an asset with the database's name to the database path in 1 KB chunks, stopping when
	 * read returns zero or -1.
	 */
	private void copyDataBase() throws IOException {

		InputStream myInput = context.getAssets().open(DATA_BASE_NAME);

		String outFileName = DATA_BASE_PATH + DATA_BASE_NAME;

		OutputStream myOutput = new FileOutputStream(outFileName);

		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	/**
	 * A Hashtable cannot hold null values, so a null result means the key is absent.
	 */
	public Object getValue(String key) {

		Object object = null;

		if (sqlHashTable.containsKey(key)) {

			object = sqlHashTable.get(key);
		}

		return object;

	}

	/**
	 * Every change reserializes and rewrites the whole map, so the cost grows with the map's size.
	 */
	public void addValue(String key, Object value) {

		if (sqlHashTable.contains(key)) {

			sqlHashTable.remove(key);
		}

		sqlHashTable.put(key, value);
		updateInternalTable();
	}

	public void remove(String key) {

		if (sqlHashTable.containsKey(key)) {

			sqlHashTable.remove(key);
			updateInternalTable();
		}
	}

	public void clear() {

		sqlHashTable.clear();
		updateInternalTable();
	}

	/**
	 * Works from any context, an activity's or a receiver's. Any exception is only printed, so the
	 * instance or its table can be left unset, and later calls on it fail. Only the application
	 * context is kept.
	 */
	public static void init(Context context) {

		try {
			context = context.getApplicationContext();
			instance = new SQLGlobalStorage(context);

			instance.createDataBase();
			instance.openDataBase();

			// Null here means either an empty table or a failed read; in both cases an empty map
			// is started.
			Hashtable<String, Object> hashtable = instance.getInternalTable();

			if (hashtable != null) {

				instance.sqlHashTable = hashtable;

			} else {

				instance.sqlHashTable = new Hashtable<String, Object>();
			}

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public static SQLGlobalStorage getInstance() {

		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		synchronized (sync) {

			try {

				// The key column is the primary key, so the single "keys" row cannot be
				// duplicated.
				db.execSQL("CREATE TABLE " + DATA_BASE_NAME + " (" + COLUMN_KEY + " TEXT PRIMARY KEY , " + COLUMN_VALUES + " BLOB)");

			} catch (Exception e) {

				e.printStackTrace();
			}

		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		synchronized (sync) {

			// A version change drops the table and with it the whole stored map.
			db.execSQL("DROP TABLE IF EXISTS " + DATA_BASE_NAME);

			onCreate(db);
		}

	}

	private void updateInternalTable() {

		synchronized (sync) {

			try {

				// Each save ends with close(), so the handle is usually closed here and gets
				// reopened on every call.
				if (myDataBase == null || myDataBase.isOpen() == false) {

					openDataBase();
				}

				Cursor cursor = myDataBase.rawQuery("SELECT * FROM " + DATA_BASE_NAME, null);
				// An empty table means this is the first save, so the row is inserted; after that
				// the same row is updated by its key.
				boolean empty = cursor.moveToFirst() == false;
				cursor.close();

				if (empty) {

					ContentValues values = new ContentValues();
					values.put(COLUMN_KEY, KEY_COLUMN_VALUE);
					values.put(COLUMN_VALUES, seralizeSQL(sqlHashTable));

					myDataBase.insert(DATA_BASE_NAME, COLUMN_KEY, values);

				} else {

					ContentValues values = new ContentValues();
					values.put(COLUMN_KEY, KEY_COLUMN_VALUE);
					values.put(COLUMN_VALUES, seralizeSQL(sqlHashTable));

					myDataBase.update(DATA_BASE_NAME, values, COLUMN_KEY + "=?", new String[] { KEY_COLUMN_VALUE });
				}

				close();

			} catch (Exception e) {

				e.printStackTrace();
			}
		}
	}

	private Hashtable<String, Object> getInternalTable() {

		synchronized (sync) {

			Cursor cursor = null;

			try {

				if (myDataBase == null || myDataBase.isOpen() == false) {

					openDataBase();
				}

				cursor = myDataBase.rawQuery("SELECT * FROM " + DATA_BASE_NAME, null);

				// No row yet, as on a freshly created database.
				if (cursor.moveToFirst() == false) {

					return null;
				}

				// Index 1 is the blob column, following the column order in the CREATE TABLE
				// statement.
				byte[] blob = cursor.getBlob(1);

				return (Hashtable<String, Object>) deseralizeSQL(blob);

			} catch (Exception e) {

				e.printStackTrace();

			} finally {

				try {

					if (cursor != null) {
						cursor.close();
					}
					// Runs in finally, so the database is closed even after the return above.
					close();

				} catch (Exception e2) {

				}
			}

			return null;
		}
	}

	private Object deseralizeSQL(byte[] data) throws Exception {

		ByteArrayInputStream bais;
		ObjectInputStream ois;

		bais = new ByteArrayInputStream(data);
		ois = new ObjectInputStream(bais);

		Object obj = ois.readObject();

		bais.close();
		ois.close();

		return obj;
	}

	private byte[] seralizeSQL(Object object) throws Exception {

		ByteArrayOutputStream baos;
		ObjectOutputStream oos;

		baos = new ByteArrayOutputStream();
		oos = new ObjectOutputStream(baos);

		oos.writeObject(object);
		// Flushed before toByteArray so bytes still buffered in the object stream are included.
		oos.flush();

		byte[] bytes = baos.toByteArray();

		oos.close();
		baos.close();

		return bytes;
	}
}
