/*
 * Holds four fixed byte arrays of ten, fifteen, four and six bytes, and no behavior.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob05 {
	public static final byte[] payload = new byte[] { 101, -119, -36, -126, 18, 122, -48, -32, 38, -62 };
	public static final byte[] payload2 = new byte[] { 113, -116, -50, -51, 31, 118, -57, -31, 62, -58, 98, -43, -38, -116, 11 };
	/**
	 * Same four bytes as ByteBlob31.payload3, yet a separate array.
	 */
	public static final byte[] payload3 = new byte[] { 112, -92, -38, -109 };
	public static final byte[] payload4 = new byte[] { 117, -37, -53, -61, 71, 63 };
}
