/*
 * Stores GCM messages in a local SQLite table and reads them back newest first. The constructor
 * only builds the helper, so open() must run before create, get, delete or deleteall, because each
 * of them uses the database field that open() sets. The nested helper creates the table on first
 * use. When the schema version changes it drops and recreates the table, so any stored rows are
 * lost on upgrade.
 */
package com.google.android.gcm.demo.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ellelio.mobilerecharge.GcmMessage;

import java.util.ArrayList;
import java.util.List;

public class GcmMessageDataSource {

	private static final String TABLE_MESSAGES = "messages";

	private SQLiteDatabase database;
	private MessageSQLiteHelper dbHelper;

	public GcmMessageDataSource(Context context) {
		dbHelper = new MessageSQLiteHelper(context);
	}

	public void open() {
		// getWritableDatabase runs the helper's onCreate or onUpgrade when the file is new or its
		// version differs, and only then returns.
		database = dbHelper.getWritableDatabase();
	}

	public void create(GcmMessage message) {
		ContentValues values = new ContentValues();
		values.put("message", message.getMessage());
		values.put("title", message.getTitle());
		values.put("sender", message.getSender());
		values.put("datetime", message.getDateTime());
		// _id is not set here; AUTOINCREMENT assigns it, and get() uses it to order rows that
		// share a datetime.
		database.insert(TABLE_MESSAGES, null, values);
	}

	public List<GcmMessage> get(String limit) {
		List<GcmMessage> messages = new ArrayList<GcmMessage>();
		// limit is bound as a parameter. datetime is TEXT, so it sorts by string comparison, and
		// ties fall back to _id so the later insert comes first.
		Cursor cursor = database.rawQuery("SELECT message, title, sender, datetime FROM " + TABLE_MESSAGES
				+ " ORDER BY datetime DESC, _id DESC LIMIT ?", new String[] { limit });
		while (cursor.moveToNext()) {
			GcmMessage message = new GcmMessage();
			message.setMessage(cursor.getString(0));
			message.setTitle(cursor.getString(1));
			message.setSender(cursor.getString(2));
			message.setDateTime(cursor.getString(3));
			messages.add(message);
		}
		cursor.close();
		return messages;
	}

	public void delete(String olderThan) {
		// The comparison is between strings, so olderThan must use the same format as the stored
		// datetime values to remove the right rows.
		database.delete(TABLE_MESSAGES, "datetime < ?", new String[] { olderThan });
	}

	public void deleteall() {
		database.delete(TABLE_MESSAGES, null, null);
	}

	private static class MessageSQLiteHelper extends SQLiteOpenHelper {

		MessageSQLiteHelper(Context context) {
			// Version 1. Raising this number makes the next open call onUpgrade.
			super(context, "gcmmessages.db", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE_MESSAGES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "message TEXT, title TEXT, sender TEXT, datetime TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// The table is dropped before onCreate so that the CREATE TABLE does not fail on an
			// existing table.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_MESSAGES);
			onCreate(db);
		}
	}
}
