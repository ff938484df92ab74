/*
 * Plain stand-in for the Butel live player view (its SDK is not served): a black frame that keeps the
 * stream address it is asked to play and whether it plays; no decoding.
 */
package com.butel.media.ui;

import android.content.*;
import android.graphics.*;
import android.util.*;
import android.widget.*;

public class PlayerCallViewController extends FrameLayout {

	private String mUrl;
	private boolean mPlaying;

	public PlayerCallViewController(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.BLACK);
	}

	public void play(String url) {
		mUrl = url;
		mPlaying = url != null && !url.isEmpty();
	}

	public void resume() {
		mPlaying = mUrl != null;
	}

	public void stop() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public String getUrl() {
		return mUrl;
	}
}
