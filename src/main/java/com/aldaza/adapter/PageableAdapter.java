/*
 * Shows pages of Music items, supplied through AbstractPageableAdapter and its DataLoaderHandler,
 * as MusiceItem rows with alternating backgrounds. A click on a row sends the song id in an
 * asynchronous HTTP GET whose reply is only logged, and plays the song through play at the same
 * moment. play looks for a local copy under content.SAVEDIR and starts AsyncMusicPlayer with the
 * song's name and URL. If there is no usable copy, it starts the player only when the application
 * reports it is online and otherwise shows a warning. row and play are static, so they can be
 * called without an adapter instance.
 */
package com.aldaza.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.aldaza.content.content;
import com.aldaza.doamin.Music;
import com.aldaza.page.AbstractPageableAdapter;
import com.aldaza.page.DataLoaderHandler;
import com.aldaza.widget.MusiceItem;
import com.braletec.imusic.AldazaApplication;
import com.braletec.imusic.activity.AsyncMusicPlayer;
import com.welreren.weixin.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;

/**
 * 可以分页的适配器，把 {@link com.aldaza.doamin.Music} 对象包装成为
 * {@link com.aldaza.widget.MusiceItem} 对象
 */
public class PageableAdapter extends AbstractPageableAdapter<Music> implements
		AdapterView.OnItemClickListener {
	private int workItemId;

	public int getWorkItemId() {
		return workItemId;
	}

	public void setWorkItemId(int workItemId) {
		this.workItemId = workItemId;
	}

	long time;

	public PageableAdapter(ListView listView, Context context,
			int loadingViewResourceId, DataLoaderHandler<Music> handler) {
		super(listView, context, loadingViewResourceId, handler);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is built on every call and convertView is not reused; the Music comes from the
		// base class's getItem.
		return row(getContext(), (Music) getItem(position), position);
	}

	/** One song row. LoadHotMusicAdapter's lists build theirs here too. */
	public static MusiceItem row(Context context, Music music, int position) {
		MusiceItem row = new MusiceItem(context, music);
		// Even positions get title2 and odd positions get title1, so positions 0, 1 and 2 show
		// title2, title1 and title2, giving striped rows.
		if (position % 2 == 0) {
			row.setBackgroundResource(R.drawable.title2);
		} else {
			row.setBackgroundResource(R.drawable.title1);
		}
		return row;
	}

	/**
	 * 当用户点击 {@link MusiceItem} 时，程序播放当前工作项
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Clicks on any view that is not a MusiceItem are ignored.
		if (view instanceof MusiceItem) {
			Animation animation = AnimationUtils.loadAnimation(getContext(),
					R.anim.showanimationitem);
			view.setAnimation(animation);
			MusiceItem item = (MusiceItem) view;
			AsyncHttpClient client = new AsyncHttpClient();
			RequestParams params = new RequestParams();
			// The id is sent as a string, and nothing waits for this request: play below runs
			// right away, and on success the response is only logged.
			params.put("id", item.getWorkItem().getId() + "");
			client.get("http://music.example:8999/iringdata/apimusic.php", params,
					new AsyncHttpResponseHandler() {
						@Override
						public void onSuccess(String response) {
							if (response != null) {
								Log.i("ada", response);
							}
						}
					});
			play(getContext(), item.getWorkItem());
		}
	}

	/**
	 * Plays a song from its local copy, or online; offline without a copy it only warns.
	 * LoadHotMusicAdapter's lists play theirs here too.
	 */
	public static void play(Context context, Music music) {
		// The local copy is looked up as SAVEDIR + name + ".mp3", so two songs with the same name
		// map to the same file.
		File file = new File(content.SAVEDIR + music.getName() + ".mp3");
		Intent intent = new Intent(context, AsyncMusicPlayer.class);
		intent.putExtra("name", music.getName());
		intent.putExtra("fileurl", music.getUrl());
		// A file of 1000 bytes or less counts as absent. For example, an 800-byte file takes the
		// online branch. Both branches start the same intent, and the player always receives both
		// name and fileurl.
		if (file.exists() && file.length() > 1000L) {
			context.startActivity(intent);// 由本地铃声文件播放
		} else {
			// Online state comes from the application singleton; when it reports offline, no
			// activity is started and only the toast is shown.
			if (AldazaApplication.getInstance().isonline())
				context.startActivity(intent);// 在线播放
			else
				Toast.makeText(context, "请检查你的网络,该铃声不存在",
						Toast.LENGTH_SHORT).show();
		}
	}

}
