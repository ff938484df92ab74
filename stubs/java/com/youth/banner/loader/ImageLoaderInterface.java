/*
 * Small working replacement for the youth banner library: makes and fills one page's view.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

  void displayImage(Context context, Object path, T view);

  T createImageView(Context context);
}
