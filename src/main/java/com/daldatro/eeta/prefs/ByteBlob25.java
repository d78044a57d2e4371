/*
 * Holds an empty array and two arrays with identical eleven-byte contents.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob25 {
	public static final byte[] payload = new byte[] {};
	public static final byte[] payload2 = new byte[] { 111, -107, -54, -105, 7, 115, -56, -35, 34, -54, 99 };
	public static final byte[] payload3 = new byte[] { 111, -107, -54, -105, 7, 115, -56, -35, 34, -54, 99 };
}
