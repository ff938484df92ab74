/*
 * Paints white half-discs down the right edge of the view; each circle is centred on that edge
 * with a radius of half the width, so only its inner half shows.
 */
package com.evmetro.znj.mine.coupons;

import android.content.*;
import android.graphics.*;
import android.util.*;
import android.view.*;

/** 优惠券边上的锯齿: 一列白色半圆 */
public class SerrationView extends View {

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SerrationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setColor(0xFFFFFFFF);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float r = getWidth() / 2f;
		// For a width of 20, r is 10, the centres fall at y 10, 40, 70 and so on, and each gap is
		// 10. The r > 0 test keeps a zero-width view from looping forever on a zero step.
		for (float y = r; r > 0 && y < getHeight(); y += 3 * r) {
			canvas.drawCircle(getWidth(), y, r, mPaint);
		}
	}
}
