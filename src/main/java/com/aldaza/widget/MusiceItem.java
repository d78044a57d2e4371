/*
 * A row view built from R.layout.widget_music_item that keeps the Music it shows, so click
 * handlers can read it back from the tapped view through getWorkItem.
 */
package com.aldaza.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldaza.doamin.Music;
import com.welreren.weixin.R;

/**
 * 在线铃声列表的一行, 显示铃声的名字
 */
public class MusiceItem extends LinearLayout {
	private Music workItem;

	public MusiceItem(Context context, Music music) {
		super(context);
		workItem = music;
		LayoutInflater.from(context).inflate(R.layout.widget_music_item, this, true);
		TextView name = (TextView) findViewById(R.id.textView1);
		name.setText(music.getName());
	}

	public Music getWorkItem() {
		return workItem;
	}
}
