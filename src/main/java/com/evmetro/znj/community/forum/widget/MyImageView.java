/*
 * Avatar view that loads a head image and, unless the user is anonymous, opens that user's page on
 * tap.
 */
package com.evmetro.znj.community.forum.widget;

import android.content.*;
import android.util.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.*;

/**
 * 用户头像: 点击进入该用户的主页 (匿名时不可点)
 */
public class MyImageView extends SimpleDraweeView {

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setUser(int uid, boolean anonymous, String headImg) {
		setImageURI(headImg);
		// Passing null clears a listener left by an earlier setUser call, which matters when a row
		// is reused.
		setOnClickListener(anonymous ? null : v -> NavigationUtil.toMyPage(getContext(), uid));
	}
}
