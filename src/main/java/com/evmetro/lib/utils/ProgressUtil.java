package com.evmetro.lib.utils;

import android.app.*;
import android.content.*;

import com.evmetro.znj.R;

/** 转圈的加载框 */
public class ProgressUtil {

	private Dialog mDialog;

	public void showProgress(Context context, boolean cancelable) {
		dismiss();
		mDialog = new Dialog(context);
		mDialog.setContentView(R.layout.layout_progress_1);
		mDialog.setCancelable(cancelable);
		mDialog.show();
	}

	public void dismiss() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
		mDialog = null;
	}

	public boolean isShowing() {
		return mDialog != null && mDialog.isShowing();
	}
}
