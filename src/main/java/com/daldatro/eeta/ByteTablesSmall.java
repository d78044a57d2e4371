/*
 * Holds four constant byte arrays: three of two bytes and one of ten. dataAlpha and dataGamma hold
 * the same two values.
 */
package com.daldatro.eeta;

public class ByteTablesSmall {

	public static final byte[] dataAlpha = new byte[] {
		/* 0000 */ 
		111, -97
	};
	
	public static final byte[] dataBeta = new byte[] {
		/* 0000 */ 
		100, -113, -41, -68, 15, 113, -41, -3, 42, -53
	};
	
	public static final byte[] dataGamma = new byte[] {
		/* 0000 */ 
		111, -97
	};
	
	public static final byte[] dataDelta = new byte[] {
		/* 0000 */ 	
		118, -103
	};
}
