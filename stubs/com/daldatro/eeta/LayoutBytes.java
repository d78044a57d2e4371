package com.daldatro.eeta;

/**
 * Stand-in for the SDK's hidden byte table LayoutBytes, which the first commit lacks. Each field the
 * code reads holds EmptyBytes.EMPTY: no hidden bytes, nothing to decode.
 */
public class LayoutBytes {
	public static final byte[] dataAlpha = EmptyBytes.EMPTY;
	public static final byte[] dataBeta = EmptyBytes.EMPTY;
	public static final byte[] dataGamma = EmptyBytes.EMPTY;
	public static final byte[] dataDelta = EmptyBytes.EMPTY;
	public static final byte[] dataEpsilon = EmptyBytes.EMPTY;
}
