/*
 * Built in code rather than from a layout: a vertical LinearLayout holding an ImageView above a
 * centred TextView. setText and setImageResource reach those two children, and type is 0 until it
 * is set.
 */
package com.aldaza.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings grid item: an icon over its words; its type tells UI_Main which action it runs.
 */
public class SettingItem extends LinearLayout {

	private int type;
	private ImageView image;
	private TextView text;

	public SettingItem(Context context) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		image = new ImageView(context);
		addView(image);
		text = new TextView(context);
		text.setGravity(Gravity.CENTER);
		addView(text);
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setText(String words) {
		text.setText(words);
	}

	public void setImageResource(int resId) {
		image.setImageResource(resId);
	}
}
