/*
 * A vertical section that inflates a title, a more link and a grid list into itself, then lets
 * callers set the title, the grid's adapter and span count, and the more-click handler.
 */
package com.evmetro.znj.zjfm.view;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.R;

/**
 * 首页的一栏: 标题, "更多", 一排内容
 */
public class StripView extends LinearLayout {

	private final TextView mTitle;
	private final TextView mMore;
	private final RecyclerView mRecyclerView;

	public StripView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// Inflating with this as the parent attaches the layout's children here, so the
		// findViewById calls below can find them.
		inflate(context, R.layout.zjfm_view_strip, this);
		mTitle = findViewById(R.id.tv_strip_title);
		mMore = findViewById(R.id.tv_strip_more);
		mRecyclerView = findViewById(R.id.rv_strip);
		// Nested scrolling is turned off so the grid does not take part in nested scroll gestures
		// as a child.
		mRecyclerView.setNestedScrollingEnabled(false);
	}

	public void setTitle(int resId) {
		mTitle.setText(resId);
	}

	public void setAdapter(RecyclerView.Adapter adapter, int spanCount) {
		// Each call builds a new grid layout manager, so the span count can change between calls.
		mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
		mRecyclerView.setAdapter(adapter);
	}

	public void setOnMoreClickListener(OnClickListener listener) {
		// Setting a listener also makes the link visible.
		mMore.setVisibility(View.VISIBLE);
		mMore.setOnClickListener(listener);
	}
}
