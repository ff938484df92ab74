package com.evmetro.znj.auction;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

import com.evmetro.znj.R;

/** 拍卖倒计时, 每秒刷新 */
public class AuctionTimerTextView extends AppCompatTextView implements Runnable {

	private long mEndTime;

	public AuctionTimerTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setEndTime(long endTime) {
		mEndTime = endTime;
		removeCallbacks(this);
		run();
	}

	@Override
	public void run() {
		long s = (mEndTime - System.currentTimeMillis()) / 1000;
		if (s <= 0) {
			setText(R.string.auction_ended);
			return;
		}
		setText(getContext().getString(R.string.auction_left, s / 86400, s / 3600 % 24, s / 60 % 60, s % 60));
		postDelayed(this, 1000);
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(this);
		super.onDetachedFromWindow();
	}
}
