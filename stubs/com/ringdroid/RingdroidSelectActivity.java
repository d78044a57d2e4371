package com.ringdroid;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.aldaza.adapter.LocMusicAdapter;
import com.aldaza.widget.LocalMusicItem;
import com.welreren.weixin.R;

/**
 * Stand-in for the Ringdroid ringtone picker (a whole ringtone editor app is not part of this
 * project). It lists the saved sound files of content.SAVEDIR; a tapped file opens the
 * {@link RingdroidEditActivity} stand-in, and when this screen was started with GET_CONTENT the
 * editor's result is handed back to the caller.
 */
public class RingdroidSelectActivity extends Activity {
	private static final int REQUEST_CODE_EDIT = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.media_select);
		ListView list = (ListView) findViewById(R.id.listView1);
		list.setAdapter(new LocMusicAdapter(this));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				LocalMusicItem item = (LocalMusicItem) view;
				Intent intent = new Intent(Intent.ACTION_EDIT, Uri.fromFile(item.getFile()));
				intent.setClass(RingdroidSelectActivity.this, RingdroidEditActivity.class);
				startActivityForResult(intent, REQUEST_CODE_EDIT);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_CODE_EDIT && resultCode == RESULT_OK
				&& Intent.ACTION_GET_CONTENT.equals(getIntent().getAction())) {
			setResult(RESULT_OK, data);
			finish();
		}
	}
}
