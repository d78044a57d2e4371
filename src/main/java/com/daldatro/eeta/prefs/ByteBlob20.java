/*
 * Holds eleven fixed byte arrays and no behavior; seven of them are empty and two are a single
 * byte.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob20 {
	public static final byte[] payload = new byte[] { 41 };
	/**
	 * Empty, as are payload3, payload5, payload6, payload7, payload9 and payload11, so each has
	 * length zero.
	 */
	public static final byte[] payload2 = new byte[] {};
	public static final byte[] payload3 = new byte[] {};
	/**
	 * At thirty-nine bytes, the longest array in this class.
	 */
	public static final byte[] payload4 = new byte[] { 103, -117, -55, -113, 15, 124, -59, -3, 34, -56, 104, -44, -49, -115, 2, 49, -59, -25, 47, -43, 105, -110, -35, -51, 22, 126, -57, -30, 42, -64, 99, -42, -40, -111, 5, 119, -51, -1, 46 };
	public static final byte[] payload5 = new byte[] {};
	public static final byte[] payload6 = new byte[] {};
	public static final byte[] payload7 = new byte[] {};
	/**
	 * Same single byte as ByteBlob24.payload and ByteBlob26.payload2.
	 */
	public static final byte[] payload8 = new byte[] { 61 };
	public static final byte[] payload9 = new byte[] {};
	public static final byte[] payload10 = new byte[] { 40, -102, -55, -120 };
	public static final byte[] payload11 = new byte[] {};
}
