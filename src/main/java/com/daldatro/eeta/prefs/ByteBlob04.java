/*
 * Holds a single fixed nine-byte array constant and no logic.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob04 {
	public static final byte[] payload = new byte[] { 96, -110, -43, -122, 57, 113, -59, -28, 46 };
}
