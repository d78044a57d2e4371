/*
 * Lists the saved sound files as LocalMusicItem rows, all built once in the constructor, and each
 * row serves as its own view. The row list is also stored in the static datas, which
 * LocalMusicPlayer reads through getDatas. A tap starts LocalMusicPlayer with the row's index into
 * that list and its file name.
 */
package com.aldaza.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.aldaza.content.content;
import com.aldaza.widget.LocalMusicItem;
import com.braletec.imusic.activity.LocalMusicPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 列出 content.SAVEDIR 中保存的铃声文件，每个文件一行 {@link LocalMusicItem}，按文件名排序
 */
public class LocMusicAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {
	/**
	 * The rows the last adapter built; LocalMusicPlayer steps through them with prev and next.
	 */
	private static List<LocalMusicItem> datas = new ArrayList<LocalMusicItem>();

	/**
	 * Each entry is matched against the end of the lower-cased name, so "Song.MP3" counts while
	 * "song.mp3.tmp" from an unfinished download does not.
	 */
	private static final String[] RING_TYPES = { ".mp3", ".wav", ".ogg",
			".amr", ".m4a", ".aac", ".mid", ".midi" };

	private Context mContext;
	private List<LocalMusicItem> items;

	public LocMusicAdapter(Context context) {
		this.mContext = context;
		items = new ArrayList<LocalMusicItem>();
		// The folder also holds the cached .txt replies, so only sound files are listed. A
		// missing folder gives an empty list.
		File[] files = new File(content.SAVEDIR).listFiles();
		if (files != null) {
			// Sorting File objects orders them by path, which inside one folder means by name, so
			// row indices follow name order.
			Arrays.sort(files);
			for (File f : files) {
				if (f.isFile() && isRing(f.getName())) {
					// items.size() before the add is the row's own position, so the indices run 0,
					// 1, 2 and match positions in datas.
					items.add(new LocalMusicItem(context, f, items.size()));
				}
			}
		}
		datas = items;
	}

	private static boolean isRing(String name) {
		String lower = name.toLowerCase();
		for (String type : RING_TYPES) {
			if (lower.endsWith(type)) {
				return true;
			}
		}
		return false;
	}

	public static List<LocalMusicItem> getDatas() {
		return datas;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Returns the prebuilt row and ignores convertView, because every row holds its own file
		// and index.
		return items.get(position);
	}

	/**
	 * 点击一行时用本地播放器打开该铃声
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (view instanceof LocalMusicItem) {
			LocalMusicItem item = (LocalMusicItem) view;
			Intent intent = new Intent(mContext, LocalMusicPlayer.class);
			intent.putExtra("index", item.getIndex());
			intent.putExtra("name", item.getFileName());
			mContext.startActivity(intent);
		}
	}
}
