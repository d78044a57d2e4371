/*
 * Keeps the search history in the SQLite file words.db, in table word, where name is the primary
 * key. addToTrack writes with replace-on-conflict, all reads every row sorted by searchtime
 * descending, allstring maps that result to names, and clear empties the table. Each method opens
 * its own database through the shared DBHelper and closes it before returning.
 */
package com.ada.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history in SQLite: one row a query, newest search first.
 */
public class WordDao {

	private static final String DBNAME = "words.db";
	private static final String TABLE = "word";

	private final DBHelper helper;

	public WordDao(Context context) {
		// The helper is built on the application context, so it does not keep the caller's
		// Activity.
		helper = new DBHelper(context.getApplicationContext());
	}

	/**
	 * Stores the word, or moves it to the front with its new search time when it is already kept.
	 */
	public void addToTrack(Word word) {
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("name", word.getName());
		values.put("searchtime", word.getSearchtime());
		// CONFLICT_REPLACE deletes the row with the same name and inserts the new one; because all
		// sorts by searchtime, searching an old word again with a newer time puts it first.
		db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
		db.close();
	}

	public List<Word> all() {
		List<Word> words = new ArrayList<Word>();
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.query(TABLE, new String[] { "name", "searchtime" }, null, null, null,
				null, "searchtime desc");
		while (cursor.moveToNext()) {
			Word word = new Word();
			word.setName(cursor.getString(0));
			word.setSearchtime(cursor.getLong(1));
			words.add(word);
		}
		cursor.close();
		db.close();
		return words;
	}

	/**
	 * The kept words, newest first; null when there is none.
	 */
	public List<String> allstring() {
		List<String> names = new ArrayList<String>();
		for (Word word : all()) {
			names.add(word.getName());
		}
		if (names.size() == 0) {
			return null;
		}
		return names;
	}

	public void clear() {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete(TABLE, null, null);
		db.close();
	}

	private static class DBHelper extends SQLiteOpenHelper {

		DBHelper(Context context) {
			// Schema version 1, and onUpgrade does nothing, so a higher version would keep the
			// table exactly as it is.
			super(context, DBNAME, null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("create table " + TABLE
					+ " (name text primary key, searchtime integer not null)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
