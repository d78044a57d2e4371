package com.iflytek.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.iflytek.speech.RecognizerResult;
import com.iflytek.speech.SpeechConfig;

import java.util.ArrayList;

/**
 * Stand-in for the iFlytek speech recognition dialog. No speech service can be had here, so the
 * dialog takes typed words in place of speech: an EditText (id android.R.id.edit) and an OK
 * button (id android.R.id.button1) that hands the words to the listener's onResults as one
 * RecognizerResult, then calls onEnd(null) and closes.
 */
public class RecognizerDialog extends Dialog {

	private RecognizerDialogListener listener;
	private final EditText words;

	/**
	 * params is ignored here; the iFlytek dialog reads its start-up settings, such as the app id,
	 * from it.
	 */
	public RecognizerDialog(Context context, String params) {
		super(context);
		setTitle("请输入你要搜索的歌曲");
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		words = new EditText(context);
		words.setId(android.R.id.edit);
		words.setSingleLine(true);
		layout.addView(words);
		Button ok = new Button(context);
		ok.setId(android.R.id.button1);
		ok.setText("确定");
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (listener != null) {
					ArrayList<RecognizerResult> results = new ArrayList<RecognizerResult>();
					results.add(new RecognizerResult(words.getText().toString()));
					// The words go out in one call marked last; the iFlytek dialog can deliver
					// results over several calls.
					listener.onResults(results, true);
					listener.onEnd(null);
				}
			}
		});
		layout.addView(ok);
		setContentView(layout);
	}

	public void setListener(RecognizerDialogListener listener) {
		this.listener = listener;
	}

	/** The engine names what a speech service would listen for; typed words need none. */
	public void setEngine(String engine, String params, String grammar) {
	}

	/** Typed words have no sample rate. */
	public void setSampleRate(SpeechConfig.RATE rate) {
	}

	@Override
	public void show() {
		words.setText("");
		super.show();
	}
}
