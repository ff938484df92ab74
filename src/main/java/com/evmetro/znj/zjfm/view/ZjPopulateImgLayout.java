/*
 * Adds nothing to its parent image layout; it only passes the context and attributes through.
 */
package com.evmetro.znj.zjfm.view;

import android.content.*;
import android.util.*;

import com.evmetro.znj.mine.order.commment.*;

/**
 * 电台评论框的待发送图片
 */
public class ZjPopulateImgLayout extends PopulateImgLayout {

	public ZjPopulateImgLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
