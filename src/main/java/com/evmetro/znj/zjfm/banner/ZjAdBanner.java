package com.evmetro.znj.zjfm.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoaderInterface;

/**
 * 电台广告轮播
 */
public class ZjAdBanner extends FrameLayout {

    private final Banner mBanner;

    public ZjAdBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBanner = new Banner(context, null);
        addView(mBanner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner getBanner() {
        return mBanner;
    }

    public void setImageLoader(ImageLoaderInterface loader) {
        mBanner.setImageLoader(loader);
    }

    public void setBannerMaxHeight(int height) {
        getLayoutParams().height = height;
        requestLayout();
    }
}
