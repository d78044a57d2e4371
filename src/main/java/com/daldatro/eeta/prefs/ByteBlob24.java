/*
 * Holds a single one-byte array constant and no logic.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob24 {
	public static final byte[] payload = new byte[] { 61 };
}
