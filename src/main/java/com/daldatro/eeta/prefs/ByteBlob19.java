/*
 * Holds three fixed byte arrays, of twelve, twenty-seven and eighteen bytes, and no behavior.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob19 {
	public static final byte[] payload = new byte[] { -31, 121, 0, 6, -31, -92, 66, 0, -40, 66, -70, 123 };
	/**
	 * Shares its first six bytes with payload, then differs.
	 */
	public static final byte[] payload2 = new byte[] { -31, 121, 0, 6, -31, -92, 65, 39, -62, 79, -91, 126, 86, 95, -22, -8, 15, 2, -82, 42, -75, 30, 41, 76, -125, -107, 12 };
	public static final byte[] payload3 = new byte[] { -32, 86, 26, 6, -6, -73, 65, 3, -21, 79, -69, 70, 81, 86, -30, -7, 30, 25 };
}
