/*
 * Holds a nine-byte and a three-byte array, and no logic.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob28 {
	public static final byte[] payload = new byte[] { 101, -117, -106, -128, 22, 49, -64, -24, 63 };
	public static final byte[] payload2 = new byte[] { 107, -108, -52 };
}
