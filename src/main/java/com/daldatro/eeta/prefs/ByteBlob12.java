/*
 * Holds three fixed byte arrays, one a single byte.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob12 {
	public static final byte[] payload = new byte[] { 35 };
	public static final byte[] payload2 = new byte[] { 111, -104, -42, -115, 22, 126, -57, -30, 42, -64, 99, -92 };
	/**
	 * Its first twelve bytes match payload2, followed by four more.
	 */
	public static final byte[] payload3 = new byte[] { 111, -104, -42, -115, 22, 126, -57, -30, 42, -64, 99, -92, -54, -118, 28, 122 };
}
