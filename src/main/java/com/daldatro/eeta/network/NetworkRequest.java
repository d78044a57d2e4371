/*
 * Defines the contract between a request, its listener and RequestScheduler, which runs it as a
 * Runnable. Positive states are HTTP status codes; zero and the negative states are the library's
 * own.
 */
package com.daldatro.eeta.network;

import org.apache.http.client.methods.HttpGet;

import java.io.InputStream;
import java.util.Map;

/**
 * A request run by a RequestScheduler. Its listener hears OK when the server answered with 2xx
 * (headers and content are then readable, the content only during that call), the HTTP status
 * for any other answer, ABORTED, FAILED or NO_NETWORK.
 */
public interface NetworkRequest extends Runnable {

	int NONE = 0;
	/**
	 * Equal to 200, but it stands for every 2xx answer.
	 */
	int OK = 200;
	/** abort() was called; the request does nothing more until reset(). */
	int ABORTED = -2;
	/** The exchange failed; getError() tells why. */
	int FAILED = -3;
	/** No active network, so no client could be made. */
	int NO_NETWORK = -4;

	void setListener(RequestListener listener);

	/** The GET that is sent; headers added to it go out with it. */
	HttpGet getRequest();

	int getState();

	/** Response headers by name, any case; null before an answer. */
	Map getHeaders();

	InputStream getContent();

	Exception getError();

	void abort();

	/** Makes an aborted or finished request ready to run again. */
	void reset();
}
