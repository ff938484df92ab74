package com.evmetro.znj.community.forum.widget;

import android.content.*;
import android.util.*;
import com.facebook.drawee.view.*;

/**
 * 发帖人的头像 (点击进入其主页: 等个人主页加入后接上)
 */
public class MyImageView extends SimpleDraweeView {

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
