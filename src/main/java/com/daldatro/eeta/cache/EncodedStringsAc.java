/*
 * Decodes to the header name whose value writeStream parses to check the resume offset.
 */
package com.daldatro.eeta.cache;

public class EncodedStringsAc {
	public static final byte[] encodedBytes = new byte[] { 69, -108, -41, -105, 3, 113, -48, -92, 25, -58, 104, -100, -36 };
}
