/*
 * Adapts a list of LoseWeight entries to a grid, with one TextView per entry inflated from
 * R.layout.ui_wall_grid_item. The adapter keeps the caller's list itself, so the caller's later
 * changes show up once the view is refreshed.
 */
package com.welreren.weixin.deam.bydream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welreren.weixin.R;
import com.welreren.weixin.deam.bean.LoseWeight;

import java.util.List;

/**
 * grid_UI's adapter: one cell per entry, showing the entry's name.
 */
public class Gview extends BaseAdapter {
	private Context context;
	private List<LoseWeight> list;

	public Gview(Context context, List<LoseWeight> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an entry's id changes if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The layout's root must be a TextView, because both a recycled view and a freshly
		// inflated one are cast to it.
		TextView tv = (TextView) convertView;
		if (tv == null) {
			tv = (TextView) LayoutInflater.from(context).inflate(
					R.layout.ui_wall_grid_item, parent, false);
		}
		tv.setText(list.get(position).getName());
		return tv;
	}
}
