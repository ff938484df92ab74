/*
 * Draws each day's reward as one stroked polyline across the full width, scaled so the largest
 * reward rises to 90% of the height from the bottom. setData swaps the list and asks for a redraw.
 */
package com.evmetro.znj.locallife.sign;

import android.content.*;
import android.graphics.*;
import android.support.v4.content.*;
import android.util.*;
import android.view.*;

import com.evmetro.znj.R;

import java.util.*;

/**
 * 签到奖励走势: 每天的奖励连成折线
 */
public class ChartView extends View {

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private List<SignInfo.Day> mDays = new ArrayList<>();

	public ChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setColor(ContextCompat.getColor(context, R.color.theme_color));
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(4);
	}

	public void setData(List<SignInfo.Day> days) {
		mDays = days;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		double max = 0;
		for (SignInfo.Day day : mDays) {
			max = Math.max(max, day.reward);
		}
		Path path = new Path();
		for (int i = 0; i < mDays.size(); i++) {
			// Days are spread evenly from the left edge to the right edge, and a single day sits
			// in the middle; for example, width 300 with 4 days gives x values 0, 100, 200 and
			// 300.
			float x = mDays.size() == 1 ? getWidth() / 2f : i * getWidth() / (float) (mDays.size() - 1);
			// y grows downward, so reward 0 lands on the bottom edge and the maximum lands 10%
			// below the top; for example, height 200 and half the maximum give 200 * (1 - 0.45) =
			// 110.
			float y = getHeight() * (1 - 0.9f * (float) (mDays.get(i).reward / max));
			if (i == 0) {
				path.moveTo(x, y);
			} else {
				path.lineTo(x, y);
			}
		}
		canvas.drawPath(path, mPaint);
	}
}
