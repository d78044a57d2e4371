/*
 * Downloads one search result in the background. onPreExecute shows the WorkDialog, doInBackground
 * streams the file into place, and onPostExecute closes the dialog and then opens AsyncMusicPlayer
 * or shows a failure toast. A cancel is noticed between buffer reads, and after a cancel AsyncTask
 * calls onCancelled instead of onPostExecute.
 */
package com.aldaza.task;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.aldaza.content.content;
import com.aldaza.dialog.WorkDialog;
import com.aldaza.doamin.KoWoMusic;
import com.aldaza.widget.SearchWidget;
import com.braletec.imusic.activity.AsyncMusicPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 把搜索到的铃声下载到 content.SAVEDIR 下的 <name>.mp3, 然后打开播放器。
 * 下载时显示 {@link WorkDialog}, 它的取消按钮停止下载。
 */
public class LoadingMp3 extends AsyncTask<SearchWidget, Void, KoWoMusic> {
	private Context mContext;
	private WorkDialog dialog;

	public LoadingMp3(Context context) {
		mContext = context;
		dialog = new WorkDialog(context, this);
		dialog.setTitle("正在下载铃声...");
	}

	@Override
	protected void onPreExecute() {
		dialog.show();
	}

	/**
	 * Writes the song into a ".tmp" file first and names it <name>.mp3 only when the whole song
	 * came without a cancel, so a stopped download leaves no song behind. Returns null on
	 * failure or cancel.
	 */
	@Override
	protected KoWoMusic doInBackground(SearchWidget... widgets) {
		// Only the first widget is used, and its name gives both file names, so two results with
		// the same name share one file.
		KoWoMusic music = widgets[0].getWorkItem();
		File dir = new File(content.SAVEDIR);
		// The result of mkdirs is not needed: a folder that still does not exist makes the
		// FileOutputStream throw, which lands in the catch.
		dir.mkdirs();
		File file = new File(dir, music.getName() + ".mp3");
		File temp = new File(dir, music.getName() + ".mp3.tmp");
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(music.getUrl())
					.openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(temp);
			try {
				byte[] buffer = new byte[4096];
				int read;
				while (!isCancelled() && (read = in.read(buffer)) != -1) {
					out.write(buffer, 0, read);
				}
			} finally {
				out.close();
				in.close();
				conn.disconnect();
			}
			// A cancel that arrives after the last read still counts, so the temp file is deleted
			// instead of renamed.
			if (!isCancelled() && temp.renameTo(file)) {
				return music;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		temp.delete();
		return null;
	}

	@Override
	protected void onPostExecute(KoWoMusic music) {
		dialog.dismiss();
		if (music != null) {
			Intent intent = new Intent(mContext, AsyncMusicPlayer.class);
			intent.putExtra("name", music.getName());
			// Passes the song's web address as fileurl, not the path of the saved file.
			intent.putExtra("fileurl", music.getUrl());
			mContext.startActivity(intent);
		} else {
			Toast.makeText(mContext, "铃声下载失败", Toast.LENGTH_SHORT).show();
		}
	}
}
