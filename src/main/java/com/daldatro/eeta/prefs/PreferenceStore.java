/*
 * Keeps a single long value in a private SharedPreferences file through one shared instance. The
 * file name and the read key come from XorDecoder.decode at class load, and the write key is
 * decoded on every write.
 */
package com.daldatro.eeta.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

	private static final String PREFS_FILE = XorDecoder.decode(ResourceKeysAA.keyBytes1);
	private static final String VALUE_KEY = XorDecoder.decode(ResourceKeysAA.keyBytes2);

	private SharedPreferences preferences;
	private static PreferenceStore instance;

	private PreferenceStore(Context context) {
		if (preferences == null)
			preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
	}

	/**
	 * The first call builds the instance from its context; every later call returns that instance
	 * and ignores its argument.
	 */
	public static PreferenceStore getInstance(Context context) {
		if (instance == null)
			instance = new PreferenceStore(context);
		return instance;
	}
	
	public long getStoredValue(){
		// Yields 0 until a value has been stored under VALUE_KEY.
		return preferences.getLong(VALUE_KEY, 0);
	}
	
	/**
	 * putLong takes a primitive, so a null value throws NullPointerException on unboxing; commit
	 * writes synchronously and its boolean result is dropped.
	 */
	public void setStoredValue(Long value) {
		preferences.edit()
				.putLong(XorDecoder.decode(ByteBlob07.payload), value)
				.commit();
	}
}
