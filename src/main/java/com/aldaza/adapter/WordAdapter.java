/*
 * Loads every Word from WordDao once, in the constructor, and shows each name in its own
 * WordWidget. The list is never reloaded, so changes to the stored words appear only in a newly
 * built adapter.
 */
package com.aldaza.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ada.dao.Word;
import com.ada.dao.WordDao;
import com.aldaza.widget.WordWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器，数据来自 {@link WordDao}，每项为一个 {@link com.aldaza.widget.WordWidget}
 */
public class WordAdapter extends BaseAdapter {
	Activity activity;
	private List<WordWidget> datas;

	public WordAdapter(Activity context) {
		activity = context;
		WordDao dao = new WordDao(activity);
		List<Word> list = dao.all();
		datas = new ArrayList<WordWidget>();
		// On an empty result the loop is skipped, leaving datas empty and getCount at 0; dao.all()
		// must not return null.
		if (list.size() > 0) {
			for (Word word : list) {
				WordWidget widget = new WordWidget(activity);
				widget.setName(word.getName());
				datas.add(widget);
			}
		}
	}

	@Override
	public int getCount() {
		return datas.size();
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
		// Returns the prebuilt widget for this position and ignores convertView.
		return datas.get(position);
	}
}
