/*
 * Holds one empty byte array, whose length is zero.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob09 {
	public static final byte[] payload = new byte[] {};
}
