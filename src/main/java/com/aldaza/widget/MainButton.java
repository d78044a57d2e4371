/*
 * An image button that scales its picture to fit while keeping the aspect ratio; type is 0 until
 * setType is called.
 */
package com.aldaza.widget;

import android.content.Context;
import android.widget.ImageView;

/**
 * A main grid button; its type tells MainAdapter which screen it opens.
 */
public class MainButton extends ImageView {

	private int type;

	public MainButton(Context context) {
		super(context);
		setScaleType(ScaleType.FIT_CENTER);
		setAdjustViewBounds(true);
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
