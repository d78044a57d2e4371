/*
 * Shows a paged list of items of one type, taken from the "type" extra. LoadTask calls
 * MusicService.counttype off the main thread while a cancelable progress dialog is shown. With a
 * count above zero, setupListAdapter builds a PageableAdapter driven by a MainDataLoaderHandler
 * for that type and count; a count of zero or less only shows a toast.
 */
package com.braletec.imusic.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.aldaza.ad_client.util.Utils;
import com.aldaza.adapter.PageableAdapter;
import com.aldaza.loaderhandler.MainDataLoaderHandler;
import com.aldaza.service.MusicService;
import com.aldaza.utils.Messages;
import com.welreren.weixin.R;

import java.util.HashMap;
import java.util.Map;

public class MusicListUI extends AnalyticsUI {
	private ListView listView;
	private TextView title;
	int type;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_music_list);
		Intent i = getIntent();
		type = i.getExtras().getInt("type");
		listView = (ListView) findViewById(R.id.listviewi);
		title = (TextView) findViewById(R.id.typetitle);
		title.setText(Messages.getMessage(type));
		new LoadTask(this).execute(type);
		//apk广告
		new Utils.getBanner().execute(this);
		new Utils.getCP().execute(this);
	}

	/**
	 * The adapter is also the item-click and scroll listener, so it handles taps and is told as
	 * the list scrolls.
	 */
	private void setupListAdapter(int type, int length) {
		MainDataLoaderHandler loaderHandler = new MainDataLoaderHandler(type,
				length);
		PageableAdapter adapter = new PageableAdapter(listView, this,
				R.layout.loading_ctl, loaderHandler);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(adapter);
		listView.setOnScrollListener(adapter);
		listView.setDividerHeight(0);
	}

	public class LoadTask extends AsyncTask<Integer, Integer, Integer> {
		private ProgressDialog progressDialog = null;
		private Context context;
		private int type;

		/**
		 * 任务被取消时调用
		 */
		@Override
		protected void onCancelled() {
			super.onCancelled();
			Toast.makeText(context, "读取数据失败", Toast.LENGTH_SHORT).show();
		}

		public LoadTask(Context context) {
			this.context = context;
		}

		@Override
		public void onPreExecute() {
			progressDialog = ProgressDialog.show(context, "选择音频服务器",
					"正在获取内容,请稍候！", true, true,
					new DialogInterface.OnCancelListener() {
						// Cancelling the dialog, as with Back, closes the screen; the cast works
						// because onCreate builds the task with this Activity.
						public void onCancel(DialogInterface dialog) {
							Toast.makeText(context, "读取数据失败,返回上一步", Toast.LENGTH_SHORT).show();
							try {
								((Activity)context).finish();
							} catch (Exception e) {
                           e.printStackTrace();
							}
						}
					});
			super.onPreExecute();
		}

		@Override
		protected Integer doInBackground(Integer... params) {
			// Kept in the field because onPostExecute gets only the count and still needs the
			// type.
			this.type = params[0];
			return MusicService.counttype(type);
		}

		@Override
		public void onPostExecute(Integer result) {
			super.onPostExecute(result);
			// Dismisses before checking the count, so the dialog also closes when loading fails.
			progressDialog.dismiss();
			if (result > 0) {
				setupListAdapter(type, result);
			} else {
				Toast.makeText(context, "读取数据失败", Toast.LENGTH_SHORT).show();
			}
		}
	}
	private static Map<String, String> caches  =new HashMap();

}
