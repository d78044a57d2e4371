/*
 * Entry screen that fills a grid with ImageAdapter's category buttons. The adapter is also
 * registered as the grid's item listener, so tapping a button opens that category.
 */
package com.welreren.weixin.deam.bydream;

import android.os.Bundle;
import android.widget.GridView;

import com.welreren.weixin.R;
import com.welreren.weixin.deam.adapter.ImageAdapter;
import com.welreren.weixin.weixinba.BugActivity;

public class main extends BugActivity {
	


	private GridView gridView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_list);

		gridView = (GridView) findViewById(R.id.gridView1);

		ImageAdapter adapter =new ImageAdapter(this);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(adapter);
		
		

	}

}
