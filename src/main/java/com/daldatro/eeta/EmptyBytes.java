/*
 * Provides one shared zero-length byte array for callers that need an empty value.
 */
package com.daldatro.eeta;

public class EmptyBytes {

	public static final byte[] EMPTY = new byte[0];
}
