/*
 * Picture strip for the short-video comment bar; adds only the XML constructor to its parent.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.content.*;
import android.util.*;

/**
 * 短视频评论框的待发送图片
 */
public class ZjPopulateImgLayout extends com.evmetro.znj.zjfm.view.ZjPopulateImgLayout {

	public ZjPopulateImgLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
