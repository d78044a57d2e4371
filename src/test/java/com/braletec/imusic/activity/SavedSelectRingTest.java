/*
 * Drives SelectRing through Robolectric over two rings written into a temporary folder that
 * content.SAVEDIR points at. With a ringtone type extra, a tap is expected to return the tapped
 * ring as the activity result. Without extras, a tap starts a player, a confirmed long press
 * deletes the file, and Back asks before leaving. btn_speak leads through RingdroidSelectActivity
 * and RingdroidEditActivity and back to a result. setUp must set SAVEDIR and write the files
 * before any activity is built, because each test reads list children right after setup().
 */
package com.braletec.imusic.activity;

import static com.braletec.imusic.activity.SavedDownsTest.next;
import static com.braletec.imusic.activity.SavedDownsTest.ring;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** SelectRing and the Ringdroid stand-ins on rings the test saves in content.SAVEDIR. */
@RunWith(RobolectricTestRunner.class)
public class SavedSelectRingTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	File a, b;

	@Before
	public void setUp() throws Exception {
		// The trailing slash matters because paths are built by plain concatenation of SAVEDIR and
		// a file name, as SearchPlayerTest does with content.SAVEDIR + name + ".mp3".
		content.SAVEDIR = tmp.getRoot() + "/";
		// The tests expect a.mp3 in row 0 and b.mp3 in row 1: a tap on position 1 plays b.mp3, and
		// a long press on row 0 deletes a.
		a = ring(tmp.getRoot(), "a.mp3");
		b = ring(tmp.getRoot(), "b.mp3");
	}

	@Test
	public void withExtrasTheTapIsPickedAlsoAfterADelete() {
		// The alarm type puts SelectRing into picking mode, which shows the alarm success toast
		// and finishes.
		Intent pick = new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE,
				RingtoneManager.TYPE_ALARM);
		SelectRing ui = Robolectric.buildActivity(SelectRing.class, pick).setup().get();
		ListView list = (ListView) ui.findViewById(R.id.downs);
		// the long press is used up, so no pick follows it
		assertTrue(list.getChildAt(0).performLongClick());
		// Confirming deletes a.mp3, and idling the main looper runs the posted list refresh. Row 0
		// then holds b.mp3, which is why the later tap at position 0 must return b's Uri.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The long press returned true, so it consumed the event and no pick or finish followed
		// it.
		assertFalse(ui.isFinishing());
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertEquals("选择闹钟铃声成功", ShadowToast.getTextOfLatestToast());
		assertTrue(ui.isFinishing());
		// The picked file is returned twice, as the intent data and as EXTRA_RINGTONE_PICKED_URI,
		// the extra RingtoneManager pickers use.
		assertEquals(Activity.RESULT_OK, shadowOf(ui).getResultCode());
		Intent result = shadowOf(ui).getResultIntent();
		assertEquals(Uri.fromFile(b), result.getData());
		assertEquals(Uri.fromFile(b), result.getParcelableExtra(
				RingtoneManager.EXTRA_RINGTONE_PICKED_URI));
	}

	@Test
	public void withoutExtrasTapPlaysLongPressDeletesBackAsks() {
		SelectRing ui = Robolectric.setupActivity(SelectRing.class);
		ListView list = (ListView) ui.findViewById(R.id.downs);
		// Position 1 is b.mp3, so the started player is expected to name b.mp3.
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertEquals(".activity.LocalMusicPlayer b.mp3 1", next(ui));

		list.getChildAt(0).performLongClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(a.exists());
		// After the delete, the adapter count drops from 2 to 1.
		assertEquals(1, list.getAdapter().getCount());

		// Back is sent as a down and up pair. The expected outcome is a dialog asking whether to
		// quit, with the activity still running.
		ui.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ui.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals("确定要退出吗?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertFalse(ui.isFinishing());
	}

	@Test
	public void btnSpeakOpensTheRingdroidPickerWhichHandsBackTheEdit() {
		SelectRing ui = Robolectric.setupActivity(SelectRing.class);
		ui.findViewById(R.id.btn_speak).performClick();
		Intent started = shadowOf(ui).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
		// The intent that btn_speak started is fed straight into RingdroidSelectActivity, so the
		// picker sees exactly what SelectRing sent.
		RingdroidSelectActivity select = Robolectric.buildActivity(
				RingdroidSelectActivity.class, started).setup().get();
		ListView list = (ListView) select.findViewById(R.id.listView1);
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent edit = shadowOf(select).getNextStartedActivity();
		assertEquals(RingdroidEditActivity.class.getName(), edit.getComponent().getClassName());

		RingdroidEditActivity editor = Robolectric.buildActivity(RingdroidEditActivity.class, edit)
				.setup().get();
		// Row 0 of the picker is a.mp3, and the editor shows that name.
		assertEquals("a.mp3", ((TextView) editor.findViewById(R.id.filename)).getText().toString());
		editor.findViewById(R.id.save).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
		// receiveResult hands the editor's RESULT_OK intent back to the picker. The picker must
		// then finish and return a's Uri as its own result.
		shadowOf(select).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
		assertTrue(select.isFinishing());
		assertEquals(Uri.fromFile(a), shadowOf(select).getResultIntent().getData());
	}
}
