package com.daldatro.eeta.cache;

import com.daldatro.eeta.EmptyBytes;

/**
 * Stand-in for the SDK's hidden byte table ByteTable12, which the first commit lacks. Each field the
 * code reads holds EmptyBytes.EMPTY: no hidden bytes, nothing to decode.
 */
public class ByteTable12 {
	public static final byte[] part1 = EmptyBytes.EMPTY;
}
