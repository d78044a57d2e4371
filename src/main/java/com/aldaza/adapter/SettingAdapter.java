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
	List<SettingItem> bts;

	/**
	 * Builds seven setting items with types 1 to 7. The order of adding is the display order.
	 */
	public SettingAdapter(Activity activity) {
		// 获取上下文
		curactivity = activity;
		bts = new ArrayList<SettingItem>();
		

		SettingItem zx = new SettingItem(curactivity);
		zx.setType(1);
		zx.setText("设置手机铃声");
		zx.setImageResource(R.drawable.set6);
		bts.add(zx);

		SettingItem jr1 = new SettingItem(curactivity);
		jr1.setType(2);
		jr1.setText("设置闹钟铃声");
		jr1.setImageResource(R.drawable.set5);
		bts.add(jr1);

		SettingItem gg = new SettingItem(curactivity);
		gg.setType(3);
		gg.setText("设置短信铃声");
		gg.setImageResource(R.drawable.set4);
		bts.add(gg);

		SettingItem lx = new SettingItem(curactivity);
		lx.setType(4);
		lx.setText("音量控制");
		lx.setImageResource(R.drawable.set8);
		bts.add(lx);

		SettingItem wy = new SettingItem(curactivity);
		wy.setType(5);
		wy.setText("程序设置");
		wy.setImageResource(R.drawable.set1);
		bts.add(wy);

		SettingItem ys = new SettingItem(curactivity);
		ys.setText("清理缓存");
		ys.setType(6);
		ys.setImageResource(R.drawable.set3);
		bts.add(ys);

		SettingItem dm = new SettingItem(curactivity);
		dm.setType(7);
		dm.setText("信息反馈");
		dm.setImageResource(R.drawable.set7);
		bts.add(dm);

		Random random = new Random();
		// nextInt(7) yields 0 to 6, so one of the seven items gets the entry animation.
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
		return bts.get(position);
	}

	@Override
	public void onItemClick(AdapterView<?> parentView, View item, int position,
			long id) {
		// The cast holds because getView only returns SettingItem views from bts.
		SettingItem bt = (SettingItem) item;
		Animation animation = AnimationUtils.loadAnimation(curactivity,
				R.anim.showanimationitem);
		item.setAnimation(animation);
		// Every item built here has a nonzero type, so each click opens MusicListUI with its type
		// as the "type" extra.
		if (bt.getType() != 0) {
			Intent intent = new Intent(curactivity, MusicListUI.class);
			intent.putExtra("type", bt.getType());
			curactivity.startActivityForResult(intent, 0);
		}
	}

}
