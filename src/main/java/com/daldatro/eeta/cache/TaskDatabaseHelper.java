/*
 * Opens the SQLite database that holds download records and creates its table on first use.
 * onCreate joins decoded byte arrays with AppStrings names into one statement; the names text22 to
 * text31 are the columns that TaskStore reads and writes. onUpgrade runs one statement on the
 * text20 table and then calls onCreate, so the create statement runs again on each version change.
 */
package com.daldatro.eeta.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.daldatro.eeta.prefs.AppStrings;
import com.daldatro.eeta.prefs.DebugLog;
import com.daldatro.eeta.prefs.XorDecoder;

/**
 * Datenbank Helfer.
 * legt die Datenbank an
 * aktualisiert die Datenbankversion
 *
 */
class TaskDatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Konstruktor für die SQLite Helferklasse.
	 * 
	 * @param context
	 */
	TaskDatabaseHelper(Context context) {
		// The database is named AppStrings.text19 and has schema version 5; when this number is
		// raised, SQLiteOpenHelper calls onUpgrade on databases that already exist.
		super(context,AppStrings.text19, null, 5);
	}

	/*
	 * onCreate Interface
	 * 
	 * @see
	 * android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.
	 * sqlite.SQLiteDatabase)
	 */
	@Override
	public void onCreate(SQLiteDatabase database) {
		// The current time is read once and joined into the statement, so the value written is
		// fixed when the table is created.
		long createdAt = System.currentTimeMillis();
		database.execSQL( XorDecoder.decode( EncodedStringsJ.encodedBytesC) + AppStrings.text20 + XorDecoder.decode( ByteTable16.part0) + AppStrings.text21
				+ XorDecoder.decode( ByteTable16.part1) + AppStrings.text22 + XorDecoder.decode( ByteTable16.part2) + AppStrings.text23
				+ XorDecoder.decode( ByteTable16.part3)
				+ AppStrings.text24 + XorDecoder.decode( ByteTable16.part4) + AppStrings.text25 + XorDecoder.decode( ByteTable16.part5) + AppStrings.text26 + XorDecoder.decode( ByteTable16.part6) + AppStrings.text28+
				XorDecoder.decode( ByteTable16.part7)+AppStrings.text27+XorDecoder.decode( EncodedStringsAb.encodedBytes)	+AppStrings.text29+
				XorDecoder.decode( EncodedStringsB.encodedBytes)+AppStrings.text30+
				XorDecoder.decode( EncodedStringsB.encodedBytesB)+AppStrings.text31+			XorDecoder.decode( EncodedStringsB.encodedBytesC)
				+ createdAt + XorDecoder.decode( ByteTable03.part0));
	}

	/*
	 * Upgrade der Datenbank
	 * 
	 * @see
	 * android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database.sqlite
	 * .SQLiteDatabase, int, int)
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		if (DebugLog.debugEnabled) {
			DebugLog.logDebug(XorDecoder.decode( ByteTable03.part1)
					+ oldVersion + XorDecoder.decode( ByteTable05.part0) + newVersion
					+ XorDecoder.decode( ByteTable15.part0));
		}
		// onCreate runs right after this statement, so the table's create statement runs again
		// within the same upgrade.
		database.execSQL(XorDecoder.decode( ByteTable15.part1)
				+ AppStrings.text20);
		this.onCreate(database);
	}
}
