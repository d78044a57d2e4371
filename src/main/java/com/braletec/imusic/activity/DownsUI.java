/*
 * Lists local sound files and previews them as ringtones. Tapping a row loads the file under
 * content.SAVEDIR into a Ringtone and plays it, tapping the same row again toggles play and pause,
 * and a footer bar shows the file name with its own toggle. The fields ringtone, item, playwork
 * and foot are shared by the row listener, the footer listeners and the lifecycle hooks, and
 * onPause stops playback. A long press opens a context menu to edit the file, delete it after a
 * confirm dialog, or set it as a ring. onCreate must look up the views before init() runs, because
 * the listeners read them.
 */
package com.braletec.imusic.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.aldaza.ad_client.util.Utils;
import com.aldaza.adapter.LocMusicAdapter;
import com.aldaza.content.content;
import com.aldaza.utils.MusicUtils;
import com.aldaza.widget.LocalMusicItem;
import com.welreren.weixin.R;
import com.ringdroid.RingdroidEditActivity;
import com.ringdroid.RingdroidSelectActivity;

import java.io.File;

public class DownsUI extends AnalyticsUI implements View.OnClickListener {
	private ListView listView;
	/**
	 * Context menu item ids, matched in onContextItemSelected.
	 */
	private static final int CMD_EDIT = 0;// 编辑命令
	private static final int CMD_DELETE = 1;

	/**
	 * Request code for startActivityForResult. It is a different namespace from the menu ids, but
	 * not from AnalyticsUI's ring-pick codes 0, 1 and 2, which would apply the edit as a ring.
	 */
	private static final int REQUEST_CODE_EDIT = 3;
	/**
	 * Same value as REQUEST_CODE_EDIT, but menu ids and request codes are never compared with each
	 * other.
	 */
	private static final int CMD_SETRING = 3;

	/**
	 * Never assigned in this class, so the editor always receives false under
	 * was_get_content_intent.
	 */
	private boolean mWasGetContentIntent;
	LinearLayout foot;
	private TextView footext;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.menu, menu);
		super.onCreateOptionsMenu(menu);
		return true;
	}

	ImageView playwork;
	/**
	 * Preview currently loaded; stays null until the first row tap, so every use checks it.
	 */
	Ringtone ringtone = null;
	/**
	 * Row view whose file the ringtone holds, used to reset or flip that row's play icon.
	 */
	LocalMusicItem item = null;

	private void init() {
		LocMusicAdapter adapter = new LocMusicAdapter(this);
		listView.setAdapter(adapter);
		listView.setDividerHeight(0);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Three cases: the same row again toggles playback, a different row resets the old
				// row's icon and plays the new one, and no previous row just plays.
				if (item != null) {
					// Compares the tapped view with the remembered row view, not the file names.
					if (view.equals(item)) {
						if (ringtone != null) {
							if (ringtone.isPlaying()) {
								item.setPlayImg(R.drawable.play);
								playwork.setImageResource(R.drawable.play);
								ringtone.stop();
							} else {
								ringtone.play();
								item.setPlayImg(R.drawable.pause);
								playwork.setImageResource(R.drawable.pause);
							}
						}
					} else {
						item.setPlayImg(R.drawable.play);
						playRow(view);
					}
				} else {
					playRow(view);
				}

			}

			// Loads and plays the tapped row's file and updates the footer; this is the only place
			// ringtone and item are replaced.
			private void playRow(View view) {
				Animation animation = AnimationUtils.loadAnimation(DownsUI.this, R.anim.showanimationitem);
				view.setAnimation(animation);
				item = (LocalMusicItem) view;
				item.setPlayImg(R.drawable.pause);
				Intent intent = new Intent(DownsUI.this, LocalMusicPlayer.class);
				intent.putExtra("index", item.getIndex());
				intent.putExtra("name", item.getFileName());
				// Plain string concatenation adds no separator, so SAVEDIR must end with one for
				// the path to resolve.
				Uri uri = Uri.fromFile(new File(content.SAVEDIR + item.getFileName()));
				// Stops the old preview first so two files never sound at once.
				if (ringtone != null) {
					ringtone.stop();
				}
				footext.setText(item.getFileName());
				ringtone = RingtoneManager.getRingtone(DownsUI.this, uri);
				ringtone.play();
				// The footer stays hidden until the first row has been played.
				foot.setVisibility(View.VISIBLE);
				playwork.setImageResource(R.drawable.pause);
			}
		});
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this, RingdroidSelectActivity.class);
		intent.setAction(Intent.ACTION_GET_CONTENT);
		startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_downs);
		listView = (ListView) findViewById(R.id.downs);
		foot = (LinearLayout) findViewById(R.id.foot);
		footext = (TextView) findViewById(R.id.textView1);
		playwork = (ImageView) findViewById(R.id.playwork);
		playwork.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Does nothing until a row has loaded a ringtone; otherwise it flips both the
				// footer icon and the row icon together.
				if (ringtone != null) {
					if (ringtone.isPlaying()) {
						playwork.setImageResource(R.drawable.play);
						ringtone.stop();
						if (item != null) {
							item.setPlayImg(R.drawable.play);
						}
					} else {
						ringtone.play();
						playwork.setImageResource(R.drawable.pause);
						if (item != null) {
							item.setPlayImg(R.drawable.pause);
						}
					}
				}
			}
		});
		footext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (item != null) {
					Intent intent = new Intent(DownsUI.this, LocalMusicPlayer.class);
					intent.putExtra("index", item.getIndex());
					intent.putExtra("name", item.getFileName());
					// Opens the full player for the row named in the footer; there is no effect
					// before the first row tap.
					startActivityForResult(intent, 0);
				}
			}
		});
		// Runs after the view lookups above, since the row listener writes to footext, foot and
		// playwork.
		init();
		registerForContextMenu(listView);
		new Utils.getBanner().execute(this);
		new Utils.getCP().execute(this);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// targetView is the long-pressed row, so each case acts on that row rather than on the
		// playing one.
		AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		switch (item.getItemId()) {
			case CMD_SETRING:// 设为铃声
				View tag = menuInfo.targetView;
				if (tag instanceof LocalMusicItem) {
					LocalMusicItem c = (LocalMusicItem) tag;
					MusicUtils.setring(this, c.getFile());
				}
				return true;
			case CMD_EDIT:// 编辑声音
				View tag1 = menuInfo.targetView;
				if (tag1 instanceof LocalMusicItem) {
					LocalMusicItem c = (LocalMusicItem) tag1;
					try {
						String playFilename = content.SAVEDIR + c.getFileName();
						// Uri.parse of a bare file path gives a URI with no scheme; the editor
						// receives the path in that form.
						Intent intent = new Intent(Intent.ACTION_EDIT, Uri.parse(playFilename));
						intent.putExtra("was_get_content_intent", mWasGetContentIntent);
						intent.setClass(this, RingdroidEditActivity.class);
						startActivityForResult(intent, REQUEST_CODE_EDIT);
					} catch (Exception e) {
						Log.e("Ringdroid", "Couldn't start editor");
					}

				}
				return true;
			case CMD_DELETE:
				View tag2 = menuInfo.targetView;
				if (tag2 instanceof LocalMusicItem) {
					LocalMusicItem c = (LocalMusicItem) tag2;
					showDeleteDialog(c);
				}

				return true;
		}
		// Ids not handled above go to the superclass.
		return super.onContextItemSelected(item);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("铃声管理");
		// The ids added here must match the cases in onContextItemSelected.
		menu.add(0, CMD_EDIT, 0, R.string.context_menu_edit);
		menu.add(0, CMD_DELETE, 0, R.string.context_menu_delete);
		menu.add(0, CMD_SETRING, 0, "设置为铃声");
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Leaving the screen halts the preview.
		if (ringtone != null) {
			ringtone.stop();
		}
	}

	@Override
	protected void onResume() {
		// Rebuilds the adapter on each resume so the list shows files added or removed while away;
		// on first start this runs init a second time, right after onCreate.
		if (listView != null) {
			init();
		}
		System.out.println("DownsUI");
		super.onResume();
	}

	protected void showDeleteDialog(final LocalMusicItem item) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("确定要删除吗");
		builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String file = content.SAVEDIR + item.getFileName();
				File f = new File(file);
				// The list is only rebuilt when the delete succeeds; a failed delete shows
				// nothing.
				if (f.delete()) {
					Toast.makeText(DownsUI.this, "删除成功", Toast.LENGTH_SHORT).show();
					LocMusicAdapter adapter = new LocMusicAdapter(DownsUI.this);
					listView.setAdapter(adapter);
					// This replaces the preview listener set by init with the adapter's own
					// listener until init runs again on the next resume.
					listView.setOnItemClickListener(adapter);
				}
			}
		});
		// Cancel only dismisses the dialog.
		builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.create().show();
	}
}
