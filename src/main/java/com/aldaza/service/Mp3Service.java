/*
 * Runs a blocking GET to the search address with Jsoup and turns the JSON body into a SoList with
 * Gson, so callers must run it off the main thread.
 */
package com.aldaza.service;

import com.aldaza.content.content;
import com.aldaza.doamin.SoList;
import com.google.gson.Gson;

import org.jsoup.Connection;
import org.jsoup.Connection.Method;
import org.jsoup.helper.HttpConnection;

/**
 * 按名称搜索铃声
 */
public class Mp3Service {

	/**
	 * Asks content.dataserver's SearchApi with key=name. Returns null when the server can't be
	 * reached or its reply can't be read.
	 */
	public static SoList search(String name) {
		SoList result = null;
		String url = content.dataserver + "SearchApi";
		try {
			Connection conn = HttpConnection.connect(url).timeout(5000);
			conn.data("key", name);
			conn.method(Method.GET);
			// Jsoup's execute throws on a non-success HTTP status by default, so an error page
			// also ends as null.
			String messages = conn.execute().body();
			Gson gson = new Gson();
			result = gson.fromJson(messages, SoList.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
