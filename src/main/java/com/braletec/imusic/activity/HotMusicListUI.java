/*
 * Shows a music list whose title and adapter depend on the integer extra "type" from the launching
 * intent. A value of -1 selects LoadHotMusicAdapter, and any other value selects
 * LoadNewMusicAdapter; each one is also set as the row click listener. The static caches map is
 * shared by all instances of the class.
 */
package com.braletec.imusic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.aldaza.ad_client.util.Utils;
import com.aldaza.adapter.LoadHotMusicAdapter;
import com.aldaza.adapter.LoadNewMusicAdapter;
import com.aldaza.adapter.PageableAdapter;
import com.aldaza.loaderhandler.MainDataLoaderHandler;
import com.aldaza.utils.Messages;
import com.welreren.weixin.R;

import java.util.HashMap;
import java.util.Map;

public class HotMusicListUI extends AnalyticsUI {
	private ListView listView;
	private static Map<String, String> caches = new HashMap<String, String>();
	private TextView title;
	int type;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_music_list);
		Intent intent = getIntent();
		// The intent must carry extras, or getExtras() is null here; if the extras lack "type",
		// getInt returns 0, which takes the LoadNewMusicAdapter branch.
		type = intent.getExtras().getInt("type");
		listView = (ListView) findViewById(R.id.listviewi);
		title = (TextView) findViewById(R.id.typetitle);
		title.setText(Messages.getMessage(type));
		// Only -1 selects the hot list, so for example type 3 gets the new list.
		if (type == -1) {
			LoadHotMusicAdapter adapter = new LoadHotMusicAdapter(listView, this, R.layout.loading_ctl, null);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(adapter);
			listView.setDividerHeight(0);
		} else {
			LoadNewMusicAdapter adapter = new LoadNewMusicAdapter(listView, this, R.layout.loading_ctl, null);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(adapter);
			listView.setDividerHeight(0);
		}
		new Utils.getBanner().execute(this);
		new Utils.getCP().execute(this);
	}

	/**
	 * Installs a PageableAdapter driven by a MainDataLoaderHandler built from code and size,
	 * unlike the two adapters used in onCreate.
	 */
	private void setupPageableList(int code, int size) {
		MainDataLoaderHandler loaderHandler = new MainDataLoaderHandler(code, size);
		PageableAdapter adapter = new PageableAdapter(listView, this, R.layout.loading_ctl, loaderHandler);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(adapter);
		// Registering the adapter as the scroll listener lets it see scroll positions, which the
		// other branches never set up.
		listView.setOnScrollListener(adapter);
		listView.setDividerHeight(0);
	}
}
