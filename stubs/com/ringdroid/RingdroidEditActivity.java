package com.ringdroid;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welreren.weixin.R;

import java.io.File;

/**
 * Stand-in for the Ringdroid ringtone editor (cutting sound needs a whole audio editor, which its
 * callers never look into). It shows the file that the intent's data names (a plain path or a
 * file: URI); its save button returns RESULT_OK with that file's URI, unchanged, as data and as
 * the picked-ringtone extra (like SelectRing).
 */
public class RingdroidEditActivity extends Activity {
	private File file;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editor);
		file = new File(getIntent().getData().getPath());
		TextView name = (TextView) findViewById(R.id.filename);
		name.setText(file.getName());
		Button save = (Button) findViewById(R.id.save);
		save.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Ringdroid's editor saves a newly cut file and returns a media-store content URI
				// for it; here the opened file's own file: URI comes back.
				setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)).putExtra(
						RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.fromFile(file)));
				finish();
			}
		});
	}
}
