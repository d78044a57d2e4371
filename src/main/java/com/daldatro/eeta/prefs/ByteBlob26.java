/*
 * Holds an empty array and two single-byte arrays.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob26 {
	public static final byte[] payload = new byte[] {};
	public static final byte[] payload2 = new byte[] { 61 };
	public static final byte[] payload3 = new byte[] { 42 };
}
