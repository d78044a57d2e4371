/*
 * ImageView subclass that adds one string tag, set with setType and read with getType; the three
 * constructors pass straight to ImageView, so the view can be created in code or inflated from an
 * XML layout.
 */
package com.welreren.weixin.deam.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 这个类是自定义Imageview的控件
 */
public class ButtonView extends ImageView {
    // 这是成员变量
   /** 图标name */
    private String ty_name;

    public ButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ButtonView(Context context) {
        super(context);
    }

    /** @return Returns the ty_name. */
    public String getType() {
        // Null until setType is called, because no constructor sets it.
        return ty_name;
    }
    /** @param ty_name The ty_name to set. */
    public void setType(String ty_name) {
        this.ty_name = ty_name;
    }

}
