/*
 * A six-cell password box. It keeps typed characters in a buffer, draws one outlined cell per
 * position and a filled dot for each character entered. append and delete edit the buffer and
 * redraw, and getPassword returns its text.
 */
package com.evmetro.znj.mine.settings.widget;

import android.content.*;
import android.graphics.*;
import android.util.*;
import android.view.*;

/** 支付密码框: 6 个格子, 每输入一位显示一个圆点 */
public class PasswordView extends View {

	public static final int LENGTH = 6;

	private final StringBuilder mPassword = new StringBuilder();
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public PasswordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setColor(0xFF333333);
	}

	/** 输入一位, 返回是否已输满 */
	public boolean append(char digit) {
		// Input past the sixth character is ignored, so the buffer never grows beyond LENGTH.
		if (mPassword.length() < LENGTH) {
			mPassword.append(digit);
			invalidate();
		}
		// Returns true whenever the box is full, including when this call was ignored because it
		// already was.
		return mPassword.length() == LENGTH;
	}

	public void delete() {
		if (mPassword.length() > 0) {
			mPassword.deleteCharAt(mPassword.length() - 1);
			invalidate();
		}
	}

	public String getPassword() {
		return mPassword.toString();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Cells split the width evenly. A 300-pixel-wide view gives 50-pixel cells, and each dot,
		// of radius min(cell, height)/8, is centered in its cell.
		float cell = getWidth() / (float) LENGTH, h = getHeight();
		mPaint.setStyle(Paint.Style.STROKE);
		for (int i = 0; i < LENGTH; i++) {
			canvas.drawRect(i * cell, 0, (i + 1) * cell, h - 1, mPaint);
		}
		mPaint.setStyle(Paint.Style.FILL);
		for (int i = 0; i < mPassword.length(); i++) {
			canvas.drawCircle(i * cell + cell / 2, h / 2, Math.min(cell, h) / 8, mPaint);
		}
	}
}
