/*
 * Opens LocalMusicPlayer the way a user would. setUp writes a.mp3 and b.mp3, taps SelectRing's
 * first row and builds the player from the intent that tap started, so ui always begins on a.mp3
 * at index 0. The player's MediaPlayer is read from its private myMediaPlayer field, because the
 * tests check its shadow state. The tests cover timing and seeking, pausing, looping on
 * completion, release on teardown, prev and next at the ends, the set-as toggles, and the buttons
 * that open other screens.
 */
package com.braletec.imusic.activity;

import static com.braletec.imusic.activity.SavedDownsTest.ring;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aldaza.content.content;
import com.aldaza.utils.MusicUtils;
import com.ringdroid.RingdroidEditActivity;
import com.ringdroid.RingdroidSelectActivity;
import com.welreren.weixin.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

/** LocalMusicPlayer, opened from SelectRing's list of rings the test saves in content.SAVEDIR. */
@RunWith(RobolectricTestRunner.class)
public class SavedPlayerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	File a, b;
	ActivityController<LocalMusicPlayer> controller;
	LocalMusicPlayer ui;

	@Before
	public void setUp() throws Exception {
		content.SAVEDIR = tmp.getRoot() + "/";
		a = ring(tmp.getRoot(), "a.mp3");
		b = ring(tmp.getRoot(), "b.mp3");
		SelectRing list = Robolectric.setupActivity(SelectRing.class);
		ListView rows = (ListView) list.findViewById(R.id.downs);
		rows.performItemClick(rows.getChildAt(0), 0, 0);
		Intent open = shadowOf(list).getNextStartedActivity();
		// The controller is kept so a test can drive pause, stop and destroy later.
		controller = Robolectric.buildActivity(LocalMusicPlayer.class, open).setup();
		ui = controller.get();
		// Runs whatever startup work was posted to the looper before any test begins.
		shadowOf(Looper.getMainLooper()).idle();
	}

	MediaPlayer player() {
		// getField reads the field by name, so renaming it in LocalMusicPlayer breaks every test
		// here.
		return ReflectionHelpers.getField(ui, "myMediaPlayer");
	}

	String text(int id) {
		return ((TextView) ui.findViewById(id)).getText().toString();
	}

	@Test
	public void playsLoopsSeeksPausesAndShowsTimes() {
		assertEquals(DataSource.toDataSource(a.getPath()), shadowOf(player()).getDataSource());
		assertTrue(player().isPlaying());
		// The registered 65000 ms shows as 1:05, minutes then zero-padded seconds.
		assertEquals("1:05", text(R.id.totaltime));
		// After 3.5 s of looper time the current-time label reads 0:03.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
		assertEquals("0:03", text(R.id.currenttime));

		SeekBar bar = (SeekBar) ui.findViewById(R.id.progress);
		// The bar's range is the duration in milliseconds.
		assertEquals(65000, bar.getMax());
		// A user move to 30000 seeks there, and one more second of looper time lets the label
		// refresh to 0:30.
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 30000, true);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("0:30", text(R.id.currenttime));

		// The same button both pauses and resumes.
		ui.findViewById(R.id.pause).performClick();
		assertFalse(player().isPlaying());
		ui.findViewById(R.id.pause).performClick();
		assertTrue(player().isPlaying());

		// On completion the player restarts from position 0, so the ring loops.
		shadowOf(player()).invokeCompletionListener();
		assertTrue(player().isPlaying());
		assertEquals(0, player().getCurrentPosition());

		// however the screen goes, its player is released
		MediaPlayer playing = player();
		controller.pause().stop().destroy();
		// END is the state a released MediaPlayer reaches.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
	}

	@Test
	public void prevAndNextStopAtTheEnds() {
		// At index 0, prev only shows a toast and stays on a.mp3.
		ui.findViewById(R.id.prev).performClick();
		assertEquals("已到第一首铃声", ShadowToast.getTextOfLatestToast());
		// next moves to b.mp3 and switches the player's data source.
		ui.findViewById(R.id.next).performClick();
		assertEquals("b.mp3", text(R.id.titleTextView));
		assertEquals(DataSource.toDataSource(b.getPath()), shadowOf(player()).getDataSource());
		// At the last file, next shows a toast and keeps b.mp3.
		ui.findViewById(R.id.next).performClick();
		assertEquals("已到最后一首铃声", ShadowToast.getTextOfLatestToast());
		assertEquals("b.mp3", text(R.id.titleTextView));
		ui.findViewById(R.id.share).performClick();
		Intent share = shadowOf(ui).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.parse("file://" + b.getPath()), share.getParcelableExtra(Intent.EXTRA_STREAM));
		ui.findViewById(R.id.editButton).performClick();
		assertEquals(b.getPath(), shadowOf(ui).getNextStartedActivity().getData().getPath());
	}

	@Test
	public void togglesSetTheSoundsAndButtonsOpenTheirScreens() {
		// The two toggles plus summitButton set all three system sounds to a.mp3's URI, and one
		// toast names the three sounds.
		ui.findViewById(R.id.notificationsButton).performClick();
		ui.findViewById(R.id.alarmsButton).performClick();
		ui.findViewById(R.id.summitButton).performClick();
		String uri = Uri.fromFile(a).toString();
		for (String name : new String[] { Settings.System.RINGTONE,
				Settings.System.NOTIFICATION_SOUND, Settings.System.ALARM_ALERT }) {
			assertEquals(uri, Settings.System.getString(ui.getContentResolver(), name));
		}
		assertEquals("设置成功: 手机铃声 短信铃声 闹钟铃声", ShadowToast.getTextOfLatestToast());

		ui.findViewById(R.id.share).performClick();
		Intent share = shadowOf(ui).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.parse("file://" + a.getPath()), share.getParcelableExtra(Intent.EXTRA_STREAM));
		// searchmore passes the file name to SearchListUI as the query.
		ui.findViewById(R.id.searchmore).performClick();
		Intent search = shadowOf(ui).getNextStartedActivity();
		assertEquals(SearchListUI.class.getName(), search.getComponent().getClassName());
		assertEquals("a.mp3", search.getStringExtra("name"));
		// The baidu button opens a web search with the file name as its word parameter.
		ui.findViewById(R.id.baidu).performClick();
		assertEquals("http://m1.baidu.com/s?from=1901h&word=a.mp3",
				shadowOf(ui).getNextStartedActivity().getDataString());
		// workspace opens the Ringdroid picker.
		ui.findViewById(R.id.workspace).performClick();
		assertEquals(RingdroidSelectActivity.class.getName(),
				shadowOf(ui).getNextStartedActivity().getComponent().getClassName());

		ui.findViewById(R.id.editButton).performClick();
		Intent edit = shadowOf(ui).getNextStartedActivity();
		assertEquals(RingdroidEditActivity.class.getName(), edit.getComponent().getClassName());
		assertEquals(a.getPath(), edit.getData().getPath());
		// Opening the editor pauses playback.
		assertFalse(player().isPlaying());
	}

	@Test
	public void longTimesShowHours() {
		// makeTimeString takes seconds here: 3665 s is 1 h 1 min 5 s, so an hours field appears.
		assertEquals("1:01:05", MusicUtils.makeTimeString(RuntimeEnvironment.getApplication(), 3665));
	}
}
