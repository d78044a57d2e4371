/*
 * Fetches song counts, pages of songs and single random songs from the server with jsoup GET
 * requests, sending an id or page number plus the app version as query data. Count and page
 * lookups go through two cache levels: the static in-memory map, then the application's disk text
 * cache, and only then the network. A reply is saved to both levels only after it parses as the
 * expected number or Gson song list. The hot and new lists instead ask the network before disk and
 * use disk only as a fallback. Network failures are printed and end as 0 or null rather than being
 * thrown.
 */
package com.aldaza.service;

import android.util.Log;

import com.aldaza.content.content;
import com.aldaza.doamin.Music;
import org.jsoup.Connection;
import org.jsoup.Connection.Method;
import org.jsoup.Connection.Response;
import org.jsoup.helper.HttpConnection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.braletec.imusic.AldazaApplication;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MusicService {
	
	/**
	 * Shared by every method. Keys are "datas" plus the endpoint URL plus the request parameters.
	 * This class only ever adds entries, so once a usable reply sits here the server is not asked
	 * for that key again while the process lives.
	 */
	private static Map<String, String> caches = new HashMap<String, String>();
	
	public static int count(Integer pid){
		Integer temp = 0;
		String url = content.server+"MusicCountApi";
		String messages = null;
		// Example: pid 7 gives "datas" + server URL + "MusicCountApi7".
		String key = "datas"+url+pid;
		
		if(messages == null){
			messages = caches.get(key);
		}
		if(messages == null){
			// The disk result is copied into memory even when it is null; a null still counts as a
			// miss, so the next call reads disk again.
			messages = AldazaApplication.getInstance().getDiskTextCache().get(key);
			caches.put(key, messages);
		}
		if(messages==null){
		try {
			Connection conn = HttpConnection.connect(url).timeout(5000);
			conn.data("id", pid.toString());
			conn.data("app", AldazaApplication.getInstance().getVersion());
			conn.method(Method.GET);
			String body = conn.execute().body();
			// A reply that is not a number (an error page, say) throws here and is not kept.
			Integer.parseInt(body);
			messages = body;
			AldazaApplication.getInstance().getDiskTextCache().putOverride(key, messages);
			caches.put(key, messages);
		} catch (Exception e) {
			e.printStackTrace();
		}
		}
		
		
		try{
			// When nothing could be fetched, messages is still null, parseInt throws, and the
			// method returns 0.
			temp = Integer.parseInt(messages);
		}catch(Exception e){
			e.printStackTrace();
		}
		System.out.println(temp);
		return temp;
	}

	public static List<Music> page(Integer curpage, Integer id) {
		String messages = null;
		List<Music> lists = null;
		String url = content.server+"MusicPageApi";
		// For id 3 and page 2 the key ends in "MusicPageApi" + "p3cur2", so each id and page pair
		// is cached on its own.
		String key = "datas"+url+"p"+id+"cur"+curpage;
		if(messages == null){
			messages = caches.get(key);
		}
		if(messages == null){
			messages = AldazaApplication.getInstance().getDiskTextCache().get(key);
			caches.put(key, messages);
		}
		// Cached text under 10 characters is treated as unusable and refetched. If that fetch
		// fails, the short text is still parsed below.
		if(messages == null || messages.length()<10){
		try {
			Connection conn = HttpConnection.connect(url).timeout(5000);
			conn.data("curpage", curpage.toString());
			conn.data("id", id.toString());
			conn.data("app", AldazaApplication.getInstance().getVersion());
			conn.method(Method.GET);
			String body = conn.execute().body();
			// A reply that is not a song list (an error page, say) throws here and is not kept.
			new Gson().fromJson(body, new TypeToken<LinkedList<Music>>(){}.getType());
			messages = body;
			AldazaApplication.getInstance().getDiskTextCache().putOverride(key, messages);
			caches.put(key, messages);
		} catch (Exception e) {
			e.printStackTrace();
		}
		}
		if(messages != null){
			Gson gson = new Gson();
			Type listType = new TypeToken<LinkedList<Music>>(){}.getType();
			lists = gson.fromJson(messages, listType);
		}
		// Null when neither cache nor server produced any text.
		return lists;
	}

	public static Music randombytype(Integer type) {
		Music result  = null;
		String url = content.server+"MusicRandByTypeApi";
		String messages = null;
		try {
			Connection conn = HttpConnection.connect(url).timeout(5000);
			conn.data("id", type.toString());
			conn.data("app", AldazaApplication.getInstance().getVersion());
			conn.method(Method.GET);
			messages = conn.execute().body();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Nothing is cached here. The reply is parsed only when it contains "url" after its first
		// character; any other reply, including a failed request, gives null.
		if(messages != null && messages.indexOf("url")>0){
			Gson gson = new Gson();
			result = gson.fromJson(messages, Music.class);
		}
		return result;
	}

	public static void erro(Integer type) {
		String url = content.server+"MusicErroApi";
		try {
			// No timeout is set here, unlike the other requests, so jsoup's default applies. The
			// status is only printed and nothing is returned.
			Connection conn = HttpConnection.connect(url);
			conn.data("id", type.toString());
			conn.data("app", AldazaApplication.getInstance().getVersion());
			conn.method(Method.GET);
			int code = conn.execute().statusCode();
			if(code == 200){
				System.out.println("反馈信息成功");
			}else{
				System.out.println("反馈信息不成功"+code);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static int counttype(Integer pid) {
		Integer temp = 0;
		String url = content.server+"MusicTypeCountApi";
		String messages = null;
		String key = "datas"+url+pid;
		
		if(messages == null){
			messages = caches.get(key);
		}
		if(messages == null){
			messages = AldazaApplication.getInstance().getDiskTextCache().get(key);
			caches.put(key, messages);
		}
		if(messages == null){
			try {
				// Uses a shorter 2500 ms timeout than the other lookups. The body is kept only on
				// status 200, and the status message is logged under tag "ada".
				Connection conn = HttpConnection.connect(url).timeout(2500);
				conn.data("id", pid.toString());
				conn.data("app", AldazaApplication.getInstance().getVersion());
				conn.method(Method.GET);
				Response response = conn.execute();
				Log.i("ada", response.statusMessage());
				if(response.statusCode() == 200){
					String body = response.body();
					// A 200 reply that is not a number throws here and is not kept either.
					Integer.parseInt(body);
					messages = body;
					AldazaApplication.getInstance().getDiskTextCache().putOverride(key, messages);
					caches.put(key, messages);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		
		try{
			// As in count, a null or non-numeric messages leaves temp at 0.
			temp = Integer.parseInt(messages);
		}catch(Exception e){
			e.printStackTrace();
		}
		System.out.println(temp);
		return temp;
	}

	public static List<Music> pagetype(Integer curpage, Integer id) {
		String messages = null;
		List<Music> lists = null;
		String url = content.server+"MusicTypePageApi";
		// Same key scheme as page, but under "MusicTypePageApi", so the two never share an entry.
		String key = "datas"+url+"p"+id+"cur"+curpage;
		if(messages == null){
			messages = caches.get(key);
		}
		if(messages == null){
			messages = AldazaApplication.getInstance().getDiskTextCache().get(key);
			caches.put(key, messages);
		}
		// Same 10-character rule as page: short cached text is refetched, and kept if the fetch
		// fails.
		if(messages == null || messages.length()<10){
		try {
			Connection conn = HttpConnection.connect(url).timeout(5000);
			conn.data("curpage", curpage.toString());
			conn.data("id", id.toString());
			conn.data("app", AldazaApplication.getInstance().getVersion());
			conn.method(Method.GET);
			String body = conn.execute().body();
			// A reply that is not a song list (an error page, say) throws here and is not kept.
			new Gson().fromJson(body, new TypeToken<LinkedList<Music>>(){}.getType());
			messages = body;
			AldazaApplication.getInstance().getDiskTextCache().putOverride(key, messages);
			caches.put(key, messages);
		} catch (Exception e) {
			e.printStackTrace();
		}
		}
		if(messages != null){
			Gson gson = new Gson();
			Type listType = new TypeToken<LinkedList<Music>>(){}.getType();
			lists = gson.fromJson(messages, listType);
		}
		return lists;
	}

	public static List<Music> hot(Integer curpage) {
		String messages = null;
		List<Music> lists = null;
		String url = content.server+"HotPageApi";
		// No id in this key: page 4 gives "HotPageApi" + "pcur4".
		String key = "datas"+url+"pcur"+curpage;
		if(messages == null){
			messages = caches.get(key);
		}
		// Unlike page, disk is not read first. A memory miss goes straight to the server, so the
		// list is fetched fresh once per key and process.
		if(messages == null || messages.length()<10){
		try {
			Connection conn = HttpConnection.connect(url).timeout(5000);
			conn.data("curpage", curpage.toString());
			conn.data("app", AldazaApplication.getInstance().getVersion());
			conn.method(Method.GET);
			// If the request throws, or its reply is no song list (that throws here) or too short,
			// the disk entry is left untouched and the fallback below returns the last stored page.
			String body = conn.execute().body();
			new Gson().fromJson(body, new TypeToken<LinkedList<Music>>(){}.getType());
			messages = body;
			// A valid but short reply, such as an empty list "[]", is neither stored nor returned;
			// the disk fallback below replaces it.
			if(messages.length()>=10){
				AldazaApplication.getInstance().getDiskTextCache().putOverride(key, messages);
				caches.put(key, messages);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		}
		// fall back to the disk cache when the server gave nothing usable
		if(messages == null || messages.length()<10){
			messages = AldazaApplication.getInstance().getDiskTextCache().get(key);
			caches.put(key, messages);
		}
		// The 10-character floor applies again, so a short or missing disk entry yields null.
		if(messages != null && messages.length()>=10){
			Gson gson = new Gson();
			Type listType = new TypeToken<LinkedList<Music>>(){}.getType();
			lists = gson.fromJson(messages, listType);
		}
		return lists;
	}

	public static List<Music> newh(Integer curpage) {
		String messages = null;
		List<Music> lists = null;
		String url = content.server+"NewPageApi";
		// Same scheme as hot: page 1 gives "NewPageApi" + "pcur1".
		String key = "datas"+url+"pcur"+curpage;
		if(messages == null){
			messages = caches.get(key);
		}
		if(messages == null || messages.length()<10){
		try {
			Connection conn = HttpConnection.connect(url).timeout(5000);
			conn.data("curpage", curpage.toString());
			conn.data("app", AldazaApplication.getInstance().getVersion());
			conn.method(Method.GET);
			String body = conn.execute().body();
			new Gson().fromJson(body, new TypeToken<LinkedList<Music>>(){}.getType());
			messages = body;
			// Replies under 10 characters are dropped here in favour of the disk copy.
			if(messages.length()>=10){
				AldazaApplication.getInstance().getDiskTextCache().putOverride(key, messages);
				caches.put(key, messages);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		}
		// fall back to the disk cache when the server gave nothing usable
		if(messages == null || messages.length()<10){
			messages = AldazaApplication.getInstance().getDiskTextCache().get(key);
			caches.put(key, messages);
		}
		// The list is built only from at least 10 characters of server or disk text; otherwise the
		// method returns null.
		if(messages != null && messages.length()>=10){
			Gson gson = new Gson();
			Type listType = new TypeToken<LinkedList<Music>>(){}.getType();
			lists = gson.fromJson(messages, listType);
		}
		return lists;
	}
}
