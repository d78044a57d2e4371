/*
 * encodedBytes decodes to the where clause that TaskStore.update binds to url and filePath;
 * encodedBytesC decodes to the start of onCreate's create statement.
 */
package com.daldatro.eeta.cache;

public class EncodedStringsJ {
	public static final byte[] encodedBytes = new byte[] { 115, -119, -43, -61, 91, 63, -101, -87, 42, -55, 98, -37, -33, -118, 10, 122, -124, -76, 107, -104 };
	public static final byte[] encodedBytesB = new byte[] { 98, -98, -43, -122, 18, 122, -124, -17, 57, -56, 107, -37 };
	public static final byte[] encodedBytesC = new byte[] { 69, -87, -4, -94, 50, 90, -124, -35, 10, -27, 74, -66, -103 };
}
