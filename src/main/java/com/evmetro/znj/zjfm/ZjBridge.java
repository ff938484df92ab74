package com.evmetro.znj.zjfm;

import android.content.Context;

/**
 * 电台模块与主应用之间的桥
 */
public class ZjBridge {

    /**
     * 打开音频播放页
     */
    public static void jumpToAudioPlayPage(Context context, boolean autoPlay) {
    }
}
