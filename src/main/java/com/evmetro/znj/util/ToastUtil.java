/*
 * Shows short toasts from a string or string resource with the application instance as context, so
 * callers need no Activity.
 */
package com.evmetro.znj.util;

import android.widget.*;

import com.evmetro.znj.ZNJApplication;

public class ToastUtil {

	public static void showShortToast(int resId) {
		showShortToast(ZNJApplication.getInstance().getString(resId));
	}

	public static void showShortToast(String msg) {
		Toast.makeText(ZNJApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
	}
}
