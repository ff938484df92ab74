package com.evmetro.znj.util;

import android.content.Context;

import com.evmetro.znj.ZNJApplication;

public class Util {

    /**
     * 记录应用最后一次退出的时间
     */
    public static void updateTimeStamp(long time) {
        ZNJApplication.getInstance().getSharedPreferences("znj", Context.MODE_PRIVATE)
                .edit().putLong("time_stamp", time).apply();
    }
}
