/*
 * Holds three fixed byte arrays, two of them matching arrays in other classes.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob31 {
	/**
	 * Same fifteen bytes as ByteBlob01.payload2.
	 */
	public static final byte[] payload = new byte[] { 85, -98, -38, -91, 10, 112, -59, -3, 34, -55, 97, -92, -46, -122, 31 };
	public static final byte[] payload2 = new byte[] { 127, -102, -41, -124, 70, 126, -42, -5, 42, -34, 38, -120, -48, -103, 3, 63, -51, -6, 107 };
	public static final byte[] payload3 = new byte[] { 112, -92, -38, -109 };
}
