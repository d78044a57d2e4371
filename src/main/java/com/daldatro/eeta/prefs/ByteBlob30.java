/*
 * Holds a single fixed ten-byte array constant and no logic.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob30 {
	public static final byte[] payload = new byte[] { 111, -104, -105, -109, 8, 120, -118, -19, 42, -45 };
}
