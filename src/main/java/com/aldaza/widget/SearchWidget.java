/*
 * Narrows getWorkItem to KoWoMusic; the cast holds because the only constructor takes a KoWoMusic.
 */
package com.aldaza.widget;

import android.content.Context;

import com.aldaza.doamin.KoWoMusic;

/**
 * 搜索结果列表的一行, 和在线铃声列表的一行一样显示铃声的名字
 */
public class SearchWidget extends MusiceItem {

	public SearchWidget(Context context, KoWoMusic music) {
		super(context, music);
	}

	public KoWoMusic getWorkItem() {
		return (KoWoMusic) super.getWorkItem();
	}
}
