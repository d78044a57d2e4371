/*
 * Holds five fixed byte arrays and no behavior, one of them empty.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob22 {
	public static final byte[] payload = new byte[] { -32, 108, 15, 10, -15, -85, 75, 53, -47 };
	public static final byte[] payload2 = new byte[] {};
	/**
	 * Forty-two bytes; a nine-byte run from its start recurs at index thirty.
	 */
	public static final byte[] payload3 = new byte[] { -30, 67, 50, 11, -37, -94, 64, 51, -51, 65, -85, 95, 92, 89, -14, -8, 48, 33, -84, 61, -126, 28, 45, 75, -128, -105, 19, 97, -12, 63, -30, 67, 50, 11, -37, -94, 64, 51, -51, 72, -70, 97 };
	public static final byte[] payload4 = new byte[] { 38, 30, 60, 110, -114, -85, 29, 109, -13, 44, -18, 70, 4, -61 };
	public static final byte[] payload5 = new byte[] { -32, 114, 42, 6, -38, -97 };
}
