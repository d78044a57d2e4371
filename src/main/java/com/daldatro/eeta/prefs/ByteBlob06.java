/*
 * Holds one fixed thirty-three-byte array constant and no logic.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob06 {
	public static final byte[] payload = new byte[] { -31, 70, 40, 4, -35, -125, 76, 54, -33, 66, -99, 101, 95, 117, -53, -8, 38, 48, -83, 50, -74, 29, 52, 77, -126, -89, 41, 111, -26, 4, -31, 90, 23 };
}
