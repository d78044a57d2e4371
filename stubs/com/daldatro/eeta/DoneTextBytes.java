package com.daldatro.eeta;

/**
 * Stand-in for the SDK's hidden byte table DoneTextBytes, which the first commit lacks. Each field the
 * code reads holds EmptyBytes.EMPTY: no hidden bytes, nothing to decode.
 */
public class DoneTextBytes {
	public static final byte[] dataAlpha = EmptyBytes.EMPTY;
	public static final byte[] dataBeta = EmptyBytes.EMPTY;
	public static final byte[] dataGamma = EmptyBytes.EMPTY;
}
