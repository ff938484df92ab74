/*
 * Static helpers that reach resources, preferences and the WebView cookie store through the
 * application instance: saving a timestamp, loading drawables and formatted strings, clearing web
 * cookies, resetting the unlock count, styling a money amount and comparing doubles by decimal
 * value.
 */
package com.evmetro.znj.util;

import android.content.*;
import android.graphics.drawable.*;
import android.support.v4.content.*;
import android.text.*;
import android.text.style.*;
import android.webkit.*;
import android.widget.*;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.*;

import java.math.*;

public class Util {

	/**
	 * 记录应用最后一次退出的时间
	 */
	public static void updateTimeStamp(long time) {
		// apply() updates memory at once and writes to disk in the background.
		ZNJApplication.getInstance().getSharedPreferences("znj", Context.MODE_PRIVATE)
				.edit().putLong("time_stamp", time).apply();
	}

	public static Drawable getDrawable(int resId) {
		return ContextCompat.getDrawable(ZNJApplication.getInstance(), resId);
	}

	/** 退出登录时清除网页的登录 cookie */
	public static void clearWebViewCookies(Context context) {
		CookieManager.getInstance().removeAllCookies(null);
	}

	/** 重置手势解锁可尝试的次数 */
	public static void removeRemainUnlockCount() {
		SharedPreferenceManager.instance().removeRemainUnlockCount();
	}

	public static String getString(int resId, Object... args) {
		return ZNJApplication.getInstance().getString(resId, args);
	}

	/** 显示金额 "¥100", ¥ 按 ratio 缩小 */
	public static void setupMoneyTextView(TextView textView, String money, float ratio) {
		SpannableString text = new SpannableString("¥" + money);
		// The span covers index 0 only, the ¥ sign; with ratio 0.5 it is drawn at half size while
		// the amount keeps full size.
		text.setSpan(new RelativeSizeSpan(ratio), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(text);
	}

	/** 比较两个小数: 小于为 -1, 相等为 0, 大于为 1 */
	public static int compareTwoDoubleSign(double d1, double d2) {
		// BigDecimal.valueOf goes through Double.toString, so 0.1 + 0.2 against 0.3 returns 1
		// because the sum prints as 0.30000000000000004; NaN or infinity throws
		// NumberFormatException.
		return BigDecimal.valueOf(d1).compareTo(BigDecimal.valueOf(d2));
	}
}
