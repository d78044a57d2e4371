/*
 * Loads pages of hot Music from MusicService on a background AsyncTask and passes each page to a
 * DataLoadedCallback. getValues requests page 1 and getNext requests the current page counter.
 * Each PageTask hands its list back to resultAvailable on the main thread. That method advances
 * the counter only for a non-empty page and forwards either the list or null.
 */
package com.aldaza.loaderhandler;

import android.os.AsyncTask;
import android.util.Log;

import com.aldaza.doamin.Music;
import com.aldaza.page.DataLoaderHandler;
import com.aldaza.page.DataResponseHandler;
import com.aldaza.service.MusicService;

import java.util.ArrayList;
import java.util.List;

public class HotDataLoaderHandler implements DataLoaderHandler<Music>,
		DataResponseHandler<List<Music>> {

	private int id;
	private int max;
	private int curpage;
	private DataLoadedCallback<Music> mCallback;
	private ArrayList<Music> mValues = new ArrayList<Music>();
	private boolean mLoading;

	private List<Music> curdata;

	/**
	 * maxsize works only as a switch: zero or below stops getValues and getNext from starting any
	 * task.
	 */
	public HotDataLoaderHandler(int idd,int maxsize) {
		id = idd;
		curpage = 2;
		max=maxsize;
	}

	@Override
	public int getMaxItems() {
		return max;
	}

	@Override
	public void getValues(DataLoaderHandler.DataLoadedCallback<Music> callback) {
		mCallback = callback;
		// With max at zero or below no task starts, so the callback is never called and only a log
		// line is written.
		if(max>0){
		PageTask task = new PageTask(this);
		task.execute(1);
		// Resets paging: page 1's result advances it to 2, so a reload continues from page 2 again.
		curpage = 1;
		}else{
			Log.i("ada","读取数据失败");
		}

	}

	@Override
	public void getNext(DataLoaderHandler.DataLoadedCallback<Music> callback) {
		if(max>0){
		mCallback = callback;
		PageTask task = new PageTask(this);
		// Requests curpage as it stands: 2 after the first page returns, then 3, and so on.
		task.execute(curpage);
		}else{
			Log.i("ada","读取数据失败");
		}
	}

	@Override
	public boolean isLoading() {
		return false;
	}

	private class PageTask extends
			AsyncTask<Integer, Void, List<Music>> {

		private DataResponseHandler<List<Music>> mResponseHandler;

		private PageTask(
				DataResponseHandler<List<Music>> responseHandler) {
			mResponseHandler = responseHandler;
		}

		@Override
		protected List<Music> doInBackground(Integer... params) {
			// Runs off the main thread, and only the page number is passed to the service.
			return MusicService.hot(params[0]);
		}

		@Override
		protected void onPostExecute(List<Music> result) {
			mResponseHandler.resultAvailable(0, result);
		}
	}

	@Override
	public void resultAvailable(int status, List<Music> result) {
		mLoading = false;
		Log.i("ada", "获取数据:" + curpage);
		// A null or empty page leaves curpage unchanged, so the next getNext asks for the same
		// page again, and the callback receives null.
		if (result == null||result.size()==0) {
			mCallback.dataLoaded(null);
			Log.i("ada","HotDataLoaderHandler加载数据失败");
		} else {
			curpage++;
			mValues.addAll(result);
			mCallback.dataLoaded(result);
		}
	}
}
