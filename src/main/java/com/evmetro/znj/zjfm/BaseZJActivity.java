/*
 * Base for radio pages that gathers their subscriptions in one CompositeDisposable cleared in
 * onDestroy, and shows or hides an optional layout_empty view from hasContent, which subclasses
 * override.
 */
package com.evmetro.znj.zjfm;

import android.view.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.util.*;

import io.reactivex.disposables.*;

/**
 * 电台页面的基类: 页面关闭时取消请求; 布局中 id 为 layout_empty 的控件为无内容时的提示
 */
public abstract class BaseZJActivity extends BaseActivity<Object> {

	private final CompositeDisposable mDisposables = new CompositeDisposable();

	protected void addSubscribe(Disposable disposable) {
		mDisposables.add(disposable);
	}

	protected boolean hasContent() {
		// Default true keeps layout_empty hidden on pages that never override this.
		return true;
	}

	protected void showContentOrEmptyView() {
		View empty = findViewById(R.id.layout_empty);
		if (empty != null) {
			empty.setVisibility(hasContent() ? View.GONE : View.VISIBLE);
		}
	}

	protected void showNetworkOffline() {
		ToastUtil.showShortToast(R.string.zj_network_offline);
	}

	@Override
	protected void onDestroy() {
		// Cleared before super.onDestroy so pending requests are dropped before the page is torn
		// down.
		mDisposables.clear();
		super.onDestroy();
	}
}
