/*
 * Web page screen: the title and URL come from the intent, a pull-down reloads the page, the back
 * arrow steps back through page history before closing, and the close button leaves at once.
 */
package com.evmetro.znj.common.html5;

import android.widget.*;

import butterknife.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.common.html5.widget.*;

/**
 * 网页: intent_key_title 为标题, intent_key_url 为地址
 */
public class Html5Activity extends BaseActivity {

	@BindView(R.id.toolbar)
	ToolbarActionbar toolBar;
	@BindView(R.id.toolbar_close)
	ImageView closeTv;
	@BindView(R.id.toolbar_left)
	ImageView backIv;
	@BindView(R.id.swipe_container)
	ScrollSwipeRefreshLayout swipeLayout;
	@BindView(R.id.WebViewProgress)
	ProgressBar mProgressBar;
	@BindView(R.id.webview)
	X5WebView mCurrentWebView;
	@BindView(R.id.toolbar_right)
	ImageView seting_icon;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_html5);
	}

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String title = getIntent().getStringExtra("intent_key_title");
		// The title is set only when the extra is present; otherwise the toolbar keeps its layout
		// title.
		if (title != null) {
			toolBar.setTitle(title);
		}
		swipeLayout.setOnRefreshListener(() -> {
			mCurrentWebView.reload();
			// The spinner stops right after reload is requested, not when the page finishes
			// loading.
			swipeLayout.setRefreshing(false);
		});
		mCurrentWebView.loadUrl(getIntent().getStringExtra("intent_key_url"));
	}

	@OnClick(R.id.toolbar_left)
	void backClick() {
		// Back walks the page history first; only on the first page does it close the screen.
		if (mCurrentWebView.canGoBack()) {
			mCurrentWebView.goBack();
		} else {
			finish();
		}
	}

	@OnClick(R.id.toolbar_close)
	void closeClick() {
		finish();
	}
}
