/*
 * Holds one fixed eleven-byte array constant and no logic.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob11 {
	public static final byte[] payload = new byte[] { 103, -97, -49, -122, 20, 107, -19, -19, 107, -102, 38 };
}
