package com.evmetro.lib.utils;

import android.graphics.drawable.*;
import android.view.*;

public class ViewUtils {

	public static void setBackgroundDrawable(View view, Drawable drawable) {
		if (view != null) {
			view.setBackground(drawable);
		}
	}
}
