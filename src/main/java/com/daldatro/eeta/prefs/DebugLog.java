/*
 * debugEnabled is a plain public static field, so any caller can turn logging on; the log tag is
 * "DebugLog".
 */
package com.daldatro.eeta.prefs;

import android.util.Log;

/**
 * Debug output of the SDK. Messages are written to the log only while debugEnabled is set.
 */
public class DebugLog {

	public static boolean debugEnabled = false;

	public static void logDebug(String message) {
		if (debugEnabled)
			Log.d(DebugLog.class.getSimpleName(), message);
	}
}
