/*
 * XorDecoder decodes this array into part of the create statement in TaskDatabaseHelper.onCreate.
 */
package com.daldatro.eeta.cache;

public class EncodedStringsAb {
	public static final byte[] encodedBytes = new byte[] { 38, -81, -4, -69, 50, 51 };
}
