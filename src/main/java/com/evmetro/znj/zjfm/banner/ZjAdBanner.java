/*
 * Wraps a carousel that fills this frame and fills it from an ad-list request for a named
 * position. The frame stays hidden until a non-empty list arrives. Each slide is then drawn as an
 * image view that shows the ad's picture and opens that ad on tap.
 */
package com.evmetro.znj.zjfm.banner;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.utils.*;
import com.evmetro.znj.advert.model.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.*;

import com.youth.banner.*;
import com.youth.banner.loader.*;

/**
 * 电台广告轮播
 */
public class ZjAdBanner extends FrameLayout {

	private final Banner mBanner;

	public ZjAdBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The carousel is built in code with null attributes, so XML attributes given to this view
		// do not reach it.
		mBanner = new Banner(context, null);
		addView(mBanner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public Banner getBanner() {
		return mBanner;
	}

	public void setImageLoader(ImageLoaderInterface loader) {
		mBanner.setImageLoader(loader);
	}

	/**
	 * 取该位置的广告轮播; 没有广告时隐藏, 点击按广告跳转
	 */
	public void sendAdRequest(String position) {
		// Hidden first so the slot takes no space while loading; it stays hidden if the list is
		// empty or the request fails.
		setVisibility(GONE);
		RetrofitManager.getInstance().getApiService().getAdList(Constants.Url.AD_LIST, position)
				.map(RxUtil.transformerJson())
				.compose(RxUtil.applySchedulers())
				.subscribe(ads -> {
					if (ListUtils.isEmpty(ads)) {
						return;
					}
					setImageLoader(new ImageLoaderInterface() {
						@Override
						public void displayImage(Context context, Object o, View view) {
							((SimpleDraweeView) view).setImageURI(((BaseAdBean) o).getImgUrl());
							// Each slide's click goes to that slide's own ad object.
							view.setOnClickListener(v -> NavigationUtil.toCommonAd(context, (BaseAdBean) o));
						}

						@Override
						public View createImageView(Context context) {
							return new SimpleDraweeView(context);
						}
					});
					mBanner.setImages(ads);
					setVisibility(VISIBLE);
				}, throwable -> {
				});
	}

	public void setBannerMaxHeight(int height) {
		// Needs layout params to exist already, so call it only after the view has been added to a
		// parent.
		getLayoutParams().height = height;
		requestLayout();
	}
}
