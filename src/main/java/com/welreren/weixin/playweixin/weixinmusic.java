/*
 * Lists six items with Chinese ordinal prefixes and, on a tap, starts WebviewActivity with the row
 * index under pos, the same key first uses, so each row opens an a-prefixed asset page.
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

public class weixinmusic extends BugActivity
{
	public ListView mylistview;
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Reuses the first layout, which must contain a ListView with id listView1 for the lookup
		// below to succeed.
		setContentView(R.layout.first);

		mylistview = (ListView)findViewById(R.id.listView1);
		mylistview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getData()));
		mylistview.setOnItemClickListener(new WebItemOnclick());
	}

	private List<String> getData()
	{
		List<String> data = new ArrayList<String>();
		data.add("第一则.微信是一种生活方式");
		data.add("第二则.微信 1.2 for Windows Phone 全新发布");
		data.add("第三则.微信 3.6 for Android 全新发布");
		data.add("第四则.微信 3.5 for S60V3 全新发布");
		data.add("第五则.微信更新日志");
		data.add("第六则.联系我们");
		return data;

	}
	class WebItemOnclick implements AdapterView.OnItemClickListener
	{
		public void onItemClick(AdapterView<?> parent, View v,
				int position, long id) {
			Intent intent = new Intent(weixinmusic.this,WebviewActivity.class);
			// Position 0 gives a1.htm and position 5 gives a6.htm, the same pages the matching
			// rows in first open.
			intent.putExtra("pos",position);
			startActivity(intent);
		}
	}

}
