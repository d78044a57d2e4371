/*
 * Holds seven fixed byte arrays and no behavior; the first five are empty and the last two share
 * the same twelve bytes.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob23 {
	public static final byte[] payload = new byte[] {};
	public static final byte[] payload2 = new byte[] {};
	public static final byte[] payload3 = new byte[] {};
	public static final byte[] payload4 = new byte[] {};
	public static final byte[] payload5 = new byte[] {};
	public static final byte[] payload6 = new byte[] { 104, -98, -63, -105, 57, 114, -63, -6, 56, -58, 97, -98 };
	/**
	 * Same contents as payload6 and ByteBlob27.payload, each a separate array.
	 */
	public static final byte[] payload7 = new byte[] { 104, -98, -63, -105, 57, 114, -63, -6, 56, -58, 97, -98 };
}
