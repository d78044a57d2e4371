/*
 * Holds a single fixed five-byte array constant and no logic.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob29 {
	public static final byte[] payload = new byte[] { 55, -43, -120, -51, 80 };
}
