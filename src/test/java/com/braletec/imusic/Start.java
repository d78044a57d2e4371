package com.braletec.imusic;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Adapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start under Robolectric, its host here: opens each LAUNCHER activity of the
 * manifest in turn and prints what its first screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		show(Robolectric.setupActivity(com.welreren.weixin.playweixin.wemin.class));
		show(Robolectric.setupActivity(com.welreren.weixin.playweixin.weixinmusic.class));
	}

	static void show(Activity activity) {
		System.out.println("== " + activity.getClass().getName() + " (" + activity.getTitle() + ")");
		dump(activity.getWindow().getDecorView(), "  ");
	}

	static void dump(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof AdapterView) {
			Adapter adapter = ((AdapterView<?>) view).getAdapter();
			int count = adapter == null ? 0 : adapter.getCount();
			System.out.println(indent + view.getClass().getSimpleName() + ", " + count + " rows:");
			for (int i = 0; i < count; i++) {
				dump(adapter.getView(i, null, (ViewGroup) view), indent + "  [" + i + "] ");
			}
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		} else if (view.getContentDescription() != null) {
			System.out.println(indent + view.getClass().getSimpleName() + ": " + view.getContentDescription());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				dump(group.getChildAt(i), indent);
			}
		}
	}
}
