/*
 * Callers such as AbstractPageableAdapter stop asking once the item count reaches getMaxItems or a
 * callback brings null.
 */
package com.aldaza.page;

import java.util.List;

/**
 * 分页数据的来源: 第一页由 getValues 取得, 以后各页由 getNext 取得, 取到后交给回调
 */
public interface DataLoaderHandler<T> {

	public interface DataLoadedCallback<T> {
		void dataLoaded(List<T> values);
	}

	int getMaxItems();

	void getValues(DataLoadedCallback<T> callback);

	void getNext(DataLoadedCallback<T> callback);

	boolean isLoading();
}
