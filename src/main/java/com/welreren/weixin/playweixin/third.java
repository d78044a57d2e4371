/*
 * Presents thirteen common questions as a list; tapping one starts WebviewActivity with the row
 * index under the key p, and that activity answers by loading the matching c-prefixed asset page.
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

public class third extends BugActivity
{
	public ListView mylistview;
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.third);
		
		mylistview = (ListView)findViewById(R.id.listView1);
		mylistview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getData()));
		mylistview.setOnItemClickListener(new WebItemOnclick());
	}

	/**
	 * Entries carry no numbers, but their order still decides the page: the first question opens
	 * c1.htm and the last, index 12, opens c13.htm.
	 */
	private List<String> getData()
	{
		List<String> data = new ArrayList<String>();
		data.add("怎么下载微信？");
		data.add("什么是微信？");
		data.add("微信支持的手机系统有哪些？");
		data.add("微信和短信有什么不同？");
		data.add("微信收费吗？");
		data.add("玩微信会消耗多少流量？");
		data.add("微信推出客户端后海能收到消息吗？");
		data.add("微信捡瓶子和扔瓶子的次数是多少？");
		data.add("如何注册微信？");
		data.add("微信账号如何绑定QQ?");
		data.add("微信的账号密码忘记怎么办？");
		data.add("怎样使用QQ离线消息插件？");
		data.add("微信可以录制多长时间的语音|视频？");
		return data;
	}
	
	class WebItemOnclick implements AdapterView.OnItemClickListener
	{

		public void onItemClick(AdapterView<?> parent, View v,
				int position, long id)
		{
			Intent intent = new Intent(third.this,WebviewActivity.class);
			// ListView positions start at zero, and WebviewActivity adds one before building the
			// file name.
			intent.putExtra("p",position);
			startActivity(intent);
			
		
		}
		
	}
}
