/*
 * Title bar inflated from its own layout: the back button calls the host's back handling, and an
 * ad slot can be added at the right end on demand. The slot is created once, on the first request
 * to show it, and ad requests reach it only after that.
 */
package com.evmetro.znj.common;

import android.app.*;
import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.utils.*;
import com.evmetro.znj.R;

/**
 * 标题栏: 返回 (toolbar_left), 关闭 (toolbar_close), 标题 (toolbar_title), 右侧按钮 (toolbar_right)
 */
public class ToolbarActionbar extends LinearLayout {

	private final TextView mTitle;
	private CommonAdView mAdView;

	public ToolbarActionbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.layout_toolbar_actionbar, this, true);
		mTitle = findViewById(R.id.toolbar_title);
		// A context that is not an Activity leaves the back button without effect.
		findViewById(R.id.toolbar_left).setOnClickListener(v -> {
			if (context instanceof Activity) {
				((Activity) context).onBackPressed();
			}
		});
	}

	public void setTitle(int resId) {
		mTitle.setText(resId);
	}

	public void setTitle(CharSequence title) {
		mTitle.setText(title);
	}

	/** 标题栏右侧的广告位 */
	public void setAdViewVisible(boolean visible) {
		// Created once as a 40 dp square and appended after the inflated children. Passing true
		// again does not make it visible itself; CommonAdView shows itself only after a successful
		// request.
		if (visible && mAdView == null) {
			mAdView = new CommonAdView(getContext(), null);
			int size = DensityUtils.dpToPixel(getContext(), 40);
			addView(mAdView, new LayoutParams(size, size));
		}
		if (mAdView != null && !visible) {
			mAdView.setVisibility(GONE);
		}
	}

	/** 请求该模块该位置的广告 (objId 为页面对象的 id, 可为空); 没有广告时广告位隐藏 */
	public void sendAdRequest(String module, String code, String objId) {
		if (mAdView != null) {
			// The position is joined with underscores: module home, code top and objId 12 give
			// home_top_12; a null objId gives home_top.
			mAdView.sendAdRequest(module + "_" + code + (objId == null ? "" : "_" + objId));
		}
	}
}
