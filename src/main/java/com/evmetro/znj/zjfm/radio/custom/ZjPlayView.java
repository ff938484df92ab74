/*
 * Provides the shared seek bar and the play, previous and next buttons for player bars; each
 * subclass supplies a layout that must contain the four bound views. It listens to
 * ZjRadioPlayManager only while attached to a window. Each change updates the play button and,
 * unless the user is dragging, the seek bar's range and position. Releasing the seek bar seeks the
 * manager to the chosen progress.
 */
package com.evmetro.znj.zjfm.radio.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.*;

import butterknife.*;

/**
 * 播放控制条的公共部分: 进度条 (可拖动), 播放 / 暂停, 上一个, 下一个, 跟随播放器刷新
 */
public abstract class ZjPlayView extends LinearLayout implements ZjRadioPlayManager.PlayListener {

	@BindView(R.id.sb_progress)
	MySeekbar sbProgress;
	@BindView(R.id.iv_play)
	ImageView ivPlay;
	@BindView(R.id.iv_previous)
	ImageView ivPrevious;
	@BindView(R.id.iv_next)
	ImageView ivNext;

	public ZjPlayView(Context context, AttributeSet attrs, int layoutId) {
		super(context, attrs);
		// The layout is inflated into this view before ButterKnife.bind so that binding can find
		// the child views.
		inflate(context, layoutId, this);
		ButterKnife.bind(this);
		sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// This flag makes onPlayChanged leave the thumb alone while the user drags it.
				sbProgress.setTracking(true);
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				sbProgress.setTracking(false);
				// Progress uses the same units as getDuration and getPosition, since those set the
				// bar's max and progress.
				ZjRadioPlayManager.getInstance().seekTo(seekBar.getProgress());
			}
		});
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		ZjRadioPlayManager.getInstance().addListener(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		ZjRadioPlayManager.getInstance().removeListener(this);
		super.onDetachedFromWindow();
	}

	@Override
	public void onPlayChanged(ZjRadioPlayManager manager) {
		// The selected state is what switches the play icon between play and pause.
		ivPlay.setSelected(manager.isPlaying());
		if (!sbProgress.isTracking()) {
			sbProgress.setMax(manager.getDuration());
			sbProgress.setProgress(manager.getPosition());
		}
	}

	@OnClick({R.id.iv_play, R.id.iv_previous, R.id.iv_next})
	void onViewClicked(View v) {
		ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
		switch (v.getId()) {
			case R.id.iv_play:
				manager.toggle();
				break;
			case R.id.iv_previous:
				manager.previous();
				break;
			case R.id.iv_next:
				manager.next();
				break;
			default:
				break;
		}
	}
}
