package com.aldaza.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.aldaza.content.content;
import com.aldaza.doamin.Music;
import com.aldaza.loaderhandler.HotDataLoaderHandler;
import com.aldaza.page.AbstractLoadPageableAdapter;
import com.aldaza.page.DataLoaderHandler;
import com.aldaza.widget.MusiceItem;
import com.braletec.imusic.AldazaApplication;
import com.braletec.imusic.activity.AsyncMusicPlayer;
import com.welreren.weixin.R;

import java.io.File;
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
			Music music = ((MusiceItem) view).getWorkItem();
			Context context = getContext();
			// 和 PageableAdapter 一样: 有本地文件 (大于 1000 字节) 或在线时打开 AsyncMusicPlayer, 否则提示
			File file = new File(content.SAVEDIR + music.getName() + ".mp3");
			Intent intent = new Intent(context, AsyncMusicPlayer.class);
			intent.putExtra("name", music.getName());
			intent.putExtra("fileurl", music.getUrl());
			if ((file.exists() && file.length() > 1000L)
					|| AldazaApplication.getInstance().isonline()) {
				context.startActivity(intent);
			} else {
				Toast.makeText(context, "请检查你的网络,该铃声不存在", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
