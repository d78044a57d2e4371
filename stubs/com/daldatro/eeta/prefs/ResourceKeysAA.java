package com.daldatro.eeta.prefs;

import com.daldatro.eeta.EmptyBytes;

/**
 * Stand-in for the SDK's hidden byte table ResourceKeysAA, which the first commit lacks. Each field the
 * code reads holds EmptyBytes.EMPTY: no hidden bytes, nothing to decode.
 */
public class ResourceKeysAA {
	public static final byte[] keyBytes1 = EmptyBytes.EMPTY;
	public static final byte[] keyBytes2 = EmptyBytes.EMPTY;
}
