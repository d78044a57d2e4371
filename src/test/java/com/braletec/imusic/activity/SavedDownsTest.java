/*
 * Runs DownsUI, and briefly SelectRing, over files the test writes into a temporary
 * content.SAVEDIR. setUp writes a.mp3, b.mp3 and cache.txt. Only the two mp3 files are listed,
 * a.mp3 at row 0 and b.mp3 at row 1. ring registers each file with ShadowMediaPlayer, so playback
 * code can open it. icon reads which drawable resource a view shows, and next reads the target,
 * name and index of the next started activity. RingPlayer shadows Ringtone with a plain flag, so
 * tap-to-play state can be checked.
 */
package com.braletec.imusic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.aldaza.content.content;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

/** DownsUI on rings the test saves in content.SAVEDIR (and on a missing folder). */
@RunWith(RobolectricTestRunner.class)
public class SavedDownsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	File a;

	@Before
	public void setUp() throws Exception {
		content.SAVEDIR = tmp.getRoot() + "/";
		// a is kept for path checks; b.mp3 and cache.txt only fill the folder.
		a = ring(tmp.getRoot(), "a.mp3");
		ring(tmp.getRoot(), "b.mp3");
		ring(tmp.getRoot(), "cache.txt");
	}

	/** Saves a file and tells the shadowed MediaPlayer that it is 65 s of sound. */
	static File ring(File dir, String name) throws Exception {
		File f = new File(dir, name);
		FileOutputStream out = new FileOutputStream(f);
		// The bytes only give the file a size. Its duration comes from the MediaInfo below.
		out.write(new byte[2000]);
		out.close();
		// A duration of 65000 ms (shown elsewhere as 1:05) and a preparation delay of 0.
		ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(65000, 0);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), info);
		// The file is registered under its path and under a Context with its file URI, because the
		// shadow matches on the exact data source a player is given.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
				RuntimeEnvironment.getApplication(), Uri.fromFile(f)), info);
		return f;
	}

	/**
	 * getCreatedFromResId returns the resource id the drawable was loaded from, so icons compare
	 * against R.drawable ids.
	 */
	static int icon(View v, int id) {
		return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Joins the short class name, the "name" extra and the "index" extra (-1 if absent), so one
	 * assert checks all three.
	 */
	static String next(android.app.Activity ui) {
		Intent i = shadowOf(ui).getNextStartedActivity();
		return i.getComponent().getShortClassName() + " " + i.getStringExtra("name") + " "
				+ i.getIntExtra("index", -1);
	}

	/**
	 * A stopped Ringtone plays again through the system's ringtone player, which Robolectric
	 * lacks (its fallback sound fails on Java 17): this one keeps the playing state.
	 */
	@Implements(Ringtone.class)
	public static class RingPlayer {
		/**
		 * Starts false, and only play sets it.
		 */
		boolean playing;

		@Implementation
		protected void play() {
			playing = true;
		}

		@Implementation
		protected void stop() {
			playing = false;
		}

		@Implementation
		protected boolean isPlaying() {
			return playing;
		}
	}

	@Test
	@Config(shadows = RingPlayer.class)
	public void tapPlaysTheRowAndTheFooterFollows() {
		DownsUI ui = Robolectric.setupActivity(DownsUI.class);
		ListView list = (ListView) ui.findViewById(R.id.downs);
		// Three files give two rows, because cache.txt is left out.
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getChildAt(1);
		// Tapping row 1 (b.mp3) starts its preview and shows the footer.
		list.performItemClick(row, 1, 1);
		assertTrue(ui.ringtone.isPlaying());
		assertEquals(R.drawable.pause, icon(row, R.id.row_icon));
		assertEquals(View.VISIBLE, ui.findViewById(R.id.foot).getVisibility());
		// a preview sets no sound
		assertNull(Settings.System.getString(ui.getContentResolver(), Settings.System.ALARM_ALERT));

		// A second tap on the same row stops it. The footer's button then resumes that same file.
		list.performItemClick(row, 1, 1);
		assertFalse(ui.ringtone.isPlaying());
		assertEquals(R.drawable.play, icon(row, R.id.row_icon));
		ui.findViewById(R.id.playwork).performClick();
		assertTrue(ui.ringtone.isPlaying());
		assertEquals(R.drawable.pause, icon(ui.findViewById(R.id.foot), R.id.playwork));
		TextView footext = (TextView) ui.findViewById(R.id.textView1);
		assertEquals("b.mp3", footext.getText().toString());
		// The footer's title opens LocalMusicPlayer on b.mp3 at index 1.
		footext.performClick();
		assertEquals(".activity.LocalMusicPlayer b.mp3 1", next(ui));
	}

	@Test
	public void longPressEditsSetsAndDeletes() {
		DownsUI ui = Robolectric.setupActivity(DownsUI.class);
		ListView list = (ListView) ui.findViewById(R.id.downs);
		View row = list.getChildAt(0);
		row.performLongClick();
		// Long-press item 2 sets the row's file as the phone ringtone.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals(Uri.fromFile(a).toString(), Settings.System.getString(
				ui.getContentResolver(), Settings.System.RINGTONE));

		row.performLongClick();
		// Item 0 opens the editor on a.mp3.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent edit = shadowOf(ui).getNextStartedActivity();
		assertEquals(RingdroidEditActivity.class.getName(), edit.getComponent().getClassName());
		assertEquals(a.getPath(), edit.getData().getPath());
		// The saved edit is no ring pick: DownsUI's request code keeps it from setting the alarm.
		RingdroidEditActivity editor = Robolectric.buildActivity(RingdroidEditActivity.class, edit).setup().get();
		editor.findViewById(R.id.save).performClick();
		shadowOf(ui).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
		assertNull(Settings.System.getString(ui.getContentResolver(), Settings.System.ALARM_ALERT));

		row.performLongClick();
		// Item 1 asks for confirmation, and idling the looper runs whatever the positive button
		// posted before the checks.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(a.exists());
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		// Only b.mp3 is left, now at index 0.
		assertEquals(1, list.getAdapter().getCount());
		// After a delete the adapter's own listener opens the player on the row.
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertEquals(".activity.LocalMusicPlayer b.mp3 0", next(ui));
	}

	@Test
	public void aMissingFolderListsNothingAndTheMakerOpens() {
		// The folder does not exist. The list is then empty and the footer hidden, with no error.
		content.SAVEDIR = tmp.getRoot() + "/none/";
		DownsUI downs = Robolectric.setupActivity(DownsUI.class);
		assertEquals(0, ((ListView) downs.findViewById(R.id.downs)).getAdapter().getCount());
		assertEquals(View.GONE, downs.findViewById(R.id.foot).getVisibility());
		// btn_speak opens the Ringdroid picker for content.
		downs.findViewById(R.id.btn_speak).performClick();
		Intent make = shadowOf(downs).getNextStartedActivity();
		assertEquals(RingdroidSelectActivity.class.getName(), make.getComponent().getClassName());
		assertEquals(Intent.ACTION_GET_CONTENT, make.getAction());
		// SelectRing reads the same missing folder and lists nothing either.
		SelectRing pick = Robolectric.setupActivity(SelectRing.class);
		assertEquals(0, ((ListView) pick.findViewById(R.id.downs)).getAdapter().getCount());
	}
}
