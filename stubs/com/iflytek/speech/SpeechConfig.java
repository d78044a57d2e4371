package com.iflytek.speech;

/**
 * Stand-in for the iFlytek speech service's configuration: the sample rates a dialog can use.
 */
public class SpeechConfig {

	public enum RATE {
		rate8k, rate11k, rate16k, rate22k
	}
}
