/*
 * Adds elapsed and total time labels to the shared play bar, formatting the manager's position and
 * duration with Utilities.formatTime on every change.
 */
package com.evmetro.znj.zjfm.radio.custom;

import android.content.*;
import android.util.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.util.*;
import com.evmetro.znj.zjfm.view.*;

import butterknife.*;

/**
 * 电台页顶部的播放条: 进度, 已播 / 总时长
 */
public class ZjRadioTopPlayer extends ZjPlayView {

	@BindView(R.id.tv_start_time)
	TextView tvStartTime;
	@BindView(R.id.tv_end_time)
	TextView tvTotalTime;

	public ZjRadioTopPlayer(Context context, AttributeSet attrs) {
		super(context, attrs, R.layout.zjfm_view_radio_top_player);
	}

	@Override
	public void onPlayChanged(ZjRadioPlayManager manager) {
		super.onPlayChanged(manager);
		// These labels update even while the user drags the seek bar, since no isTracking check is
		// made here.
		tvStartTime.setText(Utilities.formatTime(manager.getPosition()));
		tvTotalTime.setText(Utilities.formatTime(manager.getDuration()));
	}
}
