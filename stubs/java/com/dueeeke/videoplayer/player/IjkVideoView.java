/*
 * Stand-in for the dueeeke video player's IjkVideoView: a plain view that keeps the URL and the play state.
 */
package com.dueeeke.videoplayer.player;

import android.content.*;
import android.util.*;
import android.widget.*;

public class IjkVideoView extends FrameLayout {

	private String mUrl;
	private boolean mPlaying;

	public IjkVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setUrl(String url) {
		mUrl = url;
	}

	public void start() {
		mPlaying = mUrl != null;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void release() {
		mPlaying = false;
	}
}
