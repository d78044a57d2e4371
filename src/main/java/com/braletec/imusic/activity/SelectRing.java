/*
 * Lists local music files and either hands one back to the caller as a picked ringtone or opens it
 * in LocalMusicPlayer. Which one happens depends on whether the launching intent carried extras.
 * onCreate sets ispick and type from those extras before init builds the list, and the item-click
 * listener reads both fields at tap time. A long press offers to delete the file and then reloads
 * the list. The back key asks before finishing and ending the process, and the button opens
 * RingdroidSelectActivity.
 */
package com.braletec.imusic.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.aldaza.adapter.LocMusicAdapter;
import com.aldaza.content.content;
import com.aldaza.widget.LocalMusicItem;
import com.welreren.weixin.R;
import com.ringdroid.RingdroidSelectActivity;

import java.io.File;

public class SelectRing extends AnalyticsUI implements View.OnClickListener

{
	private ListView listView;
	/**
	 * True when the activity was started with any extras; in that mode a tap returns the file to
	 * the caller instead of playing it.
	 */
	private boolean ispick=false;
	/**
	 * Ringtone type read from the extras, used only to choose the confirmation toast.
	 */
	private int type;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ui_selectring);


		Bundle bundle=getIntent().getExtras();
		if(bundle!=null)
		{
		// Any extras at all switch on picker mode, not just the ringtone-picker keys.
		ispick=true;
		
		for (String str : bundle.keySet())
		{
			Log.i("ada",str);
		}
		// This is 0 when the key is absent. Only RingtoneManager's ringtone, notification and
		// alarm types get a toast below.
		type=bundle.getInt(RingtoneManager.EXTRA_RINGTONE_TYPE);
		}
		else
		ispick=false;
		
		// listView must be set before init, which attaches the adapter and listeners to it.
		listView = (ListView) findViewById(R.id.downs);
		init();
		Button btn_speak=(Button) findViewById(R.id.btn_speak);
		btn_speak.setOnClickListener(this);
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.selectring, menu);
		super.onCreateOptionsMenu(menu);
		return true;
	}

	private void init()
	{
		// A fresh LocMusicAdapter is made on each call, so calling init again reloads the list;
		// onResume relies on this, and at first start init runs twice, once from onCreate and once
		// from onResume.
		LocMusicAdapter adapter = new LocMusicAdapter(this);
		listView.setAdapter(adapter);
		listView.setDividerHeight(0);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id)
			{
				// Rows that are not LocalMusicItem views are ignored.
				if (view instanceof LocalMusicItem)
				{
					LocalMusicItem item = (LocalMusicItem) view;
				if(ispick)
				{
					// The same file URI goes into both the intent data and
					// EXTRA_RINGTONE_PICKED_URI, so a caller reading either one gets the chosen
					// file.
					Intent intent = new Intent();
					intent.setData(Uri.fromFile(item.getFile()));
					intent.putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.fromFile(item.getFile()));
					Uri uri=Uri.fromFile(item.getFile());
					if(uri!=null)
					{
						switch(type)
						{
						case RingtoneManager.TYPE_RINGTONE:Toast.makeText(SelectRing.this, "选择手机铃声成功", Toast.LENGTH_SHORT).show();break;
						case RingtoneManager.TYPE_NOTIFICATION:Toast.makeText(SelectRing.this, "选择短信铃声成功", Toast.LENGTH_SHORT).show();break;
						case RingtoneManager.TYPE_ALARM:Toast.makeText(SelectRing.this, "选择闹钟铃声成功", Toast.LENGTH_SHORT).show();break;
						}
					}
					// setResult has to come before finish so the caller receives RESULT_OK
					// together with the picked URI.
					SelectRing.this.setResult(RESULT_OK, intent);
					SelectRing.this.finish();	
				}
				else
				{
				// Outside picker mode the tap plays the file, passing the item's index and file
				// name to LocalMusicPlayer.
				Intent intent = new Intent(SelectRing.this,
						LocalMusicPlayer.class);
				intent.putExtra("index", item.getIndex());
				intent.putExtra("name", item.getFileName());
				SelectRing.this.startActivity(intent);
					
				}
				}
			}
		});

		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
		{
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id)
			{
				final LocalMusicItem item = (LocalMusicItem) view;
				showDeleteDialog(item);
				// Returning true consumes the long press, so the item-click listener does not also
				// fire.
				return true;
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is consumed here, so leaving goes only through the quit dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			showQuitDialog();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume()
	{
		if (listView != null)
		{
			init();
		}
		System.out.println("DownsUI");
		super.onResume();
	}

	protected void showQuitDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.true_calce);
		builder.setPositiveButton(R.string.yes,
				new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						SelectRing.this.finish();
						// After finish, killProcess ends the whole app process, not just this
						// screen.
						android.os.Process.killProcess(android.os.Process
								.myPid());
					}
				});
		builder.setNegativeButton(R.string.no,
				new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
					}
				});
		builder.create().show();
		
	}

	@Override
	public void onClick(View view)
	{
	Intent intent=new Intent(this,RingdroidSelectActivity.class);
	// This is an explicit intent started without a result request, so nothing comes back to this
	// activity.
	intent.setAction(Intent.ACTION_GET_CONTENT);
	startActivity(intent);
	}
	protected void showDeleteDialog(final LocalMusicItem item)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("确定要删除吗");
		builder.setPositiveButton(R.string.yes,
				new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// The file is located from content.SAVEDIR plus the item's file name, not
						// from item.getFile().
						String filename = content.SAVEDIR + item.getFileName();
						File file = new File(filename);
						// If delete fails, nothing is shown and the list stays as it was.
						if (file.delete())
						{
							Toast.makeText(SelectRing.this, "删除成功",
									Toast.LENGTH_SHORT).show();
							LocMusicAdapter adapter = new LocMusicAdapter(
									SelectRing.this);
							// The picker/player listener set in init() stays.
							listView.setAdapter(adapter);
						}
					}
				});
		builder.setNegativeButton(R.string.no,
				new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
					}
				});
		builder.create().show();
	}
}
