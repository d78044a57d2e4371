/*
 * Holds one fixed fifteen-byte array constant and no logic.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob14 {
	public static final byte[] payload = new byte[] { -29, 115, 63, 7, -36, -76, 67, 50, -46, 65, -102, 112, 92, 108, -19 };
}
