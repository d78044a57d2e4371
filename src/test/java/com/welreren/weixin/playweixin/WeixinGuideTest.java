/*
 * Checks the WeChat guide screens. wemin's three image buttons open first, second and third, and a
 * row tap in each list starts WebviewActivity, which must load that row's asset page.
 * assertRowOpens takes the list's expected row count, the row to tap, and the url expected in the
 * WebView.
 */
package com.welreren.weixin.playweixin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.welreren.weixin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeixinGuideTest {

	@Test
	public void weminButtonsOpenTheThreeLists() {
		wemin activity = Robolectric.setupActivity(wemin.class);
		Class<?>[] targets = { first.class, second.class, third.class };
		int[] buttons = { R.id.imageButton1, R.id.imageButton2, R.id.imageButton3 };
		for (int i = 0; i < 3; i++) {
			activity.findViewById(buttons[i]).performClick();
			Intent next = shadowOf(activity).getNextStartedActivity();
			assertEquals(targets[i].getName(), next.getComponent().getClassName());
		}
	}

	@Test
	public void eachListOpensItsOwnPages() {
		// Pages are numbered from 1, so row 5 of first opens a6.htm, row 9 of second opens
		// b10.htm, and row 0 of third opens c1.htm.
		assertRowOpens(first.class, 6, 5, "file:///android_asset/a6.htm");
		assertRowOpens(second.class, 10, 9, "file:///android_asset/b10.htm");
		assertRowOpens(third.class, 13, 0, "file:///android_asset/c1.htm");
		// weixinmusic is expected to open first's "a" pages: row 2 gives a3.htm.
		assertRowOpens(weixinmusic.class, 6, 2, "file:///android_asset/a3.htm");
	}

	private void assertRowOpens(Class<? extends Activity> list, int rows, int row, String url) {
		Activity activity = Robolectric.setupActivity(list);
		ListView listView = (ListView) activity.findViewById(R.id.listView1);
		assertEquals(rows, listView.getAdapter().getCount());
		// The view is null, so the item listener is expected to rely only on the position.
		listView.performItemClick(null, row, row);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
		WebView webView = (WebView) page.findViewById(R.id.webviewId);
		// getLastLoadedUrl is the url most recently passed to loadUrl on this WebView.
		assertEquals(url, shadowOf(webView).getLastLoadedUrl());
	}
}
