/*
 * Name and value of a header that configureHeaders adds to each request that retry builds.
 */
package com.daldatro.eeta.cache;

public class EncodedStringsAg {
	public static final byte[] encodedBytes = new byte[] { 71, -104, -38, -122, 22, 107, -119, -59, 42, -55, 97, -114, -40, -124, 3 };
	public static final byte[] encodedBytesB = new byte[] { 124, -109, -108, -96, 40 };
}
