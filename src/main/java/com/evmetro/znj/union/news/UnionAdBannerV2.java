package com.evmetro.znj.union.news;

import android.content.Context;
import android.util.AttributeSet;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;

/**
 * 联盟广告轮播
 */
public class UnionAdBannerV2 extends ZjAdBanner {

  public UnionAdBannerV2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
