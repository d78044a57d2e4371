/*
 * encodedBytesB decodes to the text that ends TaskRecord.toString.
 */
package com.daldatro.eeta.cache;

public class EncodedStringsAf {
	public static final byte[] encodedBytes = new byte[] { 38 };
	public static final byte[] encodedBytesB = new byte[] { 91 };
}
