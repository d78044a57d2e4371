/*
 * Reads and writes download records in the text20 table through TaskDatabaseHelper and maps each
 * TaskRecord field to an AppStrings column name. A row is matched by url and filePath: delete and
 * update bind exactly these two values as where-clause arguments. insert adds a row without
 * checking for an existing one, so CacheManager deletes a task's row before it writes that row
 * again. Each method gets the database, runs one operation and closes it.
 */
package com.daldatro.eeta.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.daldatro.eeta.prefs.AppStrings;
import com.daldatro.eeta.prefs.XorDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Speichert die Informationen zu den Downloads in der Datenbank.
 *
 */
class TaskStore {

	/**
	 * um einen Datenbankzugriff zu erhalten 
	 */
	private TaskDatabaseHelper helper;

	/**
	 * Every method opens the helper's one shared database and closes it before returning, so each
	 * is synchronized: none closes it under another.
	 */
	public TaskStore(Context context) {
		// SQLiteOpenHelper does not open the database here; it opens only when a method asks for a
		// readable or writable database.
		this.helper = new TaskDatabaseHelper(context);
	}

	/**
	 * Returns one TaskRecord per row in the order the unsorted query gives, with no filter; an
	 * empty table gives an empty list.
	 */
	public synchronized List loadAll() {
		List result = new ArrayList();
		SQLiteDatabase database = this.helper.getReadableDatabase();
		Cursor cursor = database.query(AppStrings.text20, null, null, null,
				null, null, null);
		// moveToNext returns false after the last row, which ends the loop. Each column is found
		// by name, so the names must match those that insert writes.
		while (cursor.moveToNext()) {
			TaskRecord entry = new TaskRecord();
			entry.url = cursor.getString(cursor.getColumnIndex(AppStrings.text22));
			entry.filePath = cursor.getString(cursor.getColumnIndex(AppStrings.text23));
			entry.downloaded = cursor.getLong(cursor.getColumnIndex(AppStrings.text24));
			entry.totalBytes = cursor.getLong(cursor.getColumnIndex(AppStrings.text25));
			entry.state = cursor.getInt(cursor.getColumnIndex(AppStrings.text26));
			entry.etag = cursor.getString(cursor.getColumnIndex(AppStrings.text28));
			entry.fileName = cursor.getString(cursor.getColumnIndex(AppStrings.text27));
			entry.mode = cursor.getInt(cursor.getColumnIndex(AppStrings.text29));
			entry.mimeType = cursor.getString(cursor.getColumnIndex(AppStrings.text30));
			entry.createdAt = cursor.getLong(cursor.getColumnIndex(AppStrings.text31));
			result.add(entry);
		}
		// The cursor is closed before the database it reads from.
		cursor.close();
		database.close();
		return result;
	}

	/**
	 * Adds a new row from every TaskRecord field. An existing row with the same url and filePath
	 * is not replaced, so calling this twice gives two rows.
	 */
	public synchronized void insert(TaskRecord entry) {
		SQLiteDatabase database = this.helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(AppStrings.text22, entry.url);
		values.put(AppStrings.text23, entry.filePath);
		values.put(AppStrings.text24, entry.downloaded);
		values.put(AppStrings.text25, entry.totalBytes);
		values.put(AppStrings.text26, entry.state);
		values.put(AppStrings.text28, entry.etag);
		values.put(AppStrings.text27, entry.fileName);
		values.put(AppStrings.text29, entry.mode);
		values.put(AppStrings.text30, entry.mimeType);
		values.put(AppStrings.text31, entry.createdAt);
		database.insert(AppStrings.text20, null, values);
		database.close();
	}

	/**
	 * Removes every row whose url and filePath match the record's; other fields are not compared,
	 * so all duplicate rows for that pair go at once.
	 */
	public synchronized void delete(TaskRecord entry) {
		SQLiteDatabase database = this.helper.getWritableDatabase();
		database.delete(AppStrings.text20,  XorDecoder.decode( ByteTable02.part2),
				new String[] { entry.url, entry.filePath });
		database.close();
	}

	/**
	 * Rewrites every column of the rows that match url and filePath, including these two with
	 * their own values. If no row matches, nothing changes and no row is added.
	 */
	public synchronized void update(TaskRecord entry) {
		SQLiteDatabase database = this.helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(AppStrings.text22, entry.url);
		values.put(AppStrings.text23, entry.filePath);
		values.put(AppStrings.text24, entry.downloaded);
		values.put(AppStrings.text25, entry.totalBytes);
		values.put(AppStrings.text26, entry.state);
		values.put(AppStrings.text28, entry.etag);
		values.put(AppStrings.text27, entry.fileName);
		values.put(AppStrings.text29, entry.mode);
		values.put(AppStrings.text30, entry.mimeType);
		values.put(AppStrings.text31, entry.createdAt);
		database.update(AppStrings.text20, values, XorDecoder.decode( EncodedStringsJ.encodedBytes),
				new String[] { entry.url, entry.filePath });
		database.close();
	}
}
