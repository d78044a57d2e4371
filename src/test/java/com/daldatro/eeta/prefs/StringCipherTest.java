/*
 * Checks StringCipher's position-based shift: "AAA" encodes to "BCD" (shifts 1, 2, 3), and decode
 * reverses encode even for Chinese text.
 */
package com.daldatro.eeta.prefs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringCipherTest {

	@Test
	public void encodeShiftsByTheCyclicKeyAndDecodeUndoesIt() {
		assertEquals("BCD", StringCipher.encode("AAA"));
		assertEquals("AAA", StringCipher.decode("BCD"));
		// The eleventh char takes the first shift again.
		assertEquals("BCDEFGHIJKB", StringCipher.encode("AAAAAAAAAAA"));
		assertEquals("ringtone 铃声", StringCipher.decode(StringCipher.encode("ringtone 铃声")));
	}
}
