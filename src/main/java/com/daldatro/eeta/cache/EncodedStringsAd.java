/*
 * Decoded pieces of TaskRecord.toString: encodedBytes opens the text and encodedBytesB separates
 * the fields.
 */
package com.daldatro.eeta.cache;

public class EncodedStringsAd {
	public static final byte[] encodedBytes = new byte[] { 93 };
	public static final byte[] encodedBytesB = new byte[] { 38 };
}
