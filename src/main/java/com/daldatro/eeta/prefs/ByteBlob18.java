/*
 * Holds two fixed byte arrays, of twenty-seven and twelve bytes, and no logic.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob18 {
	public static final byte[] payload = new byte[] { -31, 70, 40, 4, -35, -125, 65, 53, -55, 66, -66, 67, 86, 95, -22, -6, 46, 41, -93, 26, -69, 29, 35, 97, -125, -98, 56 };
	public static final byte[] payload2 = new byte[] { -32, 127, 38, 11, -42, -67, 66, 11, -29, 66, -87, 66 };
}
