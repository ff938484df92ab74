/*
 * Adds no behaviour of its own to TextImageView and passes the context and XML attributes straight
 * through, so it can be named separately in layouts.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.*;
import android.util.*;

import com.evmetro.lib.widget.textview.*;

/** 带图标的一行文字 (商家地址, 电话) */
public class DividerTextImageView extends TextImageView {

	public DividerTextImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
