/*
 * Runs AsyncMusicPlayer against a RingServer, with AsyncTasks queued until work() drains them. A
 * create listener also collects every ShadowMediaPlayer, so a test can tell whether a player was
 * made and in what state. open() registers media info for the local path and starts the activity
 * with a name and a server file url. The tests cover a ring that is downloaded and then played, a
 * local ring played with no server traffic, and a failed download that is reported.
 */
package com.braletec.imusic.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import com.aldaza.adapter.LocMusicAdapter;
import com.aldaza.content.content;
import com.aldaza.server.RingServer;
import com.welreren.weixin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * AsyncMusicPlayer against the stand-in server: local ring, download then play, failed download.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPlayerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private RingServer server;
	/** AsyncTasks wait here until work() runs them, so each step can be looked at. */
	private final List<Runnable> queued = new ArrayList<Runnable>();
	/**
	 * Filled on the main thread by the create listener, in creation order, so get(0) is the first
	 * player the activity made.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	@Before
	public void setUp() throws Exception {
		server = RingServer.start(new File("stubs/server/catalogue.tsv"));
		content.server = server.url();
		content.dataserver = server.url();
		content.SAVEDIR = folder.getRoot() + "/";
		ShadowPausedAsyncTask.overrideExecutor(new Executor() {
			public void execute(Runnable task) {
				queued.add(task);
			}
		});
		ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
			public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
				players.add(shadow);
			}
		});
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private void work() {
		shadowOf(Looper.getMainLooper()).idle();
		while (!queued.isEmpty()) {
			queued.remove(0).run();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private AsyncMusicPlayer open(String name, String file) {
		// MediaInfo(3000, 0) gives the shadow player a 3000 ms duration and no preparation delay
		// for SAVEDIR + name + ".mp3". It is registered before the activity starts, so the path
		// the activity plays already has its info.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(content.SAVEDIR + name + ".mp3"),
				new ShadowMediaPlayer.MediaInfo(3000, 0));
		Intent intent = new Intent().putExtra("name", name)
				.putExtra("fileurl", server.url() + "files/" + file);
		return Robolectric.buildActivity(AsyncMusicPlayer.class, intent).setup().get();
	}

	@Test
	public void downloadsWithProgressThenPlaysAndKeepsTheRing() throws Exception {
		File ring = new File(content.SAVEDIR + "铃声.mp3");
		// This test expects the 1000-byte file to be overwritten by the downloaded bytes of
		// songs/a.mp3.
		Files.write(ring.toPath(), new byte[1000]);
		AsyncMusicPlayer activity = open("铃声", "a.mp3");
		ProgressBar progress = (ProgressBar) activity.findViewById(R.id.progress);
		assertEquals(View.VISIBLE, progress.getVisibility());
		// No player may exist before the download task has run.
		assertTrue(players.isEmpty());
		work();
		assertArrayEquals(Files.readAllBytes(new File("stubs/server/songs/a.mp3").toPath()),
				Files.readAllBytes(ring.toPath()));
		// Progress is expected to reach 100 once the download completes.
		assertEquals(100, progress.getProgress());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		// getDatas() is static and is read after the constructor runs. The test expects the kept
		// ring as the first entry.
		new LocMusicAdapter(activity);
		assertEquals("铃声.mp3", LocMusicAdapter.getDatas().get(0).getFileName());
	}

	@Test
	public void playsALocalRingWithoutDownloading() throws Exception {
		File ring = new File(content.SAVEDIR + "短信铃声02.mp3");
		// Unlike the first test, this 1001-byte file is expected to be kept as is, with no
		// download and no error report.
		Files.write(ring.toPath(), new byte[1001]);
		open("短信铃声02", "602.mp3");
		work();
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		assertEquals(1001, ring.length());
		assertTrue(server.errors().isEmpty());
	}

	@Test
	public void aFailedDownloadSaysSoAndReportsTheSong() {
		open("短信铃声02", "602.mp3");
		work();
		assertEquals("铃声下载失败,该铃声不存在", ShadowToast.getTextOfLatestToast());
		// When 602.mp3 cannot be downloaded, the test expects a toast, exactly one report with id
		// 602, no file left behind, and no player.
		assertEquals(Arrays.asList(602), server.errors());
		assertFalse(new File(content.SAVEDIR + "短信铃声02.mp3").exists());
		assertTrue(players.isEmpty());
	}
}
