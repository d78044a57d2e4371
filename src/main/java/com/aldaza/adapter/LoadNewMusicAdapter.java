package com.aldaza.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.aldaza.doamin.Music;
import com.aldaza.loaderhandler.NewDataLoaderHandler;
import com.aldaza.page.AbstractLoadPageableAdapter;
import com.aldaza.page.DataLoaderHandler;
import com.aldaza.widget.MusiceItem;
import com.welreren.weixin.R;

import java.util.List;

/**
 * 最新铃声 (MusicService.newh) 的列表: 建好即读第一页, 点底部的 "加载更多" 读下一页.
 * 没有给 handler 时自己建一个 NewDataLoaderHandler.
 */
public class LoadNewMusicAdapter extends AbstractLoadPageableAdapter<Music> implements
		AdapterView.OnItemClickListener {
	private DataLoaderHandler<Music> handler;
	private DataLoaderHandler.DataLoadedCallback<Music> callback = new DataLoaderHandler.DataLoadedCallback<Music>() {
		@Override
		public void dataLoaded(List<Music> values) {
			LoadNewMusicAdapter.this.dataLoaded(values);
			loadafter();
		}
	};

	public LoadNewMusicAdapter(ListView listView, Context context,
			int loadingViewResourceId, DataLoaderHandler<Music> handler) {
		super(listView, context, loadingViewResourceId, handler);
		// 最新列表没有总数, handler 只要求一个正数
		if (handler == null) {
			handler = new NewDataLoaderHandler(-1, Integer.MAX_VALUE);
		}
		this.handler = handler;
		loadbefore();
		handler.getValues(callback);
	}

	@Override
	public void loadmore() {
		loadbefore();
		handler.getNext(callback);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MusiceItem b = new MusiceItem(getContext(), (Music) getItem(position));
		if (position % 2 == 0) {
			b.setBackgroundResource(R.drawable.title2);
		} else {
			b.setBackgroundResource(R.drawable.title1);
		}
		return b;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		if (view instanceof MusiceItem) {
			LoadHotMusicAdapter.play(getContext(), ((MusiceItem) view).getWorkItem());
		}
	}
}
