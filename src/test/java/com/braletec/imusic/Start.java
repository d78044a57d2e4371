/*
 * A Robolectric test run as a program. It starts a RingServer, points content.server and
 * content.dataserver at it, then sets up each screen and prints its visible view tree through show
 * and dump. The ringtone screens run while the server is up; the three other screens are set up
 * after it stops.
 */
package com.braletec.imusic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.aldaza.content.content;
import com.aldaza.server.RingServer;
import com.braletec.imusic.activity.LoginUI;
import com.braletec.imusic.activity.MusicListUI;
import com.braletec.imusic.activity.TypeUI;
import com.braletec.imusic.activity.UI_Main;
import com.welreren.weixin.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start under Robolectric, its host here: opens each LAUNCHER activity of the
 * manifest in turn and prints what its first screen shows. The ringtone app runs against the
 * stand-in server (stubs/com/aldaza/server/RingServer.java) on 127.0.0.1. Run it with the README's
 * start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		RingServer server = RingServer.start(new File("stubs/server/catalogue.tsv"));
		content.server = server.url();
		content.dataserver = server.url();
		try {
			LoginUI login = Robolectric.setupActivity(LoginUI.class);
			show(login);
			// Advances the main looper three seconds so that LoginUI's delayed start of the next
			// screen fires; the Intent it started then builds UI_Main.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			show(Robolectric.buildActivity(UI_Main.class, shadowOf(login).getNextStartedActivity()).setup().get());
			show(Robolectric.setupActivity(TypeUI.class));
			MusicListUI songs = Robolectric.buildActivity(MusicListUI.class,
					new Intent().putExtra("type", 1)).setup().get();
			ListView list = (ListView) songs.findViewById(R.id.listviewi);
			// Up to 100 rounds, each sleeping 50 ms for the background loader and idling the
			// looper for its result, until the adapter has at least two rows.
			for (int i = 0; i < 100 && (list.getAdapter() == null || list.getCount() < 2); i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			}
			show(songs);
		} finally {
			// Stopped in finally so the port is freed even if a screen fails to set up.
			server.stop();
		}
		show(Robolectric.setupActivity(com.welreren.weixin.playweixin.wemin.class));
		show(Robolectric.setupActivity(com.welreren.weixin.playweixin.weixinmusic.class));
		show(Robolectric.setupActivity(com.welreren.weixin.deam.bydream.main.class));
	}

	static void show(Activity activity) {
		System.out.println("== " + activity.getClass().getName() + " (" + activity.getTitle() + ")");
		dump(activity.getWindow().getDecorView(), "  ");
	}

	static void dump(View view, String indent) {
		// A hidden or gone view is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Lists are printed through their adapters, each row built without a recycled view, so
		// rows that are off screen are printed too.
		if (view instanceof AdapterView) {
			Adapter adapter = ((AdapterView<?>) view).getAdapter();
			int count = adapter == null ? 0 : adapter.getCount();
			System.out.println(indent + view.getClass().getSimpleName() + ", " + count + " rows:");
			for (int i = 0; i < count; i++) {
				dump(adapter.getView(i, null, (ViewGroup) view), indent + "  [" + i + "] ");
			}
			// Returning here keeps the list's own child views from being printed a second time.
			return;
		}
		String name = view.getClass().getSimpleName();
		// The first case that matches wins: text, then content description, then the image's
		// resource name.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + name + ": " + ((TextView) view).getText());
		} else if (view.getContentDescription() != null) {
			System.out.println(indent + name + ": " + view.getContentDescription());
		} else if (view instanceof ImageView && shadowOf(((ImageView) view).getDrawable()) != null
				&& shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() > 0) {
			// An image-only view shows the word drawn on its picture: print the picture's name.
			System.out.println(indent + name + ": image " + view.getResources().getResourceEntryName(
					shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId()));
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			// Children keep the parent's indent, so the output is flat except for list rows.
			for (int i = 0; i < group.getChildCount(); i++) {
				dump(group.getChildAt(i), indent);
			}
		}
	}
}
