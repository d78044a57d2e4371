/*
 * A footer inflated from R.layout.loadmore, with two states. loadbefore shows the progress view
 * and 正在加载..., and loadafter hides it with GONE, so it takes no space, and shows 加载更多. It keeps no
 * other state, so the last call decides what shows.
 */
package com.aldaza.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welreren.weixin.R;

/**
 * 列表底部的 "加载更多": 读取时显示进度, 读完恢复为 加载更多
 */
public class LoadMoreWidget extends LinearLayout {
	private View progress;
	private TextView text;

	public LoadMoreWidget(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.loadmore, this, true);
		progress = findViewById(R.id.progress);
		text = (TextView) findViewById(R.id.textView1);
	}

	public void loadbefore() {
		progress.setVisibility(View.VISIBLE);
		text.setText("正在加载...");
	}

	public void loadafter() {
		progress.setVisibility(View.GONE);
		text.setText("加载更多");
	}
}
