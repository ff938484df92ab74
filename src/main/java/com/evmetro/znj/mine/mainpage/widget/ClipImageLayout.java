/*
 * Decodes an image file into a bitmap and shows it; clip returns a full-width horizontal band from
 * the middle of that bitmap.
 */
package com.evmetro.znj.mine.mainpage.widget;

import android.content.*;
import android.graphics.*;
import android.util.*;
import android.widget.*;

/**
 * 裁剪背景图: 显示图片, 裁出中间宽高 2:1 的一块
 */
public class ClipImageLayout extends FrameLayout {

	private final ImageView mImage;
	private Bitmap mBitmap;

	public ClipImageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mImage = new ImageView(context);
		addView(mImage);
	}

	public void setImagePath(String path) {
		mBitmap = BitmapFactory.decodeFile(path);
		mImage.setImageBitmap(mBitmap);
	}

	public Bitmap clip() {
		// The band is half the width high unless the image is shorter. A 1000×800 image gives a
		// 500-high band from y 150; a 1000×400 image gives the whole image.
		int w = mBitmap.getWidth(), h = Math.min(mBitmap.getHeight(), w / 2);
		return Bitmap.createBitmap(mBitmap, 0, (mBitmap.getHeight() - h) / 2, w, h);
	}
}
