/*
 * Shifts each character of a string by a cyclic ten-entry offset table: encode adds key[i % 10] to
 * the character at index i, and decode subtracts the same offset. Because char arithmetic wraps
 * modulo 65536, decode(encode(s)) returns s for every non-null s. Null inputs get strings decoded
 * from ByteBlob03 rather than null.
 */
package com.daldatro.eeta.prefs;

public class StringCipher {

	// per-character shift values, applied cyclically
	private static int[] key = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };

	public static String encode(String input) {

		String result = null;

		if (input == null) {
			// encode and decode decode different arrays for the null case, payload and payload4.
			result = XorDecoder.decode(ByteBlob03.payload);
		} else {
			StringBuilder encoded = new StringBuilder();
			char[] characters = input.toCharArray();
			try {
				for (int i = 0; i < characters.length; i++) {
					// For example "abc" becomes "bdf": 'a'+1, 'b'+2, 'c'+3; index 10 wraps back to
					// offset 1.
					encoded.append((char) ((int) characters[i] + key[i % key.length]));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			result = encoded.toString();
		}
		return result;
	}

	public static String decode(String input) {

		String result = null;

		if (input == null) {
			result = XorDecoder.decode(ByteBlob03.payload4);
		} else {
			String encoded = new StringBuilder(input).toString();
			char[] characters = encoded.toCharArray();
			StringBuilder decoded = new StringBuilder();
			try {
				for (int i = 0; i < characters.length; i++) {
					// The char cast wraps, so U+FFFF encoded with offset 1 becomes U+0000 and
					// subtracting 1 here restores U+FFFF.
					decoded.append((char) ((int) characters[i] - key[i % key.length]));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			result = decoded.toString();
		}
		return result;
	}
}
