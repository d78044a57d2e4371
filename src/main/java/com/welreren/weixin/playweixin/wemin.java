/*
 * Menu screen with three image buttons that each start one list activity: the first opens first,
 * the second opens second, and the third opens third, and each of those lists then leads to
 * WebviewActivity.
 */
package com.welreren.weixin.playweixin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.welreren.weixin.R;
import com.welreren.weixin.weixinba.BugActivity;

public class wemin extends BugActivity
{
	public ImageButton guanwangzixun;
	public ImageButton jingdianpingziyulu;
	public ImageButton changjianwentichuli;
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main1);
		
		// The buttons are looked up by id in main1 after setContentView; the casts require those
		// ids to be ImageButtons, and listeners can only be attached once the fields are set.
		guanwangzixun=(ImageButton)findViewById(R.id.imageButton1);
		jingdianpingziyulu=(ImageButton)findViewById(R.id.imageButton2);
		changjianwentichuli=(ImageButton)findViewById(R.id.imageButton3);
		
		guanwangzixun.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				Intent intent = new Intent(wemin.this,first.class);
				startActivity(intent);
			}
		});
		jingdianpingziyulu.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				Intent intent = new Intent(wemin.this,second.class);
				startActivity(intent);
			}
		});
		changjianwentichuli.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				Intent intent = new Intent(wemin.this,third.class);
				startActivity(intent);

			}
		});
	}

}
