/*
 * Builds seven SettingItem rows, each with a label, an icon and a type from 1 to 7. getView hands
 * those same views to the list, and one row chosen at random gets the showanimation animation at
 * construction. Any click on a row with a nonzero type opens MusicListUI for a result with request
 * code 0 and passes the row's type as the "type" extra. Every row therefore opens the same screen,
 * and only the extra differs between them.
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

import com.aldaza.widget.SettingItem;
import com.braletec.imusic.activity.MusicListUI;
import com.welreren.weixin.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 设置页适配器, 每一项为一个 {@link com.aldaza.widget.SettingItem}
 */
public class SettingAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

	Activity curactivity;
	/**
	 * Rows in display order; the list index equals the adapter position.
	 */
	List<SettingItem> bts;

	public SettingAdapter(Activity activity) {
		// 获取上下文
		curactivity = activity;
		bts = new ArrayList<SettingItem>();
		

		SettingItem phone = new SettingItem(curactivity);
		// This type is the value MusicListUI receives in the "type" extra when the row is clicked.
		phone.setType(1);
		phone.setText("设置手机铃声");
		phone.setImageResource(R.drawable.set6);
		bts.add(phone);

		SettingItem alarm = new SettingItem(curactivity);
		alarm.setType(2);
		alarm.setText("设置闹钟铃声");
		alarm.setImageResource(R.drawable.set5);
		bts.add(alarm);

		SettingItem notice = new SettingItem(curactivity);
		notice.setType(3);
		notice.setText("设置短信铃声");
		notice.setImageResource(R.drawable.set4);
		bts.add(notice);

		SettingItem control = new SettingItem(curactivity);
		control.setType(4);
		control.setText("音量控制");
		control.setImageResource(R.drawable.set8);
		bts.add(control);

		SettingItem setting = new SettingItem(curactivity);
		setting.setType(5);
		setting.setText("程序设置");
		setting.setImageResource(R.drawable.set1);
		bts.add(setting);

		SettingItem cache = new SettingItem(curactivity);
		cache.setText("清理缓存");
		cache.setType(6);
		cache.setImageResource(R.drawable.set3);
		bts.add(cache);

		SettingItem feedback = new SettingItem(curactivity);
		feedback.setType(7);
		feedback.setText("信息反馈");
		feedback.setImageResource(R.drawable.set7);
		bts.add(feedback);

		Random random = new Random();
		// For seven rows nextInt returns 0 to 6, so exactly one existing row is animated.
		int index = random.nextInt(bts.size());
		SettingItem bt = bts.get(index);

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
		// Returns the prebuilt row and ignores convertView, so each position keeps its own
		// instance and type.
		return bts.get(position);
	}

	@Override
	public void onItemClick(AdapterView<?> parentView, View item, int position,
			long id) {
		// The cast holds because getView only ever returns SettingItem views.
		SettingItem bt = (SettingItem) item;
		Animation animation = AnimationUtils.loadAnimation(curactivity,
				R.anim.showanimationitem);
		item.setAnimation(animation);
		// All seven rows have types 1 to 7, so every click launches MusicListUI; a row with type 0
		// would only play the click animation.
		if (bt.getType() != 0) {
			Intent intent = new Intent(curactivity, MusicListUI.class);
			intent.putExtra("type", bt.getType());
			curactivity.startActivityForResult(intent, 0);
		}
	}

}
