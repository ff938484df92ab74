/*
 * Draws a 3x3 pattern grid and records the dots the finger passes over, in the order they were
 * touched. Each touch event adds any new dot within reach, and lifting the finger reports the path
 * as a digit string to the listener. clearPattern lets the owner reset the grid after checking the
 * pattern.
 */
package com.evmetro.znj.login.widget;

import android.content.*;
import android.graphics.*;
import android.support.v4.content.*;
import android.util.*;
import android.view.*;

import com.evmetro.znj.R;

import java.util.*;

/**
 * 九宫格手势图案: 手指依次划过的点 (0-8, 从左上起逐行) 连成图案, 抬起时以数字串 (如 "01258") 回调
 */
public class UnLockView extends View {

	public interface OnPatternListener {
		void onPatternComplete(String pattern);
	}

	/**
	 * Holds the dot indices in touch order with no repeats; onDraw and the reported string both
	 * read it.
	 */
	private final List<Integer> mPath = new ArrayList<>();
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int mSelectedColor;
	private final int mNormalColor;
	private OnPatternListener mListener;

	public UnLockView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mSelectedColor = ContextCompat.getColor(context, R.color.theme_color);
		mNormalColor = ContextCompat.getColor(context, R.color.bg_color_e1e1e1_white);
		mPaint.setStrokeWidth(8);
	}

	public void setOnPatternListener(OnPatternListener listener) {
		mListener = listener;
	}

	public void clearPattern() {
		mPath.clear();
		invalidate();
	}

	private float cx(int i) {
		// Column i%3 maps to 1/6, 3/6 or 5/6 of the width; for a width of 600 the centers are at
		// 100, 300 and 500.
		return getWidth() * (i % 3 * 2 + 1) / 6f;
	}

	private float cy(int i) {
		// Row i/3 maps the same way on the height, so dot 5 lies at the middle height on the
		// right.
		return getHeight() * (i / 3 * 2 + 1) / 6f;
	}

	private float radius() {
		// Uses the shorter side, so the circles fit on a view that is not square.
		return Math.min(getWidth(), getHeight()) / 10f;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// A new touch starts a new pattern, dropping whatever was left from the last one.
			mPath.clear();
		}
		for (int i = 0; i < 9; i++) {
			// Every event, including the down and the up, is tested against every dot. A dot is
			// hit within 1.5 radii of its center, for example within 90 when the radius is 60.
			if (!mPath.contains(i) && Math.hypot(event.getX() - cx(i), event.getY() - cy(i)) < radius() * 1.5) {
				mPath.add(i);
			}
		}
		// Nothing is reported when no dot was touched, so a stray tap does not count as a wrong
		// pattern.
		if (event.getAction() == MotionEvent.ACTION_UP && !mPath.isEmpty() && mListener != null) {
			StringBuilder pattern = new StringBuilder();
			for (int i : mPath) {
				pattern.append(i);
			}
			mListener.onPatternComplete(pattern.toString());
		}
		invalidate();
		// Always consumes the event, so the view keeps receiving move and up events.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int i = 0; i < 9; i++) {
			mPaint.setColor(mPath.contains(i) ? mSelectedColor : mNormalColor);
			canvas.drawCircle(cx(i), cy(i), radius(), mPaint);
		}
		mPaint.setColor(mSelectedColor);
		// Joins each pair of consecutive dots, so a path of n dots draws n-1 lines.
		for (int i = 1; i < mPath.size(); i++) {
			int a = mPath.get(i - 1);
			int b = mPath.get(i);
			canvas.drawLine(cx(a), cy(a), cx(b), cy(b), mPaint);
		}
	}
}
