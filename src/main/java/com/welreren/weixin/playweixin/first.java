/*
 * Lists six headline strings and, when a row is tapped, opens WebviewActivity with the row's
 * position under the key pos, which that activity maps to the a-prefixed asset pages.
 */
package com.welreren.weixin.playweixin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welreren.weixin.R;
import com.welreren.weixin.weixinba.BugActivity;

import java.util.ArrayList;
import java.util.List;

public class first extends BugActivity 
{
	public ListView mylistview;

	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first);
		
		
		mylistview = (ListView)findViewById(R.id.listView1);
		mylistview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getData()));
		mylistview.setOnItemClickListener(new WebItemOnclick());
	}
	/**
	 * Order matters: each entry's index is the position sent on tap, so the first entry opens
	 * a1.htm and the sixth opens a6.htm.
	 */
	private List<String> getData()
	{
		List<String> data = new ArrayList<String>();
		data.add("NO.1.微信是一种生活方式");
		data.add("NO.2.微信 1.2 for Windows Phone 全新发布");
		data.add("NO.3.微信 3.6 for Android 全新发布");
		data.add("NO.4.微信 3.5 for S60V3 全新发布");
		data.add("NO.5.微信更新日志");
		data.add("NO.6.联系我们");
		return data;
	
	}
	class WebItemOnclick implements AdapterView.OnItemClickListener
	{

		public void onItemClick(AdapterView<?> parent, View v,
				int position, long id)
		{
			Intent intent = new Intent(first.this,WebviewActivity.class);
			// The pos key selects the a-page set; second and third use po and p instead.
			intent.putExtra("pos",position);
			startActivity(intent);
			
		
		}
		
	}
	
}
