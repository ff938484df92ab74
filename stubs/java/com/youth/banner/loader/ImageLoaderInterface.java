/*
 * Small working replacement for the youth banner library: makes and fills one page's view.
 */
package com.youth.banner.loader;

import android.content.*;
import android.view.*;

import java.io.*;

public interface ImageLoaderInterface<T extends View> extends Serializable {

	void displayImage(Context context, Object path, T view);

	T createImageView(Context context);
}
