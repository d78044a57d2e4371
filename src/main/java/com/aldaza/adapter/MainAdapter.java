/*
 * Builds a fixed set of six MainButton views for the home screen, each tagged with an integer
 * type, and hands those same view instances to the list from getView. The constructor picks one
 * button at random and attaches the showanimation animation to it. When an item is clicked, the
 * button's type decides which activity is launched with startActivityForResult and request code 0.
 * Types -1 and -2 both open HotMusicListUI and differ only in the "type" extra they pass.
 */
package com.aldaza.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.aldaza.widget.MainButton;
import com.braletec.imusic.activity.DownsUI;
import com.braletec.imusic.activity.GoodsUI;
import com.braletec.imusic.activity.HotMusicListUI;
import com.braletec.imusic.activity.TypeUI;
import com.welreren.weixin.R;
import com.ringdroid.RingdroidSelectActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

	/**
	 * Must be an Activity, not a plain Context, because onItemClick calls startActivityForResult
	 * on it.
	 */
	Activity curactivity;
	/**
	 * Buttons in display order: the list index is the adapter position, so the order of the adds
	 * below sets where each button appears.
	 */
	List<MainButton> bts;

	public MainAdapter(Activity activity) {
		// 获取上下文
		curactivity = activity;
		bts = new ArrayList<MainButton>();
		MainButton goods = new MainButton(curactivity);
		// The type is the only thing onItemClick switches on; the drawable only sets what the
		// button looks like.
		goods.setType(2);
		goods.setImageResource(R.drawable.a04);
		bts.add(goods);

		MainButton types = new MainButton(curactivity);
		types.setType(1);
		types.setImageResource(R.drawable.alingsheng);
		bts.add(types);

		MainButton ringdroid = new MainButton(curactivity);
		ringdroid.setType(3);
		ringdroid.setImageResource(R.drawable.a02);
		bts.add(ringdroid);

		MainButton downs = new MainButton(curactivity);
		downs.setType(4);
		downs.setImageResource(R.drawable.a03);
		bts.add(downs);
		
		MainButton hot = new MainButton(curactivity);
		// Negative types are passed on unchanged as the "type" extra, so -1 and -2 open the same
		// screen with different values.
		hot.setType(-1);
		hot.setImageResource(R.drawable.hotitem);
		bts.add(hot);
		
		MainButton neww = new MainButton(curactivity);
		neww.setType(-2);
		neww.setImageResource(R.drawable.newitem);
		bts.add(neww);
		// 随机挑一个按钮播放动画
		Random random = new Random();
		// For six buttons nextInt returns 0 to 5, so exactly one existing button is chosen; for
		// example, index 3 animates the downs button.
		int index = random.nextInt(bts.size());
		MainButton bt = bts.get(index);
		Animation animation = AnimationUtils.loadAnimation(curactivity,
				R.anim.showanimation);
		bt.setAnimation(animation);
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
		// Returns the prebuilt button itself and ignores convertView, so each position always
		// shows the same instance with its fixed type.
		return bts.get(position);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The cast holds because getView only ever returns MainButton views.
		MainButton bt = (MainButton) view;
		Animation animation = AnimationUtils.loadAnimation(curactivity,
				R.anim.showanimationitem);
		view.setAnimation(animation);
		if (bt.getType() == 1) {
			Intent intent = new Intent(curactivity, TypeUI.class);
			// Every branch uses request code 0, so the caller's result handler cannot tell these
			// screens apart by request code.
			curactivity.startActivityForResult(intent, 0);
		} else if (bt.getType() == 2) {
			Intent intent = new Intent(curactivity, GoodsUI.class);
			curactivity.startActivityForResult(intent, 0);
		} else if (bt.getType() == 3) {
			Intent mRingdroidPickIntent = new Intent(
					curactivity, RingdroidSelectActivity.class);
			// The picker is opened as a GET_CONTENT request, unlike the other branches, which send
			// plain intents.
			mRingdroidPickIntent.setAction(Intent.ACTION_GET_CONTENT);
			curactivity.startActivityForResult(mRingdroidPickIntent, 0);
		} else if (bt.getType() == 4) {
			Intent intent = new Intent(curactivity, DownsUI.class);
			curactivity.startActivityForResult(intent, 0);
		} else if (bt.getType() == -1) {
			Intent intent = new Intent(curactivity, HotMusicListUI.class);
			intent.putExtra("type", bt.getType());
			curactivity.startActivityForResult(intent, 0);
		} else if (bt.getType() == -2) {
			Intent intent = new Intent(curactivity, HotMusicListUI.class);
			intent.putExtra("type", bt.getType());
			curactivity.startActivityForResult(intent, 0);
		}
	}

}
