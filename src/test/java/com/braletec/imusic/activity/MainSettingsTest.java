/*
 * Checks the seven actions of UI_Main's settings grid and the nine-item options menu shared by
 * screens that extend AnalyticsUI. The three ring actions start SelectRing for a result, with the
 * ring type as an extra and the position as the request code. The picked URI that comes back is
 * made the default for that type. The other grid entries set the ringer volume through a slider
 * dialog, open SettingUI, clear the cache at once, and share through a chooser. The menu also
 * shows an about dialog and empties the stored search words.
 */
package com.braletec.imusic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ada.dao.Word;
import com.ada.dao.WordDao;
import com.aldaza.content.content;
import com.welreren.weixin.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/** The nine actions, from UI_Main's settings grid and from the options menu. */
@RunWith(RobolectricTestRunner.class)
public class MainSettingsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void settingsGridRunsItsSevenActions() throws Exception {
		content.SAVEDIR = tmp.getRoot().getPath() + "/";
		// As in the splash test, list.txt is the cache file and song.mp3 must survive clearing.
		File cached = tmp.newFile("list.txt");
		File song = tmp.newFile("song.mp3");
		UI_Main main = Robolectric.setupActivity(UI_Main.class);
		GridView grid = (GridView) main.findViewById(R.id.moreGridView);
		assertEquals(7, grid.getAdapter().getCount());

		// Positions 0 to 2 map to these types in order, and each request code equals its position.
		int[] ringTypes = { RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_ALARM,
				RingtoneManager.TYPE_NOTIFICATION };
		for (int i = 0; i < 3; i++) {
			click(grid, i);
			ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
			assertEquals(SelectRing.class.getName(), pick.intent.getComponent().getClassName());
			assertEquals(ringTypes[i], pick.intent.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, 0));
			assertEquals(i, pick.requestCode);
			// UI_Main turns the picked song into the default of that type.
			Uri picked = Uri.fromFile(song);
			// The result carries the picked file under RingtoneManager's EXTRA_RINGTONE_PICKED_URI
			// key.
			shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
					new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked));
			assertEquals(picked, RingtoneManager.getActualDefaultRingtoneUri(main, ringTypes[i]));
		}

		click(grid, 3);
		// Position 3 opens a volume dialog whose slider spans the ring stream's full range.
		AlertDialog volume = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.txt_volume_ringer),
				((TextView) volume.findViewById(R.id.text1)).getText().toString());
		SeekBar ring = (SeekBar) volume.findViewById(R.id.slider1);
		AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_RING), ring.getMax());
		// The listener is called directly with fromUser true, since nothing drags the slider here;
		// a value of 2 sets the ring volume to 2.
		shadowOf(ring).getOnSeekBarChangeListener().onProgressChanged(ring, 2, true);
		assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_RING));

		click(grid, 4);
		Intent settings = shadowOf(main).getNextStartedActivity();
		// Position 4 leads to SettingUI, and its first row switches the clear-cache preference
		// from off to on.
		SettingUI screen = Robolectric.buildActivity(SettingUI.class, settings).setup().get();
		ListView rows = screen.getListView();
		rows.performItemClick(null, 0, 0);
		assertTrue(main.getSharedPreferences("com.braletec.imusic_preferences", 0)
				.getBoolean("isclearcache", false));

		click(grid, 5);
		// Position 5 clears the cache with no confirmation: the asserts run straight after the
		// click.
		assertFalse(cached.exists());
		assertTrue(song.exists());

		click(grid, 6);
		// Position 6 wraps an ACTION_SEND in a chooser.
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
	}

	@Test
	public void optionsMenuRunsTheSameActions() throws Exception {
		// Each screen is paired with one ring item, which shows the same menu on all three.
		Class<?>[] screens = { TypeUI.class, GoodsUI.class, DownsUI.class };
		int[] items = { R.id.phone, R.id.alert, R.id.notice };
		int[] ringTypes = { RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_ALARM,
				RingtoneManager.TYPE_NOTIFICATION };
		Uri picked = Uri.fromFile(tmp.newFile("song.mp3"));
		for (int i = 0; i < 3; i++) {
			// setupActivity needs an AnalyticsUI subtype, but the array holds Class<?>, hence the
			// cast.
			@SuppressWarnings("unchecked")
			AnalyticsUI ui = Robolectric.setupActivity((Class<? extends AnalyticsUI>) screens[i]);
			RoboMenu menu = new RoboMenu(ui);
			// RoboMenu is filled without showing any menu, and it holds nine items on every
			// screen.
			ui.onCreateOptionsMenu(menu);
			assertEquals(9, menu.size());
			ui.onOptionsItemSelected(menu.findItem(items[i]));
			ShadowActivity.IntentForResult pick = shadowOf(ui).getNextStartedActivityForResult();
			assertEquals(ringTypes[i], pick.intent.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, 0));
			// The ring types and request codes 0 to 2 match the grid's.
			assertEquals(i, pick.requestCode);
			// The screen that started the pick applies it.
			shadowOf(ui).receiveResult(pick.intent, Activity.RESULT_OK,
					new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked));
			assertEquals(picked, RingtoneManager.getActualDefaultRingtoneUri(ui, ringTypes[i]));
		}

		TypeUI types = Robolectric.setupActivity(TypeUI.class);
		RoboMenu menu = new RoboMenu(types);
		types.onCreateOptionsMenu(menu);
		// The about item shows a dialog whose title and message come from string resources.
		types.onOptionsItemSelected(menu.findItem(R.id.about));
		ShadowAlertDialog about = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(types.getString(R.string.about_title), about.getTitle().toString());
		assertEquals(types.getString(R.string.about_text), about.getMessage().toString());

		Word word = new Word();
		word.setName("月亮");
		new WordDao(types).addToTrack(word);
		// clearwords empties the word store, after which allstring returns null rather than an
		// empty list.
		types.onOptionsItemSelected(menu.findItem(R.id.clearwords));
		assertNull(new WordDao(types).allstring());
	}

	/**
	 * Passes a freshly built cell as the clicked view; what the click does is chosen by position.
	 */
	private static void click(GridView grid, int position) {
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
	}
}
