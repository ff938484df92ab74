/*
 * Small working replacement for the youth banner library: a ViewPager whose pages the image loader
 * makes and fills, one page per item of setImages().
 */
package com.youth.banner;

import android.content.*;
import android.support.v4.view.*;
import android.util.*;
import android.view.*;

import com.youth.banner.loader.*;

import java.util.*;

public class Banner extends ViewPager {

	private ImageLoaderInterface mLoader;
	private final List<Object> mImages = new ArrayList<>();

	public Banner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Banner setImageLoader(ImageLoaderInterface loader) {
		mLoader = loader;
		return this;
	}

	@SuppressWarnings("unchecked")
	public Banner setImages(List<?> images) {
		mImages.clear();
		mImages.addAll(images);
		// The pages show as soon as images are set and never turn on their own. The library's
		// Banner waits for start() and then plays them automatically.
		setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return mImages.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object o) {
				return view == o;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				View view = mLoader.createImageView(getContext());
				mLoader.displayImage(getContext(), mImages.get(position), view);
				container.addView(view);
				return view;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		return this;
	}
}
