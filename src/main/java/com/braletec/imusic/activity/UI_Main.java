/*
 * Home screen with a search box, a grid of main entries and a settings grid. A search stores the
 * typed key in WordDao history and as the lastkey preference in defalutdata, then opens
 * SearchListUI; the next start refills the box from lastkey and offers the history as suggestions.
 * Voice input uses a system speech recognizer when one is installed and otherwise the iflytek
 * RecognizerDialog, whose callbacks this activity receives. Leaving takes two back presses.
 */
package com.braletec.imusic.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.ada.dao.Word;
import com.ada.dao.WordDao;
import com.aldaza.ad_client.util.Utils;
import com.aldaza.adapter.MainAdapter;
import com.aldaza.adapter.SettingAdapter;
import com.aldaza.widget.SettingItem;
import com.iflytek.speech.RecognizerResult;
import com.iflytek.speech.SpeechConfig;
import com.iflytek.speech.SpeechError;
import com.iflytek.ui.RecognizerDialog;
import com.iflytek.ui.RecognizerDialogListener;
import com.welreren.weixin.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UI_Main extends AnalyticsUI implements RecognizerDialogListener
{

	protected NotificationManager mNotificationManager = null;

	private AutoCompleteTextView input;
	private static final int VOICE_RECOGNITION_REQUEST_CODE = 1234;
	private GridView maingGridView;
	private GridView moreGridView;

	private SharedPreferences mSharedPreferences;
	private ImageView voice_img;

	/**
	 * True until the first back press; while it is false, the next back press finishes the
	 * activity.
	 */
	private boolean use_back_key=true;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ui_main);
		maingGridView = (GridView) findViewById(R.id.maingGridView);
		moreGridView = (GridView) findViewById(R.id.moreGridView);
		input = (AutoCompleteTextView) findViewById(R.id.input);
		voice_img = (ImageView) findViewById(R.id.img_clear_input);
		MainAdapter mainAdapter = new MainAdapter(this);
		maingGridView.setAdapter(mainAdapter);
		maingGridView.setOnItemClickListener(mainAdapter);
		

		mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		SettingAdapter settingAdapter = new SettingAdapter(this);
		moreGridView.setAdapter(settingAdapter);
		moreGridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id)
			{
				// Each settings cell carries a type from 1 to 9 that picks the action; any other
				// value does nothing.
				if (view instanceof SettingItem)
				{
					SettingItem item = (SettingItem) view;
					int type = item.getType();
					switch (type)
					{
					case 1:
						showphone();
						break;
					case 2:
						showalert();
						break;
					case 3:
						shownotice();
						break;
					case 4:
						showcontrol();
						break;
					case 5:
						showsetting();
						break;
					case 6:
						clearcache();
						break;

					case 7:
						openMsg();
						break;
					case 8:
						showabout();
						break;
					case 9:
						clearwords();
						break;
					}

				}
			}
		});


		// Falls back to the built-in default key when no search has been saved yet.
		String lastkey = getSharedPreferences("defalutdata", Context.MODE_PRIVATE).getString(
				"lastkey", "铃声");
		input.setText(lastkey);
		WordDao dao = new WordDao(this);
		List<String> datas = dao.allstring();
		// With no history, the box gets no suggestion adapter.
		if (datas != null)
		{
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					R.layout.list_item, datas);
			input.setAdapter(adapter);
		}
		input.clearFocus();
	

		// Check to see if a recognition activity is present
		PackageManager pm = getPackageManager();
		List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(
				RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);		
			
		// If any activity handles ACTION_RECOGNIZE_SPEECH, the voice icon starts it for a result;
		// otherwise the icon opens the iflytek dialog.
		if (activities.size() != 0)
		{								
			voice_img.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					startVoiceRecognitionActivity();
				}

			});
		}
		else{			
			voice_img.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					showIatDialog();					
				}

			});
			voice_img.setEnabled(true);
		}
		maingGridView.forceLayout();
		
		// The dialog is built on every start, even when the system recognizer is used, but it is
		// only shown from showIatDialog.
		iatDialog = new RecognizerDialog(UI_Main.this, "appid=YOUR_APP_ID");			
		iatDialog.setListener(UI_Main.this);					
	
		 new Utils.getBanner().execute(this);
		new Utils.getCP().execute(this);			
	}
	RecognizerDialog iatDialog;
	@Override
	protected void onPause()
	{
		
		
		super.onPause();
	}
	private void startVoiceRecognitionActivity()
	{
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
				RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "请说出你要搜索的歌曲");
		startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		System.out.println(">>>>>>>>>>>>>>>>>>>>>>"+resultCode);

		// Request code 1234 is voice input. AnalyticsUI applies codes 0, 1 and 2 (the ring
		// pickers); searchmusic also starts SearchListUI with code 0, so an OK result from it
		// takes the ringtone branch there.
		if (requestCode == VOICE_RECOGNITION_REQUEST_CODE
				&& resultCode == RESULT_OK)
		{
			// Only the first match replaces the box text; an empty or missing list leaves the box
			// unchanged.
			ArrayList<String> matches = data
					.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			if (matches != null && matches.size() > 0)
			{
				input.setText(matches.get(0));
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void work(View v)
	{		
		searchmusic();
	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent event) {
		// Example: the first back press shows the toast and clears the flag; a second press before
		// the screen is left and resumed calls finish.
		if (keycode == KeyEvent.KEYCODE_BACK&&use_back_key) {
			Toast.makeText(this, R.string.pressbackagaintoquit, Toast.LENGTH_SHORT).show();
			use_back_key=false;			
		}
		else if(keycode==KeyEvent.KEYCODE_BACK&&!use_back_key){
			finish();
		}
		return false;
		
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// Coming back from another screen re-arms the two-press exit.
		use_back_key=true;	
		
	}
	private void searchmusic()
	{
		
		String key = input.getText().toString();
		// An empty box does nothing: there is no history entry, no preference write and no search.
		if (key != null && key.length() > 0)
		{
			WordDao dao = new WordDao(this);
			Word word = new Word();
			word.setName(key);
			word.setSearchtime(System.currentTimeMillis());
			dao.addToTrack(word);
			SharedPreferences sharedPreferences = getSharedPreferences(
					"defalutdata", Activity.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString("lastkey", key);
			// commit writes synchronously, so lastkey is stored before SearchListUI opens.
			editor.commit();
			Intent intent = new Intent(UI_Main.this, SearchListUI.class);
			intent.putExtra("name", key);
			UI_Main.this.startActivityForResult(intent, 0);
		}
		
	}


	@Override
	public void onEnd(SpeechError error) {

	}

	@Override
	public void onResults(ArrayList<RecognizerResult> results, boolean isLast) {
		
		StringBuilder sb = new StringBuilder();

		Iterator<RecognizerResult> iter = results.iterator();
		// Only the first result of each callback is appended; any others in the same list are
		// dropped.
		if (iter.hasNext())
		{
			RecognizerResult result = iter.next();
			sb.append(result.text);
			System.out.println(result.text);
		}
		
		// Appending lets successive callbacks build up one phrase, and the cursor is then moved to
		// its end.
		input.append(sb);
		input.setSelection(input.length());
	
	}


	public void showIatDialog()
	{
		iatDialog.setEngine("video", null, null);
		// rate is fixed to rate16k, so the chain below always selects the 16 kHz sample rate.
		String rate="rate16k";
	    if(rate.equals("rate8k"))
	    	iatDialog.setSampleRate(SpeechConfig.RATE.rate8k);
	    else if(rate.equals("rate11k"))
	    	iatDialog.setSampleRate(SpeechConfig.RATE.rate11k);
	    else if(rate.equals("rate16k"))
	    	iatDialog.setSampleRate(SpeechConfig.RATE.rate16k);
	    else if(rate.equals("rate22k"))
	    	iatDialog.setSampleRate(SpeechConfig.RATE.rate22k);
		iatDialog.show();
		// The box is cleared after the dialog opens, so recognized text replaces the previous key
		// instead of adding to it.
		input.setText("");
	}
	
}
