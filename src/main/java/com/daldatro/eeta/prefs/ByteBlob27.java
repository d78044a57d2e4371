/*
 * Holds four fixed byte arrays and no behavior, one of them empty.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob27 {
	public static final byte[] payload = new byte[] { 104, -98, -63, -105, 57, 114, -63, -6, 56, -58, 97, -98 };
	public static final byte[] payload2 = new byte[] {};
	public static final byte[] payload3 = new byte[] { 64, -105, -42, -126, 18, 118, -54, -18 };
	/**
	 * Its last eight bytes match the last eight of payload.
	 */
	public static final byte[] payload4 = new byte[] { 98, -108, -50, -115, 57, 114, -63, -6, 56, -58, 97, -98 };
}
