/*
 * encodedBytes decodes to the response header name that writeStream checks before it resumes in
 * mode 1.
 */
package com.daldatro.eeta.cache;

public class EncodedStringsAe {
	public static final byte[] encodedBytes = new byte[] { 71, -104, -38, -122, 22, 107, -119, -37, 42, -55, 97, -98, -54 };
	public static final byte[] encodedBytesB = new byte[] { 67, -81, -40, -124 };
}
