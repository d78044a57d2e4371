package com.daldatro.eeta.cache;

import com.daldatro.eeta.EmptyBytes;

/**
 * Stand-in for the SDK's hidden byte table ByteTable05, which the first commit lacks. Each field the
 * code reads holds EmptyBytes.EMPTY: no hidden bytes, nothing to decode.
 */
public class ByteTable05 {
	public static final byte[] part0 = EmptyBytes.EMPTY;
}
