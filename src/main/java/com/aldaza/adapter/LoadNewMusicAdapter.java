/*
 * Same paging and rows as LoadHotMusicAdapter, and only the default handler differs; because that
 * default is built here, the parent never receives null and never falls back to
 * HotDataLoaderHandler.
 */
package com.aldaza.adapter;

import android.content.Context;
import android.widget.ListView;

import com.aldaza.doamin.Music;
import com.aldaza.loaderhandler.NewDataLoaderHandler;
import com.aldaza.page.DataLoaderHandler;

/**
 * 最新铃声 (MusicService.newh) 的列表: 和热门列表一样分页, 没有给 handler 时自己建一个
 * NewDataLoaderHandler.
 */
public class LoadNewMusicAdapter extends LoadHotMusicAdapter {

	public LoadNewMusicAdapter(ListView listView, Context context,
			int loadingViewResourceId, DataLoaderHandler<Music> handler) {
		// 最新列表没有总数, handler 只要求一个正数
		super(listView, context, loadingViewResourceId,
				handler != null ? handler : new NewDataLoaderHandler(-1, Integer.MAX_VALUE));
	}
}
