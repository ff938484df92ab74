/*
 * Base screen with a fixed start-up order and one shared loading dialog; subclasses supply the
 * layout and may read intent data before it is set.
 */
package com.evmetro.znj.common;

import android.app.*;
import android.content.*;
import android.os.*;
import android.support.v7.app.*;

import com.evmetro.lib.base.*;

import butterknife.*;

/**
 * 所有界面的基类: 先解析 intent, 再设置布局并绑定控件
 */
public abstract class BaseActivity<P> extends AppCompatActivity implements BaseView {

	protected Context mContext;
	private Unbinder mUnbinder;
	private ProgressDialog mLoadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		parserIntent();
		setContentView();
		// Binding runs after setContentView so the views exist; subclasses can use bound fields as
		// soon as super.onCreate returns.
		mUnbinder = ButterKnife.bind(this);
	}

	/** 设置布局 */
	protected abstract void setContentView();

	/** 解析 intent 数据 */
	protected void parserIntent() {
	}

	@Override
	public void showLoading() {
		// The dialog is made once and reused on later calls; back press cannot dismiss it.
		if (mLoadingDialog == null) {
			mLoadingDialog = new ProgressDialog(this);
			mLoadingDialog.setCancelable(false);
		}
		mLoadingDialog.show();
	}

	@Override
	public void hideLoading() {
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		// Hidden before teardown so no dialog stays showing once the screen is gone.
		hideLoading();
		if (mUnbinder != null) {
			mUnbinder.unbind();
		}
		super.onDestroy();
	}
}
