/*
 * Holds one public string constant, TAG, read through static access.
 */
package com.braletec.imusic.activity;

public class Conf {
	public static final String TAG = "iring";
}
