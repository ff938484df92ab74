package com.evmetro.lib.utils;

import android.graphics.drawable.*;

/**
 * 代码生成的简单图形
 */
public class DrawableUtils {

	/**
	 * 水平分割线
	 */
	public static Drawable makeDividerHorizontal(int height, int left, int right, int color) {
		GradientDrawable line = new GradientDrawable();
		line.setColor(color);
		line.setSize(0, height);
		return new InsetDrawable(line, left, 0, right, 0);
	}

	/**
	 * 圆角背景
	 */
	public static Drawable makeRoundDrawable(int color, int radius) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(color);
		drawable.setCornerRadius(radius);
		return drawable;
	}
}
