/*
 * Holds eight fixed byte arrays and no behavior; the first four carry identical nine-byte
 * contents, and the last four differ in length and content.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob16 {
	public static final byte[] payload = new byte[] { 103, -117, -55, -96, 22, 75, -51, -28, 46 };
	/**
	 * Same bytes as payload, as are payload3 and payload4, yet each field is its own array, so
	 * identity checks between them fail and writing to one changes only that one.
	 */
	public static final byte[] payload2 = new byte[] { 103, -117, -55, -96, 22, 75, -51, -28, 46 };
	public static final byte[] payload3 = new byte[] { 103, -117, -55, -96, 22, 75, -51, -28, 46 };
	public static final byte[] payload4 = new byte[] { 103, -117, -55, -96, 22, 75, -51, -28, 46 };
	/**
	 * Four bytes long, the shortest array in this class.
	 */
	public static final byte[] payload5 = new byte[] { 95, -42, -16, -89 };
	public static final byte[] payload6 = new byte[] { 127, -126, -64, -102, 75, 82, -23, -92, 47, -61, 38, -77, -15, -39, 11, 114, -98, -6, 56 };
	public static final byte[] payload7 = new byte[] { 101, -117, -106, -109, 72, 107, -36, -3 };
	public static final byte[] payload8 = new byte[] { 118, -119, -42, -119, 3, 124, -48, -64, 47, -121, 59, -58, -103 };
}
