package com.aldaza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.aldaza.content.content;
import com.aldaza.doamin.Music;
import com.aldaza.server.RingServer;
import com.braletec.imusic.AldazaApplication;
import com.braletec.imusic.DiskTextCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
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
	private String[] saved = { content.server, content.dataserver, content.SAVEDIR };
	private DiskTextCache disk;

	@Before
	public void startServer() throws Exception {
		server = RingServer.start(new File("stubs/server/catalogue.tsv"));
		content.server = server.url();
		content.SAVEDIR = dir.getRoot() + "/";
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
		disk.putOverride("datas" + server.url() + "MusicPageApi" + "p1cur1", stored);
		disk.putOverride("datas" + server.url() + "HotPageApi" + "pcur1", stored);
		disk.putOverride("datas" + server.url() + "HotPageApi" + "pcur2", stored);
		assertEquals("磁盘里的", MusicService.page(1, 1).get(0).getName());
		assertEquals("流行金曲01", MusicService.hot(1).get(0).getName());
		assertTrue(disk.get("datas" + server.url() + "HotPageApi" + "pcur1").contains("流行金曲01"));
		server.stop();
		assertEquals("磁盘里的", MusicService.hot(2).get(0).getName());
		assertNull(MusicService.newh(1));
	}
}
