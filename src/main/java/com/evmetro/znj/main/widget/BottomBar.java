/*
 * A horizontal bar of equal-width text tabs, rebuilt from string resource ids by setTabs. Tapping
 * a tab selects it by position, marks only that child as selected and reports the position to the
 * listener. The position stays -1 until the first selection.
 */
package com.evmetro.znj.main.widget;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.R;

/**
 * 首页底部标签栏
 */
public class BottomBar extends LinearLayout {

	public interface OnTabSelectListener {
		void onTabSelected(int position);
	}

	private int currentTabPosition = -1;
	private OnTabSelectListener listener;

	public BottomBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	/**
	 * Old tabs are removed first. Width 0 with weight 1 splits the bar evenly; titles are string
	 * resource ids passed to setText(int).
	 */
	public void setTabs(int... titles) {
		removeAllViews();
		for (int i = 0; i < titles.length; i++) {
			TextView tab = new TextView(getContext());
			tab.setText(titles[i]);
			tab.setGravity(Gravity.CENTER);
			tab.setTextColor(getResources().getColorStateList(R.color.tab_text));
			// Each lambda captures its own final copy of the loop index.
			final int position = i;
			tab.setOnClickListener(v -> selectTabAtPosition(position));
			addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
	}

	public void setOnTabSelectListener(OnTabSelectListener listener) {
		this.listener = listener;
	}

	public int getCurrentTabPosition() {
		return currentTabPosition;
	}

	/**
	 * There is no range check: an out-of-range position leaves every child unselected but is still
	 * stored and reported. Selecting the current tab again still notifies the listener.
	 */
	public void selectTabAtPosition(int position) {
		currentTabPosition = position;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i == position);
		}
		if (listener != null) {
			listener.onTabSelected(position);
		}
	}

	/** 所有标签的总宽度 */
	public int getTabsTotalWidth() {
		// Sums measured widths, so the total is 0 before the tabs have been laid out.
		int width = 0;
		for (int i = 0; i < getChildCount(); i++) {
			width += getChildAt(i).getWidth();
		}
		return width;
	}
}
