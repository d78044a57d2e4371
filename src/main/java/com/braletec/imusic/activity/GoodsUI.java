/*
 * Shows a list screen backed by GoodsAdapter, which also handles row clicks, and starts the shared
 * banner and CP background tasks when the screen is created.
 */
package com.braletec.imusic.activity;

import android.os.Bundle;
import android.view.Menu;
import android.widget.ListView;

import com.aldaza.ad_client.util.Utils;
import com.aldaza.adapter.GoodsAdapter;
import com.braletec.imusic.AldazaApplication;
import com.welreren.weixin.R;

public class GoodsUI extends AnalyticsUI {

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflates the same menu resource as the other screens before passing the menu to the
		// superclass.
		getMenuInflater().inflate(R.menu.menu, menu);
		super.onCreateOptionsMenu(menu);
		return true;
	}

	private ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_goods);
		listView = (ListView) findViewById(R.id.goods);
		GoodsAdapter adapter = new GoodsAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(adapter);
		listView.setDividerHeight(0);
		// Return value is discarded here.
		AldazaApplication.getInstance().isonline();
		new Utils.getBanner().execute(this);
		new Utils.getCP().execute(this);
	}

	@Override
	protected void onResume() {
		System.out.println("fff");
		super.onResume();
	}
}
