/*
 * One callback, so one listener sees every state change of a request.
 */
package com.daldatro.eeta.network;

/**
 * Hears every state a NetworkRequest reaches, on the thread that runs the request.
 */
public interface RequestListener {

	void onStateChanged(NetworkRequest request, int state);
}
