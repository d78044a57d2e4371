/*
 * Keeps each decoded bitmap in a static map keyed by path for the life of the process, so later
 * calls for that path get the same Bitmap. The method is synchronized, so concurrent callers
 * decode a path at most once; a failed decode is stored nowhere and is tried again on the next
 * call.
 */
package com.daldatro.eeta.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;

public class BitmapLoader {

	private static HashMap<String, Bitmap> cache = new HashMap<String, Bitmap>();

	/**
	 * Decodes the image file at path once and keeps it by path; null when it cannot be decoded.
	 */
	public static synchronized Bitmap loadBitmapCached(Context context, String path) {
		Bitmap bitmap = cache.get(path);
		if (bitmap == null) {
			bitmap = BitmapFactory.decodeFile(path);
			if (bitmap != null)
				cache.put(path, bitmap);
		}
		return bitmap;
	}
}
