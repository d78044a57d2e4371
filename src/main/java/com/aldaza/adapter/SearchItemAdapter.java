/*
 * Runs a name search in the background as soon as the adapter is built and lists the results as
 * SearchWidget rows. The constructor inflates a loading view from layoutId and starts
 * FindByNameTask. The task shows that view as the list footer while Mp3Service.search runs off the
 * main thread. It then removes the footer, swaps in one SearchWidget per KoWoMusic result and
 * notifies the list. Until the task finishes, getCount returns 0. A click on a row hands that row
 * to a new LoadingMp3 task.
 */
package com.aldaza.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.aldaza.doamin.KoWoMusic;
import com.aldaza.doamin.SoList;
import com.aldaza.service.Mp3Service;
import com.aldaza.task.LoadingMp3;
import com.aldaza.widget.SearchWidget;
import com.welreren.weixin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 按名称搜索铃声的适配器，构造时在后台执行搜索，结果以
 * {@link com.aldaza.widget.SearchWidget} 列表展示
 */
public class SearchItemAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {
	private List<SearchWidget> items;
	private Context mContext;
	private ListView mListView;
	private View mLoadingView;
	private String name;

	public List<SearchWidget> getItems() {
		return items;
	}

	public void setItems(List<SearchWidget> items) {
		this.items = items;
	}

	public int getCount() {
		// Guards against a null list passed through setItems by reporting zero rows.
		return this.items != null ? this.items.size() : 0;
	}

	public SearchItemAdapter(ListView lview, Context context, int layoutId,
			String search) {
		this.mContext = context;
		this.name = search;
		this.mListView = lview;
		items = new ArrayList<SearchWidget>();
		// Inflated without a parent; this view becomes the footer that FindByNameTask shows while
		// searching.
		this.mLoadingView = LayoutInflater.from(mContext).inflate(layoutId,
				null);
		// The search starts inside the constructor, so results arrive later through
		// notifyDataSetChanged, possibly after the list has already shown zero rows.
		new FindByNameTask(lview, mLoadingView, context, this)
				.execute(this.name);
	}

	private class FindByNameTask extends
			AsyncTask<String, Void, List<KoWoMusic>> {
		Context context;
		private ListView lview;
		private View footer;
		SearchItemAdapter adapter;

		protected void onPreExecute() {
			// Adds the footer only when the list has none, so repeated searches on the same list
			// do not stack loading views.
			if (lview.getFooterViewsCount() < 1) {
				lview.addFooterView(footer);
			}
			super.onPreExecute();
		}

		private FindByNameTask(ListView listView, View footer, Context mContext,
				SearchItemAdapter searchAdapter) {
			lview = listView;
			this.footer = footer;
			context = mContext;
			adapter = searchAdapter;
		}

		protected List<KoWoMusic> doInBackground(String... names) {
			// Runs on a background thread; a null SoList gives a null result, which onPostExecute
			// treats as no change.
			SoList list = Mp3Service.search(names[0]);
			List<KoWoMusic> result=null;
			if(list!=null){
				result=list.getList();
			}
			return result;
		}

		protected void onPostExecute(List<KoWoMusic> result) {
			// Exceptions from these view calls are swallowed so the result handling below still
			// runs; the footer is removed whether or not the search found anything.
			try {
				lview.removeFooterView(footer);
				lview.removeAllViews();
			} catch (Exception e) {
			}
			// On a null result the current items are kept, which is the empty list from the
			// constructor after a first search.
			if (result != null) {
				List<SearchWidget> items = new ArrayList<SearchWidget>();
				for (KoWoMusic workItem : result) {
					SearchWidget row = new SearchWidget(context, workItem);
					items.add(row);
				}
				// Runs on the main thread, so replacing the list and notifying here lets the
				// ListView redraw with the new rows.
				adapter.setItems(items);
				adapter.notifyDataSetChanged();
			}
		}
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		SearchWidget row = items.get(position);
		// Same striping as the song lists: even positions use title2, odd positions use title1.
		if (position % 2 == 0) {
			row.setBackgroundResource(R.drawable.title2);
		} else {
			row.setBackgroundResource(R.drawable.title1);
		}
		return row;
	}

	/**
	 * 当用户点击 {@link com.aldaza.widget.SearchWidget} 时，交给 {@link LoadingMp3} 处理该项
	 */
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		if (view instanceof SearchWidget) {
			SearchWidget item = (SearchWidget) view;
			// A fresh LoadingMp3 is made for each click because an AsyncTask instance can be
			// executed only once.
			LoadingMp3 load = new LoadingMp3(mContext);
			load.execute(item);
		}
	}
}
