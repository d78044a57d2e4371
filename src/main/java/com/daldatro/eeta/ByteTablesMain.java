/*
 * Holds three constant byte arrays of 16, 20 and 19 entries as public static fields. They carry
 * data only and no logic.
 */
package com.daldatro.eeta;

public class ByteTablesMain {

	public static final byte[] dataFirst = new byte[] {
		/* 0000 */ 
113, -102, -46, -122, 51, 111, -16, -26, 15, -56, 113, -107, -43, -116, 7, 123
	};
	
	public static final byte[] dataSecond = {
		/* 0000 */ 
69, -117, -21, -122, 5, 122, -51, -1, 46, -43, 43, -108, -41, -79, 3, 124, -63, -32, 61, -62
	};
	
	public static final byte[] dataThird = new byte[] {
		/* 0000 */
71, -65, -3, -90, 34, 49, -59, -7, 32, -9, 103, -104, -46, -126, 1, 122, -119, -92, 117
	};
}
