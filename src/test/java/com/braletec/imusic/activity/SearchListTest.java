/*
 * Runs SearchListUI against a RingServer loaded from stubs/server/catalogue.tsv, with
 * content.server, content.dataserver and SAVEDIR pointed at it and at a temporary folder.
 * AsyncTasks are not run when started but collected in a queue, so a test can look at the screen
 * before and after the background work. work() drains that queue together with the main looper.
 * The tests cover search hits, no hit or a stopped server, a tapped hit that is downloaded into
 * SAVEDIR before AsyncMusicPlayer starts, and the download dialog's cancel button.
 */
package com.braletec.imusic.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.aldaza.content.content;
import com.aldaza.dialog.WorkDialog;
import com.aldaza.server.RingServer;
import com.aldaza.widget.SearchWidget;
import com.welreren.weixin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * SearchListUI against the stand-in server: the hits, the tapped hit (LoadingMp3, WorkDialog).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchListTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private RingServer server;
	/** AsyncTasks wait here until work() runs them, so each step can be looked at. */
	private final List<Runnable> queued = new ArrayList<Runnable>();

	@Before
	public void setUp() throws Exception {
		// The catalogue path is relative, so the tests must run with the project root as the
		// working directory.
		server = RingServer.start(new File("stubs/server/catalogue.tsv"));
		content.server = server.url();
		content.dataserver = server.url();
		content.SAVEDIR = folder.getRoot() + "/";
		// In Robolectric's paused looper mode, AsyncTask uses this executor, which only records
		// the task. Nothing runs until work().
		ShadowPausedAsyncTask.overrideExecutor(new Executor() {
			public void execute(Runnable task) {
				queued.add(task);
			}
		});
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private void work() {
		// Tasks run one at a time in arrival order, and the main looper is idled after each so
		// that onPostExecute, and any task it starts, happens before the next. Tasks added during
		// a run are picked up by the same loop, so it ends only when nothing is queued.
		shadowOf(Looper.getMainLooper()).idle();
		while (!queued.isEmpty()) {
			queued.remove(0).run();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private SearchListUI search(String name) {
		Intent intent = new Intent().putExtra("name", name);
		return Robolectric.buildActivity(SearchListUI.class, intent).setup().get();
	}

	private static ListView list(SearchListUI activity) {
		return (ListView) activity.findViewById(R.id.listviewi);
	}

	private static SearchWidget hit(ListView list, int position) {
		// Passing a null convertView makes the adapter build a fresh row, so rows can be read
		// without a layout pass. The cast assumes the adapter returns SearchWidget rows.
		return (SearchWidget) list.getAdapter().getView(position, null, list);
	}

	@Test
	public void listsTheHitsOfTheName() {
		ListView list = list(search("经典老歌"));
		// While the search task is still queued, one loading footer is expected. It must be gone
		// once the task has run.
		assertEquals(1, list.getFooterViewsCount());
		work();
		assertEquals(0, list.getFooterViewsCount());
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("经典老歌01",
				((TextView) hit(list, 0).findViewById(R.id.textView1)).getText().toString());
		// Row 1's name is read from its work item rather than from the text view, so both ways of
		// reaching a hit are covered.
		assertEquals("经典老歌02", hit(list, 1).getWorkItem().getName());
	}

	@Test
	public void noHitOrTheServerDownLeavesTheListEmpty() {
		ListView list = list(search("没有这首铃声"));
		work();
		assertEquals(0, list.getFooterViewsCount());
		assertEquals(0, list.getAdapter().getCount());
		// With the server stopped, the next search cannot connect. It is expected to end like a
		// search with no hit: footer removed and list empty.
		server.stop();
		list = list(search("经典老歌"));
		work();
		assertEquals(0, list.getFooterViewsCount());
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	public void aTappedHitIsSavedThenPlayed() throws Exception {
		SearchListUI activity = search("经典老歌");
		work();
		ListView list = list(activity);
		// The tap shows a WorkDialog while the download task waits in the queue. Only after work()
		// must the dialog be gone and the file saved as SAVEDIR + name + ".mp3".
		list.performItemClick(hit(list, 0), 0, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof WorkDialog);
		assertTrue(dialog.isShowing());
		work();
		assertFalse(dialog.isShowing());
		assertArrayEquals(Files.readAllBytes(new File("stubs/server/songs/c.mp3").toPath()),
				Files.readAllBytes(new File(content.SAVEDIR + "经典老歌01.mp3").toPath()));
		Intent player = shadowOf(activity).getNextStartedActivity();
		assertEquals(AsyncMusicPlayer.class.getName(), player.getComponent().getClassName());
		assertEquals("经典老歌01", player.getStringExtra("name"));
		// The url handed to the player is server.url() + "files/" + file, the form RingServer
		// gives each hit.
		assertEquals(server.url() + "files/c.mp3", player.getStringExtra("fileurl"));
	}

	@Test
	public void theDialogsCancelButtonStopsTheDownload() {
		SearchListUI activity = search("经典老歌");
		work();
		ListView list = list(activity);
		list.performItemClick(hit(list, 1), 1, 1);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Cancel is clicked before work(), so the download task is still queued when it is
		// cancelled. Afterwards no file may remain and no player may start.
		dialog.findViewById(R.id.canclebutton).performClick();
		work();
		assertFalse(dialog.isShowing());
		assertEquals(0, folder.getRoot().list().length);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
