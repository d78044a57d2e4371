/*
 * Shows search results for the "name" extra, which also titles the screen. SearchItemAdapter gets
 * the list, the activity, R.layout.loading_ctl and the name, and serves as both the row source and
 * the click listener, so one object fills the rows and handles a tapped row.
 */
package com.braletec.imusic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.aldaza.adapter.SearchItemAdapter;
import com.welreren.weixin.R;

/**
 * 搜索结果列表: 列出名称含 "name" 的铃声, 点一首下载并播放
 */
public class SearchListUI extends AnalyticsUI {
	private ListView listView;
	private TextView title;
	private String name;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_search_music_list);
		Intent intent = getIntent();
		name = intent.getExtras().getString("name");
		listView = (ListView) findViewById(R.id.listviewi);
		title = (TextView) findViewById(R.id.typetitle);
		title.setText(name);
		SearchItemAdapter adapter = new SearchItemAdapter(listView, this,
				R.layout.loading_ctl, name);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(adapter);
		listView.setDividerHeight(0);
	}
}
