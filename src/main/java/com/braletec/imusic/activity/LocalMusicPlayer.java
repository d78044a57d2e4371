/*
 * Plays one ringtone file from content.SAVEDIR, picked by the "name" and "index" extras, and loops
 * it while the screen is open. setPath releases any old MediaPlayer, then builds and prepares a
 * new one; the prepared listener starts playback, sizes the seek bar and starts the tick Runnable.
 * That Runnable runs every second on myHandler and redraws the time and the seek bar. Prev and
 * next move index through the list from LocMusicAdapter.getDatas() and call setPath again, while
 * the three toggles fill a CheckWork that the set button hands to MusicUtils.setMyRingtones.
 */
package com.braletec.imusic.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.ada.dao.Word;
import com.ada.dao.WordDao;
import com.aldaza.ad_client.util.Utils;
import com.aldaza.adapter.LocMusicAdapter;
import com.aldaza.content.content;
import com.aldaza.doamin.CheckWork;
import com.aldaza.utils.MusicUtils;
import com.aldaza.widget.LocalMusicItem;
import com.welreren.weixin.R;
import com.ringdroid.RingdroidEditActivity;
import com.ringdroid.RingdroidSelectActivity;

import java.io.File;

public class LocalMusicPlayer extends AnalyticsUI{
	/**
	 * Last nonzero position in ms; counttime keeps it when the player reports 0, so after the
	 * loop's seekTo(0) the display holds the old time until playback moves on.
	 */
	private int curPosition;

	private SeekBar progress;
	private ImageButton prev;
	private ImageButton next;
	private TextView currenttime;
	private TextView totaltime;
	TextView titleTextView;
	ImageButton mPauseButton;
	private Button summitButton;
	
	ToggleButton ringtonesButton;
	ToggleButton notificationsButton;
	ToggleButton alarmsButton ;
	
	private Uri uri;
	
	/**
	 * Collects the three toggle states; the set button passes it to MusicUtils.setMyRingtones.
	 */
	CheckWork checked=new CheckWork();
	
	private MediaPlayer myMediaPlayer;
	
	/**
	 * Position of the current file in LocMusicAdapter.getDatas(); prev and next step it and undo
	 * the step when the lookup fails.
	 */
	private int index;//列表号
	private String name;
	/**
	 * Full path, content.SAVEDIR + name, used by setPath, the share intent and the editor.
	 */
	String file;
	private boolean mWasGetContentIntent;
	private ImageButton bt_finish;
	private static final int REQUEST_CODE_EDIT = 1;

	/**
	 * One click handler for several views; each branch tests v.getId(), so it serves sharing,
	 * searching, web search and editing.
	 */
	public void workring(View v) {
		if (v.getId() == R.id.share) {
			Intent i = new Intent();
			i.setAction(Intent.ACTION_SEND);
			i.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + file));
			i.setType("audio/mp3");
			i.putExtra(Intent.EXTRA_SUBJECT, "微信铃声：铃声分享:" + name);
			i.putExtra(Intent.EXTRA_TEXT, "我正在使用安卓铃声，" + name
					+ "不错,我把铃声分享给你,更多铃声请访问安卓铃声网站:http://ringtones.example/");
			i.putExtra(Intent.EXTRA_SUBJECT, "微信铃声：铃声分享:" + name);
			startActivity(Intent.createChooser(i, "分享铃声给好友!"));
		}
		if (v.getId() == R.id.searchmore) {
			WordDao dao = new WordDao(this);
			Word word = new Word();
			word.setName(name);
			word.setSearchtime(System.currentTimeMillis());
			// The name goes to WordDao.addToTrack with the current time before the search screen
			// opens.
			dao.addToTrack(word);
			Intent search = new Intent(this, SearchListUI.class);
			search.putExtra("name", name);
			// Request code 0; when SearchListUI returns, onActivityResult restarts the player.
			startActivityForResult(search, 0);

		}
		if (v.getId() == R.id.baidu) {

			// Uri.encode escapes the name, so spaces and Chinese characters survive in the query
			// string.
			String url = "http://m1.baidu.com/s?from=1901h&word=" + Uri.encode(name);

			Intent intent = new Intent(Intent.ACTION_VIEW);

			intent.setData(Uri.parse(url));

			startActivity(intent);

		}
		if (v.getId() == R.id.workspace) {
			// A path starting with "file:" goes straight to RingdroidEditActivity with
			// REQUEST_CODE_EDIT; any other path opens RingdroidSelectActivity to pick a file
			// instead.
			if (file.startsWith("file:")) {
				try {
					Intent intent = new Intent(Intent.ACTION_EDIT, Uri
							.parse(file));

					intent.putExtra("was_get_content_intent",
							mWasGetContentIntent);
					intent
							.setClass(LocalMusicPlayer.this,
									RingdroidEditActivity.class);
					startActivityForResult(intent, REQUEST_CODE_EDIT);
				} catch (Exception e) {
					Log.e("Ringdroid", "Couldn't start editor");
				}
			} else {
				Intent intent = new Intent(this, RingdroidSelectActivity.class);
				intent
						.setAction(android.content.Intent.ACTION_GET_CONTENT);
				startActivity(intent);
			}

		}
	}

	/**
	 * Every returning activity, whatever its code, restarts playback, which work() paused before
	 * opening the editor. Only an OK result from the editor is passed on, as this screen's own
	 * result, together with the editor's data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent dataIntent) {
		if (myMediaPlayer != null) {
			myMediaPlayer.start();
		}
		if (requestCode == REQUEST_CODE_EDIT) {
			if (resultCode == RESULT_OK) {

				setResult(RESULT_OK, dataIntent);

			}
		}
	}

	/**
	 * Pauses first so the ringtone does not keep playing behind the editor; onActivityResult
	 * starts it again.
	 */
	public void work(View v) {
		if (myMediaPlayer != null) {
			myMediaPlayer.pause();
		}
		startRingdroidEditor(file);

	}

	/**
	 * Parses the path into the ACTION_EDIT data URI; a failure to start the editor is only logged.
	 */
	private void startRingdroidEditor(String filename) {
		try {
			Intent intent = new Intent(Intent.ACTION_EDIT, Uri
					.parse(filename));

			intent.putExtra("was_get_content_intent", mWasGetContentIntent);

			intent
					.setClass(LocalMusicPlayer.this,
							RingdroidEditActivity.class);

			startActivityForResult(intent, REQUEST_CODE_EDIT);

		} catch (Exception e) {
			Log.e("Ringdroid", "Couldn't start editor");
		}
	}

	/**
	 * Stops the once-per-second tick so views are not updated while the screen is hidden; onResume
	 * restarts it through init.
	 */
	@Override
	protected void onPause() {
		try {
			if (myHandler != null) {
				Log.i("ada", "停止更新时间线程");
				myHandler.removeCallbacks(tick);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		Log.i("ada", "更新时间线程");
		init();

		super.onResume();
	}

	/**
	 * Toggles between playing and paused, then redraws the button; an exception leaves the button
	 * as it is.
	 */
	private void doPauseResume() {
		try {
			if (myMediaPlayer != null) {
				if (myMediaPlayer.isPlaying()) {

					myMediaPlayer.pause();
				} else {
					myMediaPlayer.start();
				}
				setPauseButtonImage();
			}
		} catch (Exception ex) {
		}

	}

	/**
	 * Created on the main thread, so tick and counttime run on the UI thread and may touch views.
	 */
	private Handler myHandler = new Handler();

	public void init() {
		// onResume and onPrepared both call this: one ticker runs, not one per call.
		myHandler.removeCallbacks(tick);
		myHandler.postDelayed(tick, 1000);
	}

	/**
	 * Reposts itself every 1000 ms, so it keeps running until init or onPause removes it.
	 */
	private Runnable tick = new Runnable() {
		public void run() {
			Log.d("ada", "目前线程" + Thread.currentThread().getId());
			counttime();
			myHandler.postDelayed(tick, 1000);
		}
	};

	/**
	 * Reads the position in ms and shows whole seconds: at 83,500 ms the text is built from 83.
	 * The seek bar max is the duration in ms, so setProgress takes the same unit.
	 */
	private void counttime() {
		if (myMediaPlayer != null) {
			if (myMediaPlayer.getCurrentPosition() != 0) {
				curPosition = myMediaPlayer.getCurrentPosition();

			}

			currenttime.setText(MusicUtils.makeTimeString(LocalMusicPlayer.this,
					curPosition / 1000));

			if (myMediaPlayer.isPlaying()) {
				currenttime.setVisibility(View.VISIBLE);
			} else {
				// blink the current time while paused
				int vis = currenttime.getVisibility();
				// Each tick flips the visibility, so while paused the time is shown for one second
				// and hidden the next.
				currenttime
						.setVisibility((vis == View.INVISIBLE) ? View.VISIBLE
								: View.INVISIBLE);
			}
		}
		// Runs even with no player, redrawing the last kept position.
		progress.setProgress(curPosition);
	}

	private MediaPlayer.OnPreparedListener mediaPreparedListener = new MediaPlayer.OnPreparedListener() {

		// init restarts the ticker for this new player; the seek bar max is set in ms so a user
		// drag maps straight onto seekTo.
		public void onPrepared(MediaPlayer mp) {
			init();
			progress.setMax(myMediaPlayer.getDuration());
			myHandler.sendEmptyMessage(1);
			myMediaPlayer.start();
			setPauseButtonImage();
			totaltime.setText(MusicUtils.makeTimeString(LocalMusicPlayer.this,
					myMediaPlayer.getDuration() / 1000));
		}
	};
	private MediaPlayer.OnCompletionListener mediaCompletionListener = new MediaPlayer.OnCompletionListener() {

		// Loops the file: back to the start and play again.
		public void onCompletion(MediaPlayer mp) {
			myMediaPlayer.seekTo(0);
			myMediaPlayer.start();
		}
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_audioplay_local);
		// Must run before the listeners below are attached, since they go on the fields it fills.
		bindViews();
		ringtonesButton
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						checked.setIsringtones(isChecked);
					}
				});

		notificationsButton
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						checked.setIsnotifications(isChecked);
					}
				});

		alarmsButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				checked.setIsalarms(isChecked);
			}
		});
		summitButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// This local file shadows the field and holds the same value, content.SAVEDIR +
				// name, for the current track.
				String file = content.SAVEDIR + name;
				File f = new File(file);

				MusicUtils.setMyRingtones(LocalMusicPlayer.this, f, checked);

				trackEvent("lociring", 1);
			}
		});
		prev.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				try {
					// Steps back first; if the lookup throws, as at index 0 where it becomes -1,
					// the catch restores the index and shows the first-track toast.
					index--;
					LocalMusicItem result = LocMusicAdapter.getDatas().get(
							index);

					name = result.getFileName();

					file = content.SAVEDIR + name;
					setPath(file);
					titleTextView.setText(name);
				} catch (Exception e) {
					index++;
					Toast.makeText(LocalMusicPlayer.this, "已到第一首铃声", Toast.LENGTH_SHORT).show();
				}

			}

		});
		next.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				try {
					// Same at the other end: past the last item the lookup throws and index goes
					// back by one.
					index++;
					LocalMusicItem result = LocMusicAdapter.getDatas().get(
							index);

					name = result.getFileName();

					file = content.SAVEDIR + name;

					setPath(file);
					titleTextView.setText(name);
				} catch (Exception e) {
					index--;
					Toast.makeText(LocalMusicPlayer.this, "已到最后一首铃声", Toast.LENGTH_SHORT).show();
				}

			}

		});
		bt_finish.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(LocalMusicPlayer.this, R.anim.max);
				bt_finish.startAnimation(animation);
				// Releases before finish so sound stops at once, not only when onDestroy runs.
				releasePlayer();
				LocalMusicPlayer.this.finish();
			}
		});

		mPauseButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				doPauseResume();
			}
		});
		progress.setOnSeekBarChangeListener(seekbarChangeListener);
		// Called after the listener is attached, so the listener writes true into checked and the
		// ringtone target starts selected.
		ringtonesButton.setChecked(true);
		Intent intent = getIntent();
		// The launching intent must carry "name" and "index" extras; setPath below prepares the
		// file before onCreate returns.
		name = intent.getExtras().getString("name");
		index = intent.getExtras().getInt("index");
		file = content.SAVEDIR + name;
		setPath(file);
		titleTextView.setText(name);
		
		//apk广告
				new Utils.getBanner().execute(this);
				new Utils.getCP().execute(this);
	}

	private SeekBar.OnSeekBarChangeListener seekbarChangeListener = new SeekBar.OnSeekBarChangeListener() {

		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			// Only user drags seek; the setProgress calls from counttime report fromUser false, so
			// they never seek the player.
			if (fromUser) {
				myMediaPlayer.seekTo(progress);
			}
		}

		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		public void onStopTrackingTouch(SeekBar seekBar) {

		}

	};

	private void bindViews() {
		bt_finish = (ImageButton) findViewById(R.id.imageButton1);
		progress = (SeekBar) findViewById(R.id.progress);
		currenttime = (TextView) findViewById(R.id.currenttime);
		totaltime = (TextView) findViewById(R.id.totaltime);
		titleTextView = (TextView) findViewById(R.id.titleTextView);
		mPauseButton = (ImageButton) findViewById(R.id.pause);
		summitButton = (Button) findViewById(R.id.summitButton);
		alarmsButton = (ToggleButton) findViewById(R.id.alarmsButton);
		notificationsButton = (ToggleButton) findViewById(R.id.notificationsButton);
		ringtonesButton = (ToggleButton) findViewById(R.id.ringtonesButton);
		prev = (ImageButton) findViewById(R.id.prev);
		next = (ImageButton) findViewById(R.id.next);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back releases the player before super finishes the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releasePlayer();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// However the screen goes (Back, 完成, rotation), its player goes with it.
		releasePlayer();
		super.onDestroy();
	}

	/**
	 * reset then release frees the native player; nulling the field makes the null checks here and
	 * elsewhere skip it, so a second call does nothing.
	 */
	private void releasePlayer() {

		if (myMediaPlayer != null) {

			myMediaPlayer.reset();
			myMediaPlayer.release();
			myMediaPlayer = null;
		}
	}

	/**
	 * Only one player exists at a time, because the old one is released before the new one is
	 * built. prepare() blocks until the file is ready, and playback starts in
	 * mediaPreparedListener. Any failure shows a toast and nothing plays.
	 */
	public void setPath(String uriString) {
		uri = Uri.parse(uriString);
		releasePlayer();
		try {
			myMediaPlayer = new MediaPlayer();
			
			myMediaPlayer.setOnPreparedListener(mediaPreparedListener);
			myMediaPlayer.setOnCompletionListener(mediaCompletionListener);
			myMediaPlayer.setDataSource(LocalMusicPlayer.this, uri);
			myMediaPlayer.prepare();

		
		} catch (Exception ex) {
			Toast.makeText(LocalMusicPlayer.this, "铃声文件无法播放", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Shows the pause icon while playing and the play icon otherwise, including when there is no
	 * player.
	 */
	private void setPauseButtonImage() {
		try {
			if (myMediaPlayer != null && myMediaPlayer.isPlaying()) {
				mPauseButton.setImageResource(android.R.drawable.ic_media_pause);
			} else {
				mPauseButton.setImageResource(android.R.drawable.ic_media_play);
			}
		} catch (Exception e) {
		}
	}
}
