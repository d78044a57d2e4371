package com.daldatro.eeta.cache;

import com.daldatro.eeta.EmptyBytes;

/**
 * Stand-in for the SDK's hidden byte table ByteTable07, which the first commit lacks. Each field the
 * code reads holds EmptyBytes.EMPTY: no hidden bytes, nothing to decode.
 */
public class ByteTable07 {
	public static final byte[] part2 = EmptyBytes.EMPTY;
	public static final byte[] part3 = EmptyBytes.EMPTY;
	public static final byte[] part4 = EmptyBytes.EMPTY;
}
