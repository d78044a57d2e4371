/*
 * Holds only a URL, which HttpRequestTask wraps in an HttpGet.
 */
package com.daldatro.eeta.network;

/**
 * What a request fetches: the URL of a GET.
 */
public class RequestParams {

	private String url;

	public RequestParams(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
