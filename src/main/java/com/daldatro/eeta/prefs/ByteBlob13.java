/*
 * Holds one three-byte array with the same bytes as ByteBlob28.payload2.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob13 {
	public static final byte[] payload = new byte[] { 107, -108, -52 };
}
