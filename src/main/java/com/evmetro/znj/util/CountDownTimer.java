/*
 * Counts down whole seconds on the main thread. start resets the count and runs mTick at once, and
 * mTick then reposts itself every second until the count is spent. forButton builds the 60-second
 * variant for a verification code button.
 */
package com.evmetro.znj.util;

import android.os.*;
import android.widget.*;

import com.evmetro.znj.R;

/**
 * 秒级倒计时: start 后每秒回调一次剩余秒数, 结束时回调 onFinish
 */
public abstract class CountDownTimer {

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final int mSeconds;
	private int mRemain;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			if (mRemain <= 0) {
				onFinish();
				return;
			}
			// Passes the value before decrementing. For 60, the ticks read 60 down to 1, one
			// second apart, and onFinish runs about 60 seconds after start.
			onTick(mRemain--);
			mHandler.postDelayed(this, 1000);
		}
	};

	public CountDownTimer(int seconds) {
		mSeconds = seconds;
	}

	public void start() {
		// Cancelling first keeps a restart from running two tick chains at once.
		cancel();
		mRemain = mSeconds;
		onStart();
		mTick.run();
	}

	public void cancel() {
		mHandler.removeCallbacks(mTick);
	}

	protected void onStart() {
	}

	/** @param millisUntilFinished 剩余的秒数 */
	public abstract void onTick(long millisUntilFinished);

	protected void onFinish() {
	}

	/** 获取验证码按钮的倒计时: 计时中不可点击并显示剩余秒数 */
	public static CountDownTimer forButton(TextView button) {
		return new CountDownTimer(60) {
			@Override
			protected void onStart() {
				button.setEnabled(false);
			}

			@Override
			public void onTick(long seconds) {
				button.setText(Util.getString(R.string.register_reobtain_verification_code, seconds));
			}

			@Override
			protected void onFinish() {
				button.setText(R.string.register_obtain_verification_code);
				button.setEnabled(true);
			}
		};
	}
}
