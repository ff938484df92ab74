package com.evmetro.znj.zjfm.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.znj.common.CommonAdView;

/**
 * 电台的广告横幅
 */
public class ZjAdBanner extends CommonAdView {

    public ZjAdBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
