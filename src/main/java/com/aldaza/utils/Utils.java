/*
 * A single check of whether the external storage state is MEDIA_MOUNTED; any exception is printed
 * and reads as false.
 */
package com.aldaza.utils;

import android.os.Environment;

public class Utils {

	/**
	 * True when the external storage (SD card) is mounted for reading and writing.
	 */
	public static boolean IsCanUseSdCard() {
		try {
			return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
