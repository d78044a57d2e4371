/*
 * Holds an empty array and a two-byte array matching ByteBlob10.payload4.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob15 {
	public static final byte[] payload = new byte[] {};
	public static final byte[] payload2 = new byte[] { 61, -35 };
}
