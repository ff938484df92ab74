/*
 * Stand-in for the camera library's ScreenUtils (not served by any registry):
 * the one member the app calls, computed from the display metrics.
 */
package com.cjt2325.cameralibrary.util;

import android.content.*;

public class ScreenUtils {

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}
}
