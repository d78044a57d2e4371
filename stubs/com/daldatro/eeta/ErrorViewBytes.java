package com.daldatro.eeta;

/**
 * Stand-in for the SDK's hidden byte table ErrorViewBytes, which the first commit lacks. Each field the
 * code reads holds EmptyBytes.EMPTY: no hidden bytes, nothing to decode.
 */
public class ErrorViewBytes {
	public static final byte[] dataAlpha = EmptyBytes.EMPTY;
	public static final byte[] dataBeta = EmptyBytes.EMPTY;
	public static final byte[] dataGamma = EmptyBytes.EMPTY;
	public static final byte[] dataDelta = EmptyBytes.EMPTY;
}
