/*
 * Decodes to the debug message that the CacheManager constructor logs when debugging is enabled.
 */
package com.daldatro.eeta.cache;

public class EncodedStringsI {
	public static final byte[] encodedBytes = new byte[] { 66, -108, -50, -115, 10, 112, -59, -19, 6, -58, 104, -102, -34, -122, 20, -6, 10, 23, -81, 25, -115, 30, 53, 117 };
}
