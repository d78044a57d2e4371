/*
 * Backs a list of category numbers. getView shows each number's name from Messages.getMessage in
 * an R.layout.widget_type row, and onItemClick starts MusicListUI with that number as the "type"
 * extra. The public constructor uses categories 1 to 6; subclasses pass their own array through
 * the protected constructor.
 */
package com.aldaza.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldaza.utils.Messages;
import com.braletec.imusic.activity.MusicListUI;
import com.welreren.weixin.R;

/**
 * 分类列表 (TypeUI)的适配器: 每行一个分类, 显示 Messages 给出的分类名; 点一行打开该分类的 MusicListUI
 */
public class ButtonsAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

	Activity curactivity;
	int[] types;

	public ButtonsAdapter(Activity activity) {
		this(activity, new int[] { 1, 2, 3, 4, 5, 6 });
	}

	protected ButtonsAdapter(Activity activity, int[] types) {
		curactivity = activity;
		this.types = types;
	}

	@Override
	public int getCount() {
		return types.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the category number itself, boxed, not a view or a name.
		return types[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// Reuses a recycled row when the list offers one and inflates a new row only otherwise.
		if (v == null) {
			v = LayoutInflater.from(curactivity).inflate(R.layout.widget_type, parent, false);
		}
		TextView name = (TextView) v.findViewById(R.id.textView1);
		name.setText(Messages.getMessage(types[position]));
		return v;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(curactivity, MusicListUI.class);
		intent.putExtra("type", types[position]);
		// Started for a result with request code 0.
		curactivity.startActivityForResult(intent, 0);
	}

}
