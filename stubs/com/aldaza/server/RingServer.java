package com.aldaza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the ringtone app's server (content.server and content.dataserver), which can't be
 * had here. A JDK HttpServer on 127.0.0.1 at a free port, answering from a catalogue file (one song
 * a line: id TAB name TAB type TAB file; lines starting with # are skipped) and serving the song
 * files from the "songs" folder next to it. Only the last path segment of a request counts, so any
 * prefix ("/", "/iring/") works. Text replies are text/plain; charset=utf-8, JSON made with gson;
 * pages hold 10 songs and count from 1.
 * <ul>
 * <li>MusicCountApi?id=T, MusicTypeCountApi?id=T: how many songs type T has</li>
 * <li>MusicPageApi?curpage=P&amp;id=T, MusicTypePageApi?curpage=P&amp;id=T: page P of type T,
 * [{"id":..,"name":..,"url":..},..]</li>
 * <li>MusicRandByTypeApi?id=T: one random song of type T, "" if none</li>
 * <li>MusicErroApi?id=X: records X (see {@link #errors()}), answers "ok"</li>
 * <li>HotPageApi?curpage=P: page P of all songs in catalogue order; NewPageApi?curpage=P: page P
 * of all songs by id, highest first</li>
 * <li>SearchApi?key=K: {"list":[{"name":..,"url":..},..]} of the songs whose name contains K</li>
 * <li>files/&lt;file&gt;: the song file (audio/mpeg), 404 when the folder lacks it</li>
 * </ul>
 * A song's url is {@link #url()} + "files/" + its file.
 */
public class RingServer {
	private static final int PAGE = 10;

	private final HttpServer server;
	private final ExecutorService executor;
	private final List<Song> songs;
	private final File songsDir;
	private final List<Integer> errors = Collections.synchronizedList(new ArrayList<Integer>());
	private final Random random = new Random();

	private static class Song {
		int id;
		String name;
		int type;
		String file;
	}

	private RingServer(List<Song> songs, File songsDir) throws IOException {
		this.songs = songs;
		this.songsDir = songsDir;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				try {
					answer(exchange);
				} finally {
					exchange.close();
				}
			}
		});
		executor = Executors.newCachedThreadPool(new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, "RingServer");
				t.setDaemon(true);
				return t;
			}
		});
		server.setExecutor(executor);
		server.start();
	}

	/**
	 * Reads the catalogue and starts serving; songs come from the "songs" folder beside it.
	 */
	public static RingServer start(File catalogue) throws IOException {
		List<Song> songs = new ArrayList<Song>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				new FileInputStream(catalogue), "UTF-8"));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.trim().length() == 0 || line.startsWith("#")) {
					continue;
				}
				String[] cols = line.split("\t");
				Song song = new Song();
				song.id = Integer.parseInt(cols[0].trim());
				song.name = cols[1];
				song.type = Integer.parseInt(cols[2].trim());
				song.file = cols[3].trim();
				songs.add(song);
			}
		} finally {
			reader.close();
		}
		return new RingServer(songs, new File(catalogue.getAbsoluteFile().getParentFile(), "songs"));
	}

	/** "http://127.0.0.1:PORT/" */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	/** The ids reported through MusicErroApi, in order. */
	public List<Integer> errors() {
		synchronized (errors) {
			return new ArrayList<Integer>(errors);
		}
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	private void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String[] parts = path.split("/");
		String last = parts.length == 0 ? "" : parts[parts.length - 1];
		if (parts.length >= 2 && "files".equals(parts[parts.length - 2])) {
			sendFile(exchange, last);
			return;
		}
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		try {
			if (last.equals("MusicCountApi") || last.equals("MusicTypeCountApi")) {
				sendText(exchange, 200, String.valueOf(ofType(number(query, "id")).size()));
			} else if (last.equals("MusicPageApi") || last.equals("MusicTypePageApi")) {
				sendText(exchange, 200, list(page(ofType(number(query, "id")), number(query, "curpage"))).toString());
			} else if (last.equals("MusicRandByTypeApi")) {
				List<Song> found = ofType(number(query, "id"));
				sendText(exchange, 200, found.isEmpty() ? "" : json(found.get(random.nextInt(found.size()))).toString());
			} else if (last.equals("MusicErroApi")) {
				errors.add(number(query, "id"));
				sendText(exchange, 200, "ok");
			} else if (last.equals("HotPageApi")) {
				sendText(exchange, 200, list(page(songs, number(query, "curpage"))).toString());
			} else if (last.equals("NewPageApi")) {
				List<Song> byId = new ArrayList<Song>(songs);
				Collections.sort(byId, new Comparator<Song>() {
					@Override
					public int compare(Song a, Song b) {
						return Integer.compare(b.id, a.id);
					}
				});
				sendText(exchange, 200, list(page(byId, number(query, "curpage"))).toString());
			} else if (last.equals("SearchApi")) {
				String key = query.containsKey("key") ? query.get("key") : "";
				JsonArray list = new JsonArray();
				for (Song song : songs) {
					if (song.name.contains(key)) {
						JsonObject o = new JsonObject();
						o.addProperty("name", song.name);
						o.addProperty("url", url() + "files/" + song.file);
						list.add(o);
					}
				}
				JsonObject result = new JsonObject();
				result.add("list", list);
				sendText(exchange, 200, result.toString());
			} else {
				sendText(exchange, 404, "no such api: " + last);
			}
		} catch (NumberFormatException e) {
			sendText(exchange, 400, "bad parameter: " + e.getMessage());
		}
	}

	private List<Song> ofType(int type) {
		List<Song> found = new ArrayList<Song>();
		for (Song song : songs) {
			if (song.type == type) {
				found.add(song);
			}
		}
		return found;
	}

	private static List<Song> page(List<Song> all, int curpage) {
		int from = (curpage - 1) * PAGE;
		if (curpage < 1 || from >= all.size()) {
			return new ArrayList<Song>();
		}
		return all.subList(from, Math.min(from + PAGE, all.size()));
	}

	private JsonObject json(Song song) {
		JsonObject o = new JsonObject();
		o.addProperty("id", song.id);
		o.addProperty("name", song.name);
		o.addProperty("url", url() + "files/" + song.file);
		return o;
	}

	private JsonArray list(List<Song> page) {
		JsonArray array = new JsonArray();
		for (Song song : page) {
			array.add(json(song));
		}
		return array;
	}

	private static int number(Map<String, String> query, String name) {
		String value = query.get(name);
		if (value == null) {
			throw new NumberFormatException(name + " missing");
		}
		return Integer.parseInt(value.trim());
	}

	private static Map<String, String> query(String raw) throws IOException {
		Map<String, String> map = new HashMap<String, String>();
		if (raw == null) {
			return map;
		}
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
						URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return map;
	}

	private void sendFile(HttpExchange exchange, String name) throws IOException {
		File file = new File(songsDir, name);
		if (name.length() == 0 || name.startsWith(".") || !file.isFile()) {
			sendText(exchange, 404, "no such file: " + name);
			return;
		}
		exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
		exchange.sendResponseHeaders(200, file.length());
		OutputStream out = exchange.getResponseBody();
		FileInputStream in = new FileInputStream(file);
		try {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
		}
	}

	private static void sendText(HttpExchange exchange, int status, String text) throws IOException {
		byte[] body = text.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			exchange.getResponseBody().write(body);
		}
	}
}
