package com.iflytek.speech;

/**
 * Stand-in for the iFlytek speech service's error, handed to onEnd; the typed-words dialog
 * stand-in never fails and hands null.
 */
public class SpeechError {
}
