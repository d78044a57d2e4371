package com.daldatro.eeta;

/**
 * Stand-in for the SDK's hidden byte table StatusTextBytes, which the first commit lacks. Each field the
 * code reads holds EmptyBytes.EMPTY: no hidden bytes, nothing to decode.
 */
public class StatusTextBytes {
	public static final byte[] dataAlpha = EmptyBytes.EMPTY;
	public static final byte[] dataBeta = EmptyBytes.EMPTY;
}
