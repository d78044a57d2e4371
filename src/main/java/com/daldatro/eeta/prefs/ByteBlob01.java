/*
 * Holds five fixed byte-array constants and no logic; each field is public static final, so the
 * reference cannot be reassigned, but any caller can still change the array's elements.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob01 {
	public static final byte[] payload = new byte[] { 85, -98, -38, -91, 10, 112, -59, -3, 34, -55, 97 };
	/**
	 * Starts with the same eleven bytes as payload and adds four more.
	 */
	public static final byte[] payload2 = new byte[] { 85, -98, -38, -91, 10, 112, -59, -3, 34, -55, 97, -92, -46, -122, 31 };
	public static final byte[] payload3 = new byte[] { 127, -102, -41, -124, 70, 107, -63, -28, 59, -9, 103, -100, -36, -82, 21, 120, -117, -90 };
	public static final byte[] payload4 = new byte[] { 35 };
	/**
	 * Shares its first nine bytes with payload3 and then differs.
	 */
	public static final byte[] payload5 = new byte[] { 127, -102, -41, -124, 70, 107, -63, -28, 59, -121, 98, -102, -51, -126, 39, 109, -42, -24, 50, -121, 117, -110, -61, -122, 73, 48 };
}
