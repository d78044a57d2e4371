/*
 * Holds twelve fixed byte-array constants and no behavior. Several of them hold the same contents
 * but are still distinct array objects.
 */
package com.daldatro.eeta.prefs;

public class ByteBlob02 {
	public static final byte[] payload = new byte[] { 95, -72, -15, -81, 75, 86, -32 };
	/**
	 * Same bytes as payload but a separate array, so == between them is false and changing one
	 * leaves the other as it was; compare contents with Arrays.equals instead.
	 */
	public static final byte[] payload2 = new byte[] { 95, -72, -15, -81, 75, 86, -32 };
	public static final byte[] payload3 = new byte[] { 112, -100, -55, -68, 15, 123 };
	/**
	 * Holds the same six bytes as payload3, as a separate array.
	 */
	public static final byte[] payload4 = new byte[] { 112, -100, -55, -68, 15, 123 };
	public static final byte[] payload5 = new byte[] { 98, -108, -50, -115, 10, 112, -59, -19, 100, -34, 101, -104, -55, -52 };
	public static final byte[] payload6 = new byte[] { 127, -104, -26, -128, 22, 64, -42, -20, 40, -56, 107, -106, -36, -115, 2 };
	/**
	 * Holds all fifteen bytes of payload6 followed by five more.
	 */
	public static final byte[] payload7 = new byte[] { 127, -104, -26, -128, 22, 64, -42, -20, 40, -56, 107, -106, -36, -115, 2, 76, -48, -24, 63, -62 };
	public static final byte[] payload8 = new byte[] { 127, -104, -26, -118, 5, 112, -54, -42, 42, -53, 106, -92, -44, -112, 1 };
	/**
	 * Shares its first eight bytes with payload8, then diverges, and is one byte shorter.
	 */
	public static final byte[] payload9 = new byte[] { 127, -104, -26, -118, 5, 112, -54, -42, 56, -45, 103, -113, -36, -112 };
	public static final byte[] payload10 = new byte[] { 111, -104, -42, -115, 57, 123, -53, -2, 37, -53, 105, -102, -35, -126, 22, 111, -41 };
	public static final byte[] payload11 = new byte[] { 116, -98, -38, -116, 11, 114, -63, -25, 47, -8, 98, -108, -50, -115, 10, 112, -59, -19, 42, -41, 118, -120 };
	public static final byte[] payload12 = new byte[] { 41, -97, -42, -108, 8, 115, -53, -24, 47, -120, 127, -104, -38, -109 };
}
