/*
 * Supplies a fixed grid of twelve category buttons and handles taps on them. The constructor
 * builds every ButtonView up front, each with a drawable and a label stored through setType, and
 * getView hands back the prebuilt view for a position. The same object also acts as the grid's
 * click listener: a tap plays the scale animation on the tapped cell and starts grid_UI, passing
 * that button's label under the "typename" extra. Taps do nothing unless the activity registers
 * this object as both the adapter and the item listener.
 */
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

public class ImageAdapter extends BaseAdapter implements
		android.widget.AdapterView.OnItemClickListener {
	private List<ButtonView> bts;
	/**
	 * Kept so that onItemClick can load the animation and start grid_UI from the same context that
	 * built the views.
	 */
	private Context curcontext;
	public ImageAdapter(Context c){
		curcontext = c;
		// The order of the adds below fixes the grid order: position 0 is the first button built
		// and position 11 the last.
		bts = new ArrayList<ButtonView>();
		ButtonView shenghuo = new ButtonView(c);
		shenghuo.setImageResource(R.drawable.shenghuo);
		shenghuo.setType("生活篇");
		bts.add(shenghuo);
		ButtonView qingai = new ButtonView(c);
		qingai.setImageResource(R.drawable.qingai);
		qingai.setType("情爱篇");
		bts.add(qingai);
		ButtonView wenhua = new ButtonView(c);
		wenhua.setImageResource(R.drawable.wenhua);
		wenhua.setType("文化篇");
		bts.add(wenhua);
		ButtonView renshen = new ButtonView(c);
		renshen.setImageResource(R.drawable.renshen);
		renshen.setType("人身篇");
		bts.add(renshen);
		ButtonView shengui = new ButtonView(c);
		shengui.setImageResource(R.drawable.shengui);
		shengui.setType("神鬼篇");
		bts.add(shengui);
		ButtonView dongwu = new ButtonView(c);
		dongwu.setImageResource(R.drawable.dongwu);
		dongwu.setType("动物篇");
		bts.add(dongwu);
		ButtonView zhiwu = new ButtonView(c);
		zhiwu.setImageResource(R.drawable.zhiwu);
		zhiwu.setType("植物篇");
		bts.add(zhiwu);
		ButtonView jianzhu = new ButtonView(c);
		jianzhu.setImageResource(R.drawable.jianzhu);
		jianzhu.setType("建筑篇");
		bts.add(jianzhu);
		ButtonView qiwu = new ButtonView(c);
		qiwu.setImageResource(R.drawable.qiwu);
		qiwu.setType("器物篇");
		bts.add(qiwu);
		ButtonView shandi = new ButtonView(c);
		shandi.setImageResource(R.drawable.shandi);
		shandi.setType("山地篇");
		bts.add(shandi);
		ButtonView tianxiang = new ButtonView(c);
		tianxiang.setImageResource(R.drawable.tianxiang);
		tianxiang.setType("天象篇");
		bts.add(tianxiang);
		ButtonView qita = new ButtonView(c);
		qita.setImageResource(R.drawable.qita);
		qita.setType("其它篇");
		bts.add(qita);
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
		// convertView is ignored, so each position returns the same ButtonView instance every
		// time, and getCount stays in step with bts.
		return bts.get(position);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The cast holds because getView only ever returns ButtonView objects.
		ButtonView item = (ButtonView)view;
		
		Animation animation =AnimationUtils.loadAnimation(curcontext,R.anim.scalestyle);
		view.startAnimation(animation);
		
		Intent intent = new Intent(curcontext, grid_UI.class);
		// grid_UI reads this key with getString and uses it to choose which entries to parse.
		intent.putExtra("typename", item.getType());
		curcontext.startActivity(intent);
		
		
	}

}
