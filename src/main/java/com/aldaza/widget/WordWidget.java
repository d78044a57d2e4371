/*
 * A TextView with 10 pixels of padding on every side, whose text is set through setName.
 */
package com.aldaza.widget;

import android.content.Context;
import android.widget.TextView;

/**
 * A search history row: the query's words.
 */
public class WordWidget extends TextView {

	public WordWidget(Context context) {
		super(context);
		setPadding(10, 10, 10, 10);
	}

	public void setName(String name) {
		setText(name);
	}
}
