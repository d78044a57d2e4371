package com.welreren.weixin.deam.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.welreren.weixin.R;
import com.welreren.weixin.deam.bydream.grid_UI;
import com.welreren.weixin.deam.widget.ButtonView;

import java.util.ArrayList;
import java.util.List;

/**
 * Category grid adapter that also handles taps on its own items. It has to be registered as both
 * adapter and click listener.
 */
public class ImageAdapter extends BaseAdapter implements
		android.widget.AdapterView.OnItemClickListener {
	private List<ButtonView> bts;
	private Context curcontext;
	public ImageAdapter(Context c){
		curcontext = c;
		bts = new ArrayList<ButtonView>();
		// Each category is a prebuilt ButtonView. Its type string goes to grid_UI as "typename",
		// and grid_UI hands it to LoseWeight_Handler to pick that category's entries.
		ButtonView fg = new ButtonView(c);
		fg.setImageResource(R.drawable.shenghuo);
		fg.setType("生活篇");
		bts.add(fg);
		ButtonView ys = new ButtonView(c);
		ys.setImageResource(R.drawable.qingai);
		ys.setType("情爱篇");
		bts.add(ys);
		ButtonView qc = new ButtonView(c);
		qc.setImageResource(R.drawable.wenhua);
		qc.setType("文化篇");
		bts.add(qc);
		ButtonView dm = new ButtonView(c);
		dm.setImageResource(R.drawable.renshen);
		dm.setType("人身篇");
		bts.add(dm);
		ButtonView rw = new ButtonView(c);
		rw.setImageResource(R.drawable.shengui);
		rw.setType("神鬼篇");
		bts.add(rw);
		ButtonView qt = new ButtonView(c);
		qt.setImageResource(R.drawable.dongwu);
		qt.setType("动物篇");
		bts.add(qt);
		ButtonView zw = new ButtonView(c);
		zw.setImageResource(R.drawable.zhiwu);
		zw.setType("植物篇");
		bts.add(zw);
		ButtonView jz = new ButtonView(c);
		jz.setImageResource(R.drawable.jianzhu);
		jz.setType("建筑篇");
		bts.add(jz);
		ButtonView qw = new ButtonView(c);
		qw.setImageResource(R.drawable.qiwu);
		qw.setType("器物篇");
		bts.add(qw);
		ButtonView sd = new ButtonView(c);
		sd.setImageResource(R.drawable.shandi);
		sd.setType("山地篇");
		bts.add(sd);
		ButtonView tx = new ButtonView(c);
		tx.setImageResource(R.drawable.tianxiang);
		tx.setType("天象篇");
		bts.add(tx);
		ButtonView qx = new ButtonView(c);
		qx.setImageResource(R.drawable.qita);
		qx.setType("其它篇");
		bts.add(qx);
	}

	@Override
	public int getCount() {
		return bts.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The same view is returned for a position every time and the recycled view is ignored.
		// All twelve views are created once, in the constructor.
		return bts.get(position);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// This cast holds only because getView hands back the ButtonView itself.
		ButtonView item = (ButtonView)view;
		
		Animation animation =AnimationUtils.loadAnimation(curcontext,R.anim.scalestyle);
		// The animation does not delay the launch: the activity starts straight away.
		view.startAnimation(animation);
		
		Intent intent = new Intent(curcontext, grid_UI.class);
		intent.putExtra("typename", item.getType());
		curcontext.startActivity(intent);
		
		
	}

}
