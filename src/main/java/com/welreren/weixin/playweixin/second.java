/*
 * Shows ten story titles in a list and opens WebviewActivity on tap, passing the tapped row index
 * under the key po so the page comes from the b-prefixed asset files.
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

public class second extends BugActivity
{
	public ListView mylistview;
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second);
		
		mylistview = (ListView)findViewById(R.id.listView1);
		mylistview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getData()));
		mylistview.setOnItemClickListener(new WebItemOnclick());
	}

	/**
	 * Each entry's index becomes the position sent on tap; the tenth entry, index 9, loads
	 * b10.htm, so adding entries needs matching asset files.
	 */
	private List<String> getData()
	{
		List<String> data = new ArrayList<String>();
		data.add("NO.1.搭讪美女帅哥良策");
		data.add("NO.2.夏天来了冬天走了");
		data.add("NO.3.陌生妹妹来信");
		data.add("NO.4.和美富白搭讪第一句");
		data.add("NO.5.一个微信漂流瓶的真实故事");
		data.add("NO.6.悲剧悲剧");
		data.add("NO.7.都是钱的那点事");
		data.add("NO.8.幽默一把");
		data.add("NO.9.感动你要hold住");
		data.add("NO.10.分手快乐");
		return data;
	}
	
	class WebItemOnclick implements AdapterView.OnItemClickListener
	{

		public void onItemClick(AdapterView<?> parent, View v,
				int position, long id)
		{
			Intent intent = new Intent(second.this,WebviewActivity.class);
			// Using po rather than pos keeps these rows from opening the a-pages.
			intent.putExtra("po",position);
			startActivity(intent);
			
		
		}
		
	}
}
