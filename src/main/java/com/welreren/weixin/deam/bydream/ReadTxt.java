/*
 * Displays one text entry at a time from a list handed over by grid_UI, with back and forward
 * buttons to step through it. The intent carries the starting index as a string and the whole list
 * as a serializable extra. show looks up the entry, puts its name on the top button and loads its
 * asset file into the text view. Both click listeners share the position field and keep it between
 * 0 and listSize - 1.
 */
package com.welreren.weixin.deam.bydream;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welreren.weixin.R;
import com.welreren.weixin.deam.bean.LoseWeight;
import com.welreren.weixin.weixinba.BugActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ReadTxt extends BugActivity {

	private LoseWeight lose = null;
	private List<LoseWeight> loseInfo = null;
	private Button topBtn = null;
	private ImageView lastBtn;
	private ImageView nextBtn;
	private TextView tv = null;
	private int position, listSize;
	
	ImageView imageview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.readtxt);
		control();
		// control must run first, because intents calls show, which writes into topBtn and tv.
		intents();
	}

	private void intents() {

		String pos = getIntent().getStringExtra("position");
		// grid_UI sends the index as a string such as "3", so it is parsed back to an int here.
		position = Integer.parseInt(pos);
		loseInfo = (List<LoseWeight>) getIntent().getExtras().getSerializable(
				"list");
		
		listSize=loseInfo.size();

		show(position);
	}

	private void control() {
		topBtn = (Button) findViewById(R.id.btn_top);

		lastBtn = (ImageView) findViewById(R.id.btn_last);
		lastBtn.setOnClickListener(new lastBtnOnClick());

		nextBtn = (ImageView) findViewById(R.id.btn_next);
		nextBtn.setOnClickListener(new nextBtnOnClick());

		tv = (TextView) findViewById(R.id.Readtext);

	}

	private void show(int position) {
		lose = loseInfo.get(position);
		topBtn.setText( lose.getName());
		readText(lose.getFile());
	}

	/**
	 * Reads the whole asset into memory, decodes it as GB2312 and turns CRLF line endings into
	 * plain newlines. A decoding failure is only logged and leaves the previous text on screen,
	 * while a failure to open or read the file becomes a RuntimeException.
	 */
	private void readText(String file) {
		try {
			InputStream is = getAssets().open(file);
			int size = is.available();

			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			try {

				String text = new String(buffer, "GB2312");
				text = text.replace("\r\n", "\n");
				tv.setText(text);
				

			} catch (Exception e) {
				e.printStackTrace();
			}

		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	class lastBtnOnClick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (position == 0) {
				Toast.makeText(ReadTxt.this, "已经是第一页", Toast.LENGTH_SHORT).show();
			} else {
				--position;
				show(position);
			}
		}

	}

	class nextBtnOnClick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// With listSize 5 and position 4 the test is 4 + 1 == 5, so paging stops at the last
			// entry instead of reading index 5.
			if (position + 1 == listSize) {
				Toast.makeText(ReadTxt.this, "已经是最后一页", Toast.LENGTH_SHORT).show();
			} else {
				++position;
				show(position);
			}
		}

	}
}
