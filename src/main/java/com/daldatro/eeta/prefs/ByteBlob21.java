/*
 * Holds seven fixed byte arrays and no logic, ranging from eleven to over a hundred bytes.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob21 {
	public static final byte[] payload = new byte[] { -30, 67, 50, 11, -37, -94, 65, 39, -57, 65, -114, 107 };
	public static final byte[] payload2 = new byte[] { 81, -78, -1, -86, -126, -89, 47, 97, -10, 26, -29, 85, 53, 5, -18, -113 };
	public static final byte[] payload3 = new byte[] { -29, 126, 52, 11, -46, -90, 64, 49, -64, 79, -69, 70 };
	/**
	 * At one hundred two bytes, the longest array in this package.
	 */
	public static final byte[] payload4 = new byte[] { -32, 88, 57, 5, -45, -108, 65, 1, -5, 65, -124, 83, 92, 71, -30, -5, 30, 7, -94, 58, -104, -84, -16, -91, 47, -8, 42, 38, -82, 5, -123, 20, 5, 111, -113, -97, 45, 111, -64, 14, 81, -78, -1, -86, -114, -104, 14, 108, -63, 15, -30, 67, 50, 11, -37, -94, 75, 53, -57, 66, -74, 125, 93, 91, -36, -7, 38, 33, -82, 59, -82, -84, -16, -91, 47, -5, 28, 2, -93, 24, -99, 19, 24, 111, -125, -102, 41, 111, -2, 38, -17, 124, 54, 7, -34, -108, 76, 52, -10, 68, -122, 121 };
	public static final byte[] payload5 = new byte[] { -31, 64, 30, 4, -35, -78, 64, 49, -64, 79, -69, 70 };
	public static final byte[] payload6 = new byte[] { 81, -110, -1, -118, -114, -104, 14, 108, -63, 15, -30, 67, 50, 11, -37, -94 };
	/**
	 * Opens with the same six bytes as payload and is one byte shorter.
	 */
	public static final byte[] payload7 = new byte[] { -30, 67, 50, 11, -37, -94, 64, 49, -26, -106, 35 };
}
