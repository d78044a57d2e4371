/*
 * A byte array that DownloadTask.toString decodes with XorDecoder to end its text.
 */
package com.daldatro.eeta.cache;

public class EncodedStringsA {
	public static final byte[] encodedBytes = new byte[] { 91 };
}
