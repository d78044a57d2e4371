/*
 * Holds seven fixed byte arrays and no behavior, one of them empty and one only a single byte.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob10 {
	public static final byte[] payload = new byte[] { -32, 76, 2, 6, -20, -65, -124, -31, 34, -44, 114, -108, -53, -102, 70, 50, -119, -73 };
	public static final byte[] payload2 = new byte[] { 110, -110, -54, -105, 9, 109, -35, -59, 34, -44, 114 };
	/**
	 * Length zero, so iterating over it does nothing.
	 */
	public static final byte[] payload3 = new byte[] {};
	/**
	 * Same two bytes as ByteBlob15.payload2.
	 */
	public static final byte[] payload4 = new byte[] { 61, -35 };
	/**
	 * Same contents as payload2 but a distinct array object.
	 */
	public static final byte[] payload5 = new byte[] { 110, -110, -54, -105, 9, 109, -35, -59, 34, -44, 114 };
	public static final byte[] payload6 = new byte[] { 116, -114, -37, -102 };
	public static final byte[] payload7 = new byte[] { 75 };
}
