/*
 * Same rows and clicks as ButtonsAdapter, over categories 11, 12 and 13.
 */
package com.aldaza.adapter;

import android.app.Activity;

/**
 * 精品列表 (GoodsUI)的适配器: 和分类列表一样, 列的是精品分类
 */
public class GoodsAdapter extends ButtonsAdapter {

	public GoodsAdapter(Activity activity) {
		super(activity, new int[] { 11, 12, 13 });
	}
}
