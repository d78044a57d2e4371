package com.aldaza.page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.aldaza.widget.LoadMoreWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * An abstract paginated adapter for a ListView. A "load more" footer is
 * added to the list; clicking it calls {@link #loadmore()}.
 */
public abstract class AbstractLoadPageableAdapter<T> extends BaseAdapter {
	private Context mContext;
	protected View mLoadingView;
	private ListView mListView;
	LoadMoreWidget loadMoreWidget;

	private ArrayList<T> mList = new ArrayList<T>();

	/**
	 * Constructor called by implementors. This will create a PageableAdapter
	 * that will be ready to use.
	 */
	public AbstractLoadPageableAdapter(ListView listView, Context context,
									   int loadingViewResourceId, DataLoaderHandler<T> handler) {
		mContext = context;
		mListView = listView;

		// Inflate the loading view
		mLoadingView = LayoutInflater.from(context).inflate(
				loadingViewResourceId, null);


        loadMoreWidget=new LoadMoreWidget(context);
        loadMoreWidget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadmore();
            }
        });
        // The footer is added in the constructor. Older Android versions reject footers added
        // after setAdapter, so build this adapter before setting it on the list.
        listView.addFooterView(loadMoreWidget);
	}

	public abstract void loadmore();

    public  void loadbefore(){
        loadMoreWidget.loadbefore();
    }
    public  void loadafter(){
        loadMoreWidget.loadafter();
    }
	public final Context getContext() {
		return mContext;
	}



	@Override
	public final int getCount() {

		// Counts only loaded items. ListView accounts for the footer itself.
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is used as the id. This holds because items are only ever appended.
		return position;
	}

	/**
	 * Appends values in order. With null, nothing is added, but observers are still notified.
	 */
	public void dataLoaded(List<T> values) {
		if (values != null) {

			for (T value : values) {
				mList.add(value);
			}
		}
		notifyDataSetChanged();
	}

}
