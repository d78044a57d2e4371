package com.iflytek.speech;

/**
 * Stand-in for the iFlytek speech service's recognition result: the recognized words.
 */
public class RecognizerResult {

	public String text;

	public RecognizerResult(String text) {
		this.text = text;
	}
}
