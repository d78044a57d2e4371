/*
 * Exercises UI_Main's search box, back key, voice input and six-entry main grid. Search queries
 * are stored through WordDao, so a later UI_Main fills the box with the last query and offers past
 * queries as completions. Voice input has two paths. With no activity for ACTION_RECOGNIZE_SPEECH,
 * a RecognizerDialog takes typed words. With one registered, UI_Main starts it for a result and
 * takes the first match. The grid test follows its third entry through picker and editor and back
 * to UI_Main, which makes the edited file the phone ring.
 */
package com.braletec.imusic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.RingtoneManager;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.ada.dao.WordDao;
import com.aldaza.content.content;
import com.iflytek.ui.RecognizerDialog;
import com.ringdroid.RingdroidEditActivity;
import com.ringdroid.RingdroidSelectActivity;
import com.welreren.weixin.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** UI_Main's search box, voice input and main grid. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/**
	 * Looked up on each call, so it works for any UI_Main instance, including a second launch.
	 */
	private static AutoCompleteTextView input(Activity main) {
		return (AutoCompleteTextView) main.findViewById(R.id.input);
	}

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void searchSavesTheQueryAndOpensTheResults() {
		UI_Main main = Robolectric.setupActivity(UI_Main.class);
		// On a fresh store the box holds a default word and has no completion adapter yet.
		assertEquals("铃声", input(main).getText().toString());
		assertNull(input(main).getAdapter());
		input(main).setText("");
		main.findViewById(R.id.search_go_btn).performClick();
		// An empty query starts nothing.
		assertNull(shadowOf(main).getNextStartedActivity());

		input(main).setText("月亮");
		main.findViewById(R.id.search_go_btn).performClick();
		Intent search = shadowOf(main).getNextStartedActivity();
		assertEquals(SearchListUI.class.getName(), search.getComponent().getClassName());
		assertEquals("月亮", search.getStringExtra("name"));
		// The query is stored, and allstring returns it as the only entry.
		assertEquals(Arrays.asList("月亮"), new WordDao(main).allstring());

		// A second launch reads the store back: the last query fills the box and is the first
		// completion.
		UI_Main again = Robolectric.setupActivity(UI_Main.class);
		assertEquals("月亮", input(again).getText().toString());
		assertEquals("月亮", input(again).getAdapter().getItem(0));
	}

	@Test
	public void backTwiceQuits() {
		UI_Main main = Robolectric.setupActivity(UI_Main.class);
		// The same ACTION_DOWN event is sent twice with no clock advance. The first press only
		// warns with a toast; the second finishes the activity.
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(main.getString(R.string.pressbackagaintoquit), ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(main.isFinishing());
	}

	@Test
	public void withoutARecognizerTheTypedWordsFillTheBox() {
		UI_Main main = Robolectric.setupActivity(UI_Main.class);
		// Despite its id, this button starts voice input.
		main.findViewById(R.id.img_clear_input).performClick();
		RecognizerDialog dialog = (RecognizerDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		((EditText) dialog.findViewById(android.R.id.edit)).setText("青花瓷");
		dialog.findViewById(android.R.id.button1).performClick();
		assertEquals("青花瓷", input(main).getText().toString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void aSystemRecognizerGivesItsTopMatch() {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "com.example.voice";
		info.activityInfo.name = "com.example.voice.Recognizer";
		Context app = RuntimeEnvironment.getApplication();
		// Registering one resolver for the speech action makes UI_Main take the system recognizer
		// path instead of the dialog.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(
				new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), info);
		UI_Main main = Robolectric.setupActivity(UI_Main.class);
		main.findViewById(R.id.img_clear_input).performClick();
		ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
		// There are two candidates, and UI_Main takes index 0, so the box gets "稻香" and not "到乡".
		Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
				new ArrayList<String>(Arrays.asList("稻香", "到乡")));
		shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, heard);
		assertEquals("稻香", input(main).getText().toString());
	}

	/** The picker's tapped file, saved in the editor, comes back to UI_Main as the phone ring. */
	private void pickAndEditBecomesThePhoneRing(UI_Main main, Intent next) throws Exception {
		content.SAVEDIR = tmp.getRoot() + "/";
		// a.mp3 written into content.SAVEDIR becomes the picker's first row, and the final assert
		// expects that same file as the ring.
		File ring = SavedDownsTest.ring(tmp.getRoot(), "a.mp3");
		RingdroidSelectActivity picker = Robolectric.buildActivity(RingdroidSelectActivity.class, next)
				.setup().get();
		ListView files = (ListView) picker.findViewById(R.id.listView1);
		files.performItemClick(files.getChildAt(0), 0, 0);
		// The picker opens the editor for a result.
		ShadowActivity.IntentForResult edit = shadowOf(picker).getNextStartedActivityForResult();
		RingdroidEditActivity editor = Robolectric.buildActivity(RingdroidEditActivity.class,
				edit.intent).setup().get();
		editor.findViewById(R.id.save).performClick();
		// Results are handed back by hand in order, from editor to picker and then from picker to
		// UI_Main. Each uses the intent that started that step, and UI_Main applies the returned
		// file as TYPE_RINGTONE.
		shadowOf(picker).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
		shadowOf(main).receiveResult(next, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
		assertEquals(Uri.fromFile(ring), RingtoneManager.getActualDefaultRingtoneUri(main,
				RingtoneManager.TYPE_RINGTONE));
	}

	@Test
	public void mainGridOpensItsSixScreens() throws Exception {
		UI_Main main = Robolectric.setupActivity(UI_Main.class);
		GridView grid = (GridView) main.findViewById(R.id.maingGridView);
		// There are six entries. targets lists what each position starts, and the last two both
		// start HotMusicListUI.
		assertEquals(6, grid.getAdapter().getCount());
		Class<?>[] targets = { GoodsUI.class, TypeUI.class, RingdroidSelectActivity.class,
				DownsUI.class, HotMusicListUI.class, HotMusicListUI.class };
		for (int i = 0; i < 6; i++) {
			// A cell built by the adapter serves as the clicked view; the assertions depend only
			// on the position.
			grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, 0);
			Intent next = shadowOf(main).getNextStartedActivity();
			assertEquals(targets[i].getName(), next.getComponent().getClassName());
			// Entry 2 is the content picker, and the ring round trip is checked here while its
			// intent is at hand.
			if (i == 2) {
				assertEquals(Intent.ACTION_GET_CONTENT, next.getAction());
				pickAndEditBecomesThePhoneRing(main, next);
			}
			if (i >= 4) {
				// The two HotMusicListUI entries differ by their "type" extra: 3 - i gives -1 for
				// position 4 and -2 for position 5.
				assertEquals(3 - i, next.getIntExtra("type", 0));
			}
		}
	}
}
