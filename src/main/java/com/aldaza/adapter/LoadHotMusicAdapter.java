/*
 * Pages through Music rows. The constructor calls loadbefore and asks the handler for the first
 * page, and loadmore does the same for the next page. The shared callback hands each page to
 * dataLoaded and then calls loadafter. Rows come from PageableAdapter.row, and a tap on a
 * MusiceItem row passes its Music to PageableAdapter.play.
 */
package com.aldaza.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.aldaza.doamin.Music;
import com.aldaza.loaderhandler.HotDataLoaderHandler;
import com.aldaza.page.AbstractLoadPageableAdapter;
import com.aldaza.page.DataLoaderHandler;
import com.aldaza.widget.MusiceItem;

import java.util.List;

/**
 * 热门铃声 (MusicService.hot) 的列表: 建好即读第一页, 点底部的 "加载更多" 读下一页.
 * 没有给 handler 时自己建一个 HotDataLoaderHandler; LoadNewMusicAdapter 给的是 NewDataLoaderHandler.
 */
public class LoadHotMusicAdapter extends AbstractLoadPageableAdapter<Music> implements
		AdapterView.OnItemClickListener {
	private DataLoaderHandler<Music> handler;
	private DataLoaderHandler.DataLoadedCallback<Music> callback = new DataLoaderHandler.DataLoadedCallback<Music>() {
		@Override
		public void dataLoaded(List<Music> values) {
			LoadHotMusicAdapter.this.dataLoaded(values);
			// Runs after every page, the first one included, once dataLoaded has the values.
			loadafter();
		}
	};

	public LoadHotMusicAdapter(ListView listView, Context context,
			int loadingViewResourceId, DataLoaderHandler<Music> handler) {
		super(listView, context, loadingViewResourceId, handler);
		// 热门列表没有总数, handler 只要求一个正数
		if (handler == null) {
			handler = new HotDataLoaderHandler(-1, Integer.MAX_VALUE);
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
		return PageableAdapter.row(getContext(), (Music) getItem(position), position);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		// Only MusiceItem rows carry a Music, so a tap on any other view, such as a footer, does
		// nothing.
		if (view instanceof MusiceItem) {
			PageableAdapter.play(getContext(), ((MusiceItem) view).getWorkItem());
		}
	}

}
