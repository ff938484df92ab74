package com.evmetro.lib.utils;

import android.content.*;

public class DensityUtils {

	public static int dpToPixel(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int getScreenWidthPixel(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/** 屏幕宽度 (dp) */
	public static int getScreenWidth(Context context) {
		return (int) (getScreenWidthPixel(context) / context.getResources().getDisplayMetrics().density);
	}
}
