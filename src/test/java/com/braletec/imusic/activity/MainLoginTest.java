/*
 * Drives the LoginUI splash under Robolectric and checks where it sends the user. setUp points
 * content.SAVEDIR at a fresh temporary folder and marks external storage as mounted, so every test
 * starts with a usable card. The idle helper advances the main looper's simulated clock, which is
 * how the tests reach the splash's delayed move. The tests cover cache clearing driven by the
 * "isclearcache" preference, the timed jump to UI_Main, the offline branch to the Ringdroid
 * picker, the logo's web detour, and a destroyed splash that must start nothing.
 */
package com.braletec.imusic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;

import com.aldaza.content.content;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** The LoginUI splash. */
@RunWith(RobolectricTestRunner.class)
public class MainLoginTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void setUp() {
		// content.SAVEDIR is static and shared across test classes, so each test resets it to its
		// own temporary folder before any activity reads it.
		content.SAVEDIR = tmp.getRoot().getPath() + "/";
		// A mounted card is one condition for cache clearing. The second test switches it to
		// removed to show that clearing is then skipped.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/**
	 * Runs queued main-looper tasks that fall due within the next millis of simulated time.
	 * Nothing here waits on real time.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void clearsTheCacheThenOpensTheMainScreenAfterThreeSeconds() throws Exception {
		// list.txt plays the cached file and song.mp3 a saved ring: clearing must delete the first
		// and keep the second.
		File cached = tmp.newFile("list.txt");
		File song = tmp.newFile("song.mp3");
		Context app = RuntimeEnvironment.getApplication();
		// commit writes the preference synchronously, so it is in place before the activity below
		// is created.
		app.getSharedPreferences("com.braletec.imusic_preferences", 0).edit()
				.putBoolean("isclearcache", true).commit();
		// Only created: a shown splash runs its logo animation, which moves the looper's clock.
		LoginUI login = Robolectric.buildActivity(LoginUI.class).create().get();
		// Clearing has already happened inside create, before any looper time has passed.
		assertFalse(cached.exists());
		assertTrue(song.exists());
		// 2900 ms, then 200 ms more, bracket the three-second delay: nothing has started at 2.9 s,
		// and UI_Main has started by 3.1 s.
		idle(2900);
		assertNull(shadowOf(login).getNextStartedActivity());
		idle(200);
		Intent next = shadowOf(login).getNextStartedActivity();
		assertEquals(UI_Main.class.getName(), next.getComponent().getClassName());
		// The splash is finishing as well, so it does not stay behind UI_Main.
		assertTrue(login.isFinishing());
	}

	@Test
	public void keepsTheCacheWhenTheSettingIsOffOrTheCardUnusable() throws Exception {
		File cached = tmp.newFile("list.txt");
		// The first launch runs with the preference unset, which reads as off, so the file
		// survives.
		Robolectric.setupActivity(LoginUI.class);
		assertTrue(cached.exists());
		RuntimeEnvironment.getApplication().getSharedPreferences("com.braletec.imusic_preferences", 0)
				.edit().putBoolean("isclearcache", true).commit();
		// The preference is now on but the card is removed, and the file must still survive.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		Robolectric.setupActivity(LoginUI.class);
		assertTrue(cached.exists());
	}

	@Test
	public void offlineOpensTheRingdroidPicker() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is the offline case. The splash then opens the picker for content
		// instead of UI_Main and shows its offline toast.
		shadowOf(cm).setActiveNetworkInfo(null);
		LoginUI login = Robolectric.setupActivity(LoginUI.class);
		idle(3000);
		Intent next = shadowOf(login).getNextStartedActivity();
		assertEquals(RingdroidSelectActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(Intent.ACTION_GET_CONTENT, next.getAction());
		assertEquals("进入离线模式", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void logoOpensTheWebPageAndTheMoveWaitsForTheReturn() {
		// Created only, for the same reason as in the first test.
		LoginUI login = Robolectric.buildActivity(LoginUI.class).create().get();
		// Tapping the logo starts a VIEW intent for a web page.
		login.findViewById(R.id.logo).performClick();
		Intent web = shadowOf(login).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("m.sc.hiapk.com", web.getData().getHost());
		// Even well past three seconds nothing starts: the move is held while the page is open.
		idle(5000);
		assertNull(shadowOf(login).getNextStartedActivity());
		// Returning from the page, with result code 0 and no data, releases the move, which lands
		// within the next 1.5 s.
		shadowOf(login).receiveResult(web, 0, null);
		idle(1500);
		Intent next = shadowOf(login).getNextStartedActivity();
		assertEquals(UI_Main.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void aSplashLeftEarlyOpensNothing() {
		ActivityController<LoginUI> splash = Robolectric.buildActivity(LoginUI.class).create();
		// Destroying right after create must cancel the pending move, so even after 3 s no
		// activity has started.
		splash.destroy();
		idle(3000);
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}
}
