/*
 * Byte arrays for XorDecoder; DownloadTask.toString decodes B before the URL, C between fields,
 * and F before totalBytes.
 */
package com.daldatro.eeta.cache;

public class EncodedStringsAa {
	public static final byte[] encodedBytes = new byte[] { 70 };
	public static final byte[] encodedBytesB = new byte[] { 93 };
	public static final byte[] encodedBytesC = new byte[] { 38 };
	public static final byte[] encodedBytesD = new byte[] { 38 };
	public static final byte[] encodedBytesE = new byte[] { 38 };
	public static final byte[] encodedBytesF = new byte[] { 38 };
}
