/*
 * A SimpleDraweeView with only the XML constructor; it adds no behavior of its own.
 */
package com.evmetro.znj.mine.mainpage.widget;

import android.content.*;
import android.util.*;
import com.facebook.drawee.view.*;

/**
 * 个人主页的背景图 (裁剪过的 2:1 图片)
 */
public class ClipImageView extends SimpleDraweeView {

	public ClipImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
