/*
 * Union ad carousel that adds nothing to ZjAdBanner; its (Context, AttributeSet) constructor lets
 * layouts inflate it under this name.
 */
package com.evmetro.znj.union.news;

import android.content.*;
import android.util.*;
import com.evmetro.znj.zjfm.banner.*;

/**
 * 联盟广告轮播
 */
public class UnionAdBannerV2 extends ZjAdBanner {

	public UnionAdBannerV2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
