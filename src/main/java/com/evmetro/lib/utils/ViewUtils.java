package com.evmetro.lib.utils;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewUtils {

  public static void setBackgroundDrawable(View view, Drawable drawable) {
    if (view != null) {
      view.setBackground(drawable);
    }
  }
}
