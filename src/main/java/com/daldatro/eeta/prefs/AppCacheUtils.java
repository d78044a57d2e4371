/*
 * Two static helpers tied to the given Context. One resolves a resource id from its name; the
 * other builds a path in the cache directory without creating the file.
 */
package com.daldatro.eeta.prefs;

import android.content.Context;

import java.io.File;

public class AppCacheUtils {

	/**
	 * Looks a resource up by name and type in the app's own package; 0 when there is none.
	 */
	public static int getResourceId(String name, String type, Context context) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	/**
	 * The file kept for the given id in the app's cache directory, named name followed by id.
	 */
	public static File getCacheFile(Context context, String name, int id) {
		return new File(context.getCacheDir(), name + id);
	}
}
