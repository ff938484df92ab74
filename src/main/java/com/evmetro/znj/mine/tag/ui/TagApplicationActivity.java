/*
 * Shows the tag rules page in a web view. On a button tap it asks for a tag in a dialog, posts it
 * to the tag-apply endpoint and shows the response's "msg" field as a toast.
 */
package com.evmetro.znj.mine.tag.ui;

import android.os.*;
import android.support.v7.app.*;
import android.webkit.*;
import android.widget.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.community.forum.*;
import com.evmetro.znj.util.*;
import butterknife.*;

/**
 * 申请标签: 标签说明页, 输入要申请的标签后提交
 */
public class TagApplicationActivity extends BaseActivity {

	@BindView(R.id.toolbar) ToolbarActionbar mToolbar;
	@BindView(R.id.webView) WebView mWebView;

	@Override
	protected void setContentView() {
		setContentView(R.layout.me_activity_tag_apply);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToolbar.setTitle(R.string.tag_apply);
		// The rules page is a fixed file name under the shared H5 host path.
		mWebView.loadUrl(Constants.Host.H5_URL + "tagRules.html");
	}

	@OnClick(R.id.tag_application_button)
	void doTagApplication() {
		EditText edit = new EditText(this);
		new AlertDialog.Builder(this).setTitle(R.string.tag_apply).setView(edit).setPositiveButton(android.R.string.ok, (d, w) -> {
			String tag = edit.getText().toString().trim();
			// Whitespace-only input trims to empty and is rejected with a toast, and no request is
			// made.
			if (tag.isEmpty()) {
				ToastUtil.showShortToast(R.string.me_input_error);
				return;
			}
			ForumApi.post(Constants.Url.TAG_APPLY, this, m -> ToastUtil.showShortToast(ForumApi.s(m, "msg")), "tag", tag);
		}).show();
	}
}
