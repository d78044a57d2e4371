package com.daldatro.eeta.prefs;

/**
 * Stand-in for the SDK's string decoder (XorDecoder, also called as DecoderManager). It decodes
 * nothing: the owner's rule forbids decoding the SDK's hidden strings, so every call fails plainly.
 */
public class XorDecoder {

	public static String decode(byte[] data) {
		throw new UnsupportedOperationException(
				"XorDecoder stand-in: the owner's rule forbids decoding the SDK's hidden strings");
	}
}
