/*
 * Runs one HTTP GET and reports each step through setState, which stores the new state and then
 * calls the listener on the running thread. run() makes a client and executes the request. It
 * copies the headers into a case-insensitive map, maps the status code, and shuts the client's
 * connection manager down in a finally. abort() may run on another thread while run() works: it
 * aborts the HttpGet and reports ABORTED once, and run() then skips its own final report. reset()
 * clears every result so the same object can be queued again.
 */
package com.daldatro.eeta.network;

import android.content.Context;

import com.daldatro.eeta.NetworkHelper;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.TreeMap;

/**
 * A GET on the params' URL through NetworkHelper.createHttpClient.
 */
public class HttpRequestTask implements NetworkRequest {

	private Context context;
	private HttpGet request;
	private RequestListener listener;
	/**
	 * volatile because abort() and run() read and write it from different threads.
	 */
	private volatile int state = NONE;
	private Map headers;
	private InputStream content;
	private Exception error;

	public HttpRequestTask(Context context, RequestParams params) {
		this.context = context;
		this.request = new HttpGet(params.getUrl());
	}

	public void run() {
		// Aborted while it waited in the queue.
		if (state == ABORTED)
			return;
		HttpClient client = NetworkHelper.createHttpClient(context);
		if (client == null) {
			error = new IOException("no active network");
			setState(NO_NETWORK);
			return;
		}
		try {
			int status;
			try {
				HttpResponse response = client.execute(request);
				// Case-insensitive, so "content-type" finds "Content-Type"; a header sent twice
				// keeps only its last value.
				Map map = new TreeMap(String.CASE_INSENSITIVE_ORDER);
				for (Header header : response.getAllHeaders())
					map.put(header.getName(), header.getValue());
				headers = map;
				HttpEntity entity = response.getEntity();
				content = entity != null ? entity.getContent() : null;
				int code = response.getStatusLine().getStatusCode();
				// Any 2xx becomes OK: 204 gives OK (200), while 404 is reported as 404.
				status = code / 100 == 2 ? OK : code;
			} catch (IOException exception) {
				error = exception;
				status = FAILED;
			}
			// An abort during the exchange has been reported already.
			if (state != ABORTED)
				setState(status);
		} finally {
			client.getConnectionManager().shutdown();
		}
	}

	private void setState(int state) {
		this.state = state;
		if (listener != null)
			listener.onStateChanged(this, state);
	}

	public void setListener(RequestListener listener) {
		this.listener = listener;
	}

	public HttpGet getRequest() {
		return request;
	}

	public int getState() {
		return state;
	}

	public Map getHeaders() {
		return headers;
	}

	public InputStream getContent() {
		return content;
	}

	public Exception getError() {
		return error;
	}

	public void abort() {
		request.abort();
		if (state != ABORTED)
			setState(ABORTED);
	}

	public void reset() {
		request.reset();
		state = NONE;
		headers = null;
		content = null;
		error = null;
	}
}
