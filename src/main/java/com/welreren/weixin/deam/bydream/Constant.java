/*
 * Holds shared constants: the classpath location of the XML that grid_UI parses, and a
 * heap-utilization fraction.
 */
package com.welreren.weixin.deam.bydream;

public class Constant {

	public static final String xmlURL = "com/welreren/weixin/deam/xml/Dream Dictionary.xml";

	private static final float TARGET_HEAP_UTILIZATION = 0.75f;

	public static float getTargetHeapUtilization() {
		return TARGET_HEAP_UTILIZATION;
	}

}
