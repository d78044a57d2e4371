/*
 * Holds two short fixed byte arrays, of three and four bytes.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob08 {
	public static final byte[] payload = new byte[] { 111, -113, -35 };
	public static final byte[] payload2 = new byte[] { 116, -110, -51, -121 };
}
