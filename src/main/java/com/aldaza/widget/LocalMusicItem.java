/*
 * A row view that inflates R.layout.media_select_row into itself and shows the file name.
 * LocMusicAdapter gives each row its list position when it builds it, and that index is what
 * LocMusicAdapter passes on to LocalMusicPlayer. setPlayImg changes only the icon and leaves the
 * file and index as built.
 */
package com.aldaza.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welreren.weixin.R;

import java.io.File;

/**
 * 本地铃声列表的一行：显示文件名和播放/暂停图标，记住文件和它在列表中的位置
 */
public class LocalMusicItem extends LinearLayout {
	private File file;
	private int index;
	private ImageView playImg;

	public LocalMusicItem(Context context, File file, int index) {
		super(context);
		this.file = file;
		this.index = index;
		LayoutInflater.from(context).inflate(R.layout.media_select_row, this, true);
		playImg = (ImageView) findViewById(R.id.row_icon);
		TextView title = (TextView) findViewById(R.id.row_title);
		title.setText(file.getName());
	}

	public File getFile() {
		return file;
	}

	public int getIndex() {
		return index;
	}

	public String getFileName() {
		return file.getName();
	}

	public void setPlayImg(int drawableId) {
		playImg.setImageResource(drawableId);
	}
}
