package com.daldatro.eeta.network;

/**
 * What a request fetches: the URL of a GET.
 */
public class RequestParams2 {

	private String url;

	public RequestParams2(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
