package com.evmetro.lib.utils.recyclerview;

import android.graphics.*;
import android.graphics.drawable.*;
import android.support.v7.widget.*;
import android.view.*;

/**
 * 列表分割线: vertical 画在每项右侧, horizontal 画在每项下方, 为 null 时不画
 */
public class ComposeDividerItemDecoration extends RecyclerView.ItemDecoration {

	private final Drawable mVertical;
	private final Drawable mHorizontal;

	public ComposeDividerItemDecoration(Drawable vertical, Drawable horizontal) {
		mVertical = vertical;
		mHorizontal = horizontal;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.set(0, 0, mVertical == null ? 0 : mVertical.getIntrinsicWidth(),
				mHorizontal == null ? 0 : mHorizontal.getIntrinsicHeight());
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			if (mHorizontal != null) {
				mHorizontal.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mHorizontal.getIntrinsicHeight());
				mHorizontal.draw(c);
			}
			if (mVertical != null) {
				mVertical.setBounds(child.getRight(), child.getTop(), child.getRight() + mVertical.getIntrinsicWidth(), child.getBottom());
				mVertical.draw(c);
			}
		}
	}
}
