package com.daldatro.eeta.prefs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.HashMap;

/**
 * Stand-in for the SDK's numbered built-in icons, whose image data the first commit lacks: each
 * number gets a plain grey square, made once and kept.
 */
public class BitmapCache {

	private static HashMap<Integer, Bitmap> bitmaps = new HashMap<Integer, Bitmap>();

	public static synchronized Bitmap getBitmap(Context context, int number) {
		Bitmap bitmap = bitmaps.get(number);
		if (bitmap == null) {
			bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
			bitmap.eraseColor(Color.GRAY);
			bitmaps.put(number, bitmap);
		}
		return bitmap;
	}
}
