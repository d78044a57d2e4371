/*
 * Shows a ringtone's title and plays its mp3 from SAVEDIR, downloading it first when needed.
 * onCreate picks the path: a local file over 1000 bytes is played at once. Otherwise DownloadTask
 * copies the url into a temporary file on a worker thread and renames it into place, then calls
 * play() back on the main thread. The running task and the player are kept in fields so that
 * onDestroy can cancel the one and release the other.
 */
package com.braletec.imusic.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.aldaza.content.content;
import com.aldaza.service.MusicService;
import com.welreren.weixin.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plays content.SAVEDIR/<name>.mp3; when that file is missing (or 1000 bytes or less) it first
 * downloads "fileurl" there, showing the progress.
 */
public class AsyncMusicPlayer extends AnalyticsUI {
	private MediaPlayer myMediaPlayer;
	private ProgressBar progress;
	private TextView titleTextView;
	private String name;
	private String fileurl;
	private String file;
	/**
	 * Non-null only while a download may still finish; onPostExecute clears it.
	 */
	private DownloadTask task;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_audioplay);
		progress = (ProgressBar) findViewById(R.id.progress);
		titleTextView = (TextView) findViewById(R.id.titleTextView);
		Intent intent = getIntent();
		name = intent.getExtras().getString("name");
		fileurl = intent.getExtras().getString("fileurl");
		titleTextView.setText(name);
		file = content.SAVEDIR + name + ".mp3";
		File f = new File(file);
		// A file of 1000 bytes or less counts as absent, so an empty or cut-short copy is
		// downloaded again.
		if (f.exists() && f.length() > 1000L) {
			progress.setVisibility(View.GONE);
			play();// 由本地铃声文件播放
		} else {
			task = new DownloadTask();
			task.execute(fileurl);// 先下载再播放
		}
	}

	private void play() {
		try {
			myMediaPlayer = new MediaPlayer();
			myMediaPlayer.setDataSource(file);
			// prepare() blocks the main thread until the file is read; any failure ends in the
			// toast below.
			myMediaPlayer.prepare();
			myMediaPlayer.start();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this, "铃声无法播放", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onDestroy() {
		if (task != null) {
			// The copy loop checks isCancelled(), so a cancelled download stops, deletes its
			// partial file and reports no error.
			task.cancel(true);
		}
		if (myMediaPlayer != null) {
			myMediaPlayer.release();
			myMediaPlayer = null;
		}
		super.onDestroy();
	}

	/**
	 * The player is handed no song id: the id reported is the number the url's file is named
	 * by (".../files/17.mp3" gives 17), else 0.
	 */
	private Integer songId() {
		// If the url has no '/', lastIndexOf gives -1 and the whole url is parsed; a name like
		// "song.mp3" is not a number and gives 0.
		String last = fileurl.substring(fileurl.lastIndexOf('/') + 1);
		int dot = last.indexOf('.');
		if (dot >= 0) {
			last = last.substring(0, dot);
		}
		try {
			return Integer.valueOf(last);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Downloads into <name>.mp3.tmp and renames it to <name>.mp3 once whole; a failure is
	 * reported to the server with MusicService.erro.
	 */
	private class DownloadTask extends AsyncTask<String, Integer, Boolean> {

		@Override
		protected void onPreExecute() {
			progress.setVisibility(View.VISIBLE);
			progress.setProgress(0);
		}

		@Override
		protected Boolean doInBackground(String... urls) {
			new File(content.SAVEDIR).mkdirs();
			// Writing to a .tmp sibling means the .mp3 path only ever holds a whole file, which
			// appears in one rename.
			File temp = new File(file + ".tmp");
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(urls[0])
						.openConnection();
				conn.setConnectTimeout(5000);
				conn.setReadTimeout(5000);
				// -1 when the server sends no length; progress is then never published.
				int length = conn.getContentLength();
				InputStream in = conn.getInputStream();
				OutputStream out = new FileOutputStream(temp);
				try {
					byte[] buffer = new byte[4096];
					int done = 0;
					int read;
					while (!isCancelled() && (read = in.read(buffer)) != -1) {
						out.write(buffer, 0, read);
						done += read;
						if (length > 0) {
							// Percent done: 2048 of 8192 bytes gives 25.
							publishProgress(done * 100 / length);
						}
					}
				} finally {
					out.close();
					in.close();
					conn.disconnect();
				}
				// A cancelled download skips the rename and falls through to the delete.
				if (!isCancelled() && temp.renameTo(new File(file))) {
					return true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			temp.delete();
			// A cancel is not a fault of the song, so it is not reported.
			if (!isCancelled()) {
				MusicService.erro(songId());
			}
			return false;
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			progress.setProgress(values[0]);
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// AsyncTask calls this only for a task that was not cancelled; once task is cleared,
			// onDestroy has nothing to cancel.
			task = null;
			if (result) {
				progress.setVisibility(View.GONE);
				play();
			} else {
				Toast.makeText(AsyncMusicPlayer.this, "铃声下载失败,该铃声不存在",
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
