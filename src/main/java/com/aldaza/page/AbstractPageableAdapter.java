/*
 * Holds the loaded items in mList and drives paging with two flags. mLoading blocks a second
 * request while one is out, and mDone stops requests once a null page arrives or the count reaches
 * getMaxItems. The adapter is both the scroll listener and the handler's callback, so paging
 * continues only if the handler calls dataLoaded once for every getValues or getNext.
 */
package com.aldaza.page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页的列表适配器: 建好即通过 handler 读第一页, 读取时列表底部显示加载视图; 列表滚到底部时读下一页,
 * 直到读满 handler.getMaxItems() 项 (或读到空页) 为止, 之后去掉加载视图.
 */
public abstract class AbstractPageableAdapter<T> extends BaseAdapter implements
		AbsListView.OnScrollListener, DataLoaderHandler.DataLoadedCallback<T> {
	private Context mContext;
	protected View mLoadingView;
	private ListView mListView;
	private DataLoaderHandler<T> mDataLoaderHandler;
	private boolean mLoading;
	private boolean mDone;

	private ArrayList<T> mList = new ArrayList<T>();

	public AbstractPageableAdapter(ListView listView, Context context,
			int loadingViewResourceId, DataLoaderHandler<T> handler) {
		mContext = context;
		mListView = listView;
		mDataLoaderHandler = handler;
		mLoadingView = LayoutInflater.from(context).inflate(
				loadingViewResourceId, null);
		// 老版本 Android 只许在 setAdapter 之前加底部视图
		listView.addFooterView(mLoadingView, null, false);
		mLoading = true;
		// Called from the constructor with mLoading already true, so scrolling cannot ask twice; a
		// handler that answers at once runs dataLoaded before any subclass constructor body.
		handler.getValues(this);
	}

	public final Context getContext() {
		return mContext;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 追加一页; null 表示没有更多数据. 读满或没有更多时去掉加载视图.
	 */
	@Override
	public void dataLoaded(List<T> values) {
		mLoading = false;
		if (values != null) {
			mList.addAll(values);
		}
		// Example: with getMaxItems 50 and pages of 20, the third page brings the count to 60 and
		// ends paging, and all 60 items stay in the list.
		if (values == null || mList.size() >= mDataLoaderHandler.getMaxItems()) {
			mDone = true;
			mListView.removeFooterView(mLoadingView);
		}
		notifyDataSetChanged();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// 加载视图 (列表的最后一项) 露出来时读下一页
		if (!mLoading && !mDone && visibleItemCount > 0
				&& firstVisibleItem + visibleItemCount >= totalItemCount) {
			mLoading = true;
			mDataLoaderHandler.getNext(this);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
