package com.daldatro.eeta.prefs;

import com.daldatro.eeta.EmptyBytes;

/**
 * Stand-in for the SDK's hidden byte table ByteBlob03, which the first commit lacks. Each field the
 * code reads holds EmptyBytes.EMPTY: no hidden bytes, nothing to decode.
 */
public class ByteBlob03 {
	public static final byte[] payload = EmptyBytes.EMPTY;
	public static final byte[] payload4 = EmptyBytes.EMPTY;
}
