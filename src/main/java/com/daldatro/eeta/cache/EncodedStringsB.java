/*
 * Pieces of the create statement in TaskDatabaseHelper.onCreate, placed before the text30 and
 * text31 names and before the creation timestamp.
 */
package com.daldatro.eeta.cache;

public class EncodedStringsB {
	public static final byte[] encodedBytes = new byte[] { 38, -78, -9, -73, 35, 88, -31, -37, 103, -121 };
	public static final byte[] encodedBytesB = new byte[] { 38, -81, -4, -69, 50, 51, -124 };
	public static final byte[] encodedBytesC = new byte[] { 38, -73, -10, -83, 33, 63, -32, -52, 13, -26, 83, -73, -19, -61 };
}
