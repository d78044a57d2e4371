/*
 * Calls MusicService's static methods against a RingServer started from
 * stubs/server/catalogue.tsv, with content.server pointed at that server and content.SAVEDIR at a
 * temporary folder. The tests cover each call's answer, which calls try the disk cache before the
 * network and which after, and that a reply that cannot be parsed is neither returned nor stored.
 * stopServer puts the saved static values back.
 */
package com.aldaza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.aldaza.content.content;
import com.aldaza.doamin.Music;
import com.aldaza.server.RingServer;
import com.braletec.imusic.AldazaApplication;
import com.braletec.imusic.DiskTextCache;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;

/**
 * MusicService against the stand-in server. Its memory cache is static: each test has a server of
 * its own (a new port, so new cache keys) and a fresh SAVEDIR.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueServiceTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	private RingServer server;
	/**
	 * Read when the test object is built, before startServer changes the fields, so stopServer can
	 * restore them.
	 */
	private String[] saved = { content.server, content.dataserver, content.SAVEDIR };
	private DiskTextCache disk;

	@Before
	public void startServer() throws Exception {
		server = RingServer.start(new File("stubs/server/catalogue.tsv"));
		content.server = server.url();
		content.SAVEDIR = dir.getRoot() + "/";
		// The application's disk cache; tests seed it with putOverride under keys made of "datas",
		// the server url, the api name and the query.
		disk = AldazaApplication.getInstance().getDiskTextCache();
	}

	@After
	public void stopServer() {
		server.stop();
		content.server = saved[0];
		content.dataserver = saved[1];
		content.SAVEDIR = saved[2];
	}

	@Test
	public void theEightCallsAnswerFromTheServer() {
		// Type 1 has 23 songs. With ten songs a page, page(2, 1) starts at the eleventh and
		// page(3, 1) holds the last three.
		assertEquals(23, MusicService.count(1));
		assertEquals(3, MusicService.counttype(11));
		assertEquals("流行金曲11", MusicService.page(2, 1).get(0).getName());
		assertEquals(3, MusicService.page(3, 1).size());
		assertEquals(2, MusicService.pagetype(1, 12).size());
		Music random = MusicService.randombytype(13);
		assertTrue(random.getName().startsWith("英文歌曲"));
		assertTrue(random.getUrl().startsWith(server.url() + "files/"));
		assertNull(MusicService.randombytype(99));
		MusicService.erro(602);
		assertEquals(Arrays.asList(602), server.errors());
		assertEquals("流行金曲01", MusicService.hot(1).get(0).getName());
		assertEquals("英文歌曲02", MusicService.newh(1).get(0).getName());
		// each reply kept is one .txt file in SAVEDIR (the files the cache cleaners remove)
		assertEquals(7, new File(content.SAVEDIR).list().length);
		for (String name : new File(content.SAVEDIR).list()) {
			assertTrue(name, name.endsWith(".txt"));
		}
	}

	@Test
	public void pageReadsDiskBeforeNetworkHotReadsItAfter() {
		String stored = "[{\"id\":7,\"name\":\"磁盘里的\",\"url\":\"x\"}]";
		// Page 1 of type 1: page() returns this seeded entry, which shows it reads the disk before
		// asking the server.
		disk.putOverride("datas" + server.url() + "MusicPageApi" + "p1cur1", stored);
		disk.putOverride("datas" + server.url() + "HotPageApi" + "pcur1", stored);
		disk.putOverride("datas" + server.url() + "HotPageApi" + "pcur2", stored);
		assertEquals("磁盘里的", MusicService.page(1, 1).get(0).getName());
		// hot(1) asks the server despite its seeded entry, and the next line shows that the fresh
		// reply replaced that entry on disk.
		assertEquals("流行金曲01", MusicService.hot(1).get(0).getName());
		assertTrue(disk.get("datas" + server.url() + "HotPageApi" + "pcur1").contains("流行金曲01"));
		server.stop();
		// With the server down, hot(2) falls back to its seeded entry, while newh(1) has none and
		// gives null.
		assertEquals("磁盘里的", MusicService.hot(2).get(0).getName());
		assertNull(MusicService.newh(1));
	}

	@Test
	public void aBadReplyIsNeitherKeptNorParsed() throws Exception {
		// a server answering every call with reply[0], status 200
		final String[] reply = { "<html>服务器忙,请稍后再试</html>" };
		HttpServer busy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		busy.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				// reply[0] is read on each request, so changing it mid-test changes the next
				// answer; the one-element array lets the test change a value the anonymous handler
				// sees.
				byte[] body = reply[0].getBytes("UTF-8");
				exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		busy.start();
		content.server = "http://127.0.0.1:" + busy.getAddress().getPort() + "/";
		String stored = "[{\"id\":7,\"name\":\"磁盘里的\",\"url\":\"x\"}]";
		for (String api : new String[] { "HotPageApi", "NewPageApi" }) {
			disk.putOverride("datas" + content.server + api + "pcur1", stored);
			disk.putOverride("datas" + content.server + api + "pcur2", stored);
		}
		try {
			// An HTML body is neither a number nor a list: counts give 0, pages give null, and hot
			// and new fall back to disk.
			assertEquals(0, MusicService.count(1));
			assertEquals(0, MusicService.counttype(1));
			assertNull(MusicService.page(1, 1));
			assertNull(MusicService.pagetype(1, 1));
			assertEquals("磁盘里的", MusicService.hot(1).get(0).getName());
			assertEquals("磁盘里的", MusicService.newh(1).get(0).getName());
			// a list too short to use leaves the last good page on disk
			reply[0] = "[]";
			assertEquals("磁盘里的", MusicService.hot(2).get(0).getName());
			assertEquals("磁盘里的", MusicService.newh(2).get(0).getName());
			// the server is asked again once it is well
			reply[0] = "7";
			// The same queries now parse, so none of the bad replies was kept in memory or on
			// disk.
			assertEquals(7, MusicService.count(1));
			assertEquals(7, MusicService.counttype(1));
			reply[0] = "[{\"id\":8,\"name\":\"恢复了\",\"url\":\"x\"}]";
			assertEquals("恢复了", MusicService.page(1, 1).get(0).getName());
			assertEquals("恢复了", MusicService.pagetype(1, 1).get(0).getName());
		} finally {
			busy.stop(0);
		}
	}
}
