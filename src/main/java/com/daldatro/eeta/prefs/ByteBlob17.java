/*
 * Holds two fixed byte arrays, of twelve and twenty-six bytes, and no logic.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob17 {
	public static final byte[] payload = new byte[] { -31, 97, 61, 5, -14, -80, 66, 5, -54, 72, -70, 122 };
	public static final byte[] payload2 = new byte[] { 78, -78, 86, 95, -22, -7, 44, 24, -82, 47, -100, 31, 1, 104, -114, -94, 25, 108, -27, 46, -18, 88, 60, 7, -36, -103 };
}
