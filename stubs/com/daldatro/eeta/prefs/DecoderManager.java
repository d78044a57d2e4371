package com.daldatro.eeta.prefs;

/**
 * Stand-in for DecoderManager, the second name of the SDK's string decoder: DecoderManager.decode
 * is XorDecoder.decode, which decodes nothing and fails plainly (the owner's rule forbids decoding
 * the SDK's hidden strings).
 */
public class DecoderManager extends XorDecoder {
}
