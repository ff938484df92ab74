package com.evmetro.znj.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.webkit.CookieManager;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.SharedPreferenceManager;

public class Util {

    /**
     * 记录应用最后一次退出的时间
     */
    public static void updateTimeStamp(long time) {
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
    public static void remvoeRemainUnlockCount() {
        SharedPreferenceManager.instance().removeRemainUnlockCount();
    }

    public static String getString(int resId, Object... args) {
        return ZNJApplication.getInstance().getString(resId, args);
    }
}
