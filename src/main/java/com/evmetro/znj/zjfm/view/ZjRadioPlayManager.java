package com.evmetro.znj.zjfm.view;

import android.media.MediaPlayer;

/**
 * 电台音频播放: 进入直播等有声页面时自动暂停, 离开时恢复
 */
public class ZjRadioPlayManager {

    private static final ZjRadioPlayManager sInstance = new ZjRadioPlayManager();
    protected MediaPlayer mPlayer;
    private boolean mAutoPaused;

    public static ZjRadioPlayManager getInstance() {
        return sInstance;
    }

    public void autoPause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            mAutoPaused = true;
        }
    }

    public void autoResume() {
        if (mPlayer != null && mAutoPaused) {
            mPlayer.start();
        }
        mAutoPaused = false;
    }
}
