/*
 * Ad slot that starts hidden, fetches the ad list for a position string, and shows the first ad's
 * image only when the list is not empty; tapping then opens that ad. Request errors also leave it
 * hidden.
 */
package com.evmetro.znj.common;

import android.content.*;
import android.util.*;
import android.widget.*;

import com.evmetro.lib.utils.*;
import com.evmetro.znj.advert.model.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.*;

import java.util.*;

/**
 * 广告位: 向服务器请求该位置的广告, 没有广告时隐藏
 */
public class CommonAdView extends FrameLayout {

	private final SimpleDraweeView mImage;

	public CommonAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mImage = new SimpleDraweeView(context);
		addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// Stays hidden until a request returns at least one ad.
		setVisibility(GONE);
	}

	public void sendAdRequest(String position) {
		// The response passes a JSON transform and the scheduler setup before showAds runs; any
		// error in that chain goes to the handler that hides the slot.
		RetrofitManager.getInstance().getApiService().getAdList(Constants.Url.AD_LIST, position)
				.map(RxUtil.transformerJson())
				.compose(RxUtil.applySchedulers())
				.subscribe(this::showAds, throwable -> setVisibility(GONE));
	}

	private void showAds(List<BaseAdBean> ads) {
		if (ListUtils.isEmpty(ads)) {
			setVisibility(GONE);
			return;
		}
		// Only the first ad is shown; the rest of the list is ignored.
		BaseAdBean ad = ads.get(0);
		mImage.setImageURI(ad.getImgUrl());
		setOnClickListener(v -> NavigationUtil.toCommonAd(getContext(), ad));
		setVisibility(VISIBLE);
	}
}
