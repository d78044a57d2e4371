/*
 * Shows the category list built by ButtonsAdapter and, on creation, calls the application's
 * isonline and starts the Utils getBanner and getCP tasks with this activity.
 */
package com.braletec.imusic.activity;

import android.os.Bundle;
import android.view.Menu;
import android.widget.ListView;

import com.aldaza.ad_client.util.Utils;
import com.aldaza.adapter.ButtonsAdapter;
import com.braletec.imusic.AldazaApplication;
import com.welreren.weixin.R;

public class TypeUI extends AnalyticsUI
{
	private ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
      
		setContentView(R.layout.ui_typelist);		
		listView = (ListView) findViewById(R.id.types);
		ButtonsAdapter adapter = new ButtonsAdapter(TypeUI.this);
		listView.setAdapter(adapter);
		// The adapter doubles as the click listener, so what each row does is decided in
		// ButtonsAdapter.
		listView.setOnItemClickListener(adapter);
		listView.setDividerHeight(0);
	
		 AldazaApplication.getInstance().isonline();
		new Utils.getBanner()
        .execute(this);
		new Utils.getCP()
		.execute(this);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		super.onCreateOptionsMenu(menu);
		return true;
	}
	

	@Override
	protected void onResume()
	{
		System.out.println("fff");
		super.onResume();
	}	
}
