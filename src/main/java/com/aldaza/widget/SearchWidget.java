package com.aldaza.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldaza.doamin.KoWoMusic;
import com.welreren.weixin.R;

/**
 * 搜索结果列表的一行, 显示铃声的名字
 */
public class SearchWidget extends LinearLayout {
	private KoWoMusic workItem;

	public SearchWidget(Context context, KoWoMusic music) {
		super(context);
		workItem = music;
		LayoutInflater.from(context).inflate(R.layout.widget_search_item, this, true);
		TextView name = (TextView) findViewById(R.id.textView1);
		name.setText(music.getName());
	}

	public KoWoMusic getWorkItem() {
		return workItem;
	}
}
