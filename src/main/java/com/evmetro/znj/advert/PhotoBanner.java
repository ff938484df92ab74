package com.evmetro.znj.advert;

import android.content.*;
import android.util.*;
import android.view.*;
import com.evmetro.znj.advert.model.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.*;
import com.youth.banner.*;
import com.youth.banner.loader.*;

import java.util.*;

/**
 * 图片轮播, 每页一张图: 图片地址 (setPhotos), 或该位置的广告 (sendAdRequest, 点击按广告跳转, 没有广告时隐藏)
 */
public class PhotoBanner extends Banner {

	public PhotoBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
		setImageLoader(new ImageLoaderInterface<SimpleDraweeView>() {
			@Override
			public void displayImage(Context context, Object item, SimpleDraweeView view) {
				if (item instanceof BaseAdBean) {
					view.setImageURI(((BaseAdBean) item).getImgUrl());
					view.setOnClickListener(v -> NavigationUtil.toCommonAd(context, (BaseAdBean) item));
				} else {
					view.setImageURI((String) item);
				}
			}

			@Override
			public SimpleDraweeView createImageView(Context context) {
				return new SimpleDraweeView(context);
			}
		});
	}

	public void setPhotos(List<String> urls) {
		setImages(urls);
	}

	public void sendAdRequest(String position) {
		setVisibility(GONE);
		RetrofitManager.getInstance().getApiService().getAdList(Constants.Url.AD_LIST, position)
				.map(RxUtil.transformerJson()).compose(RxUtil.applySchedulers())
				.subscribe(ads -> {
					setImages(ads);
					setVisibility(ads.isEmpty() ? GONE : View.VISIBLE);
				}, e -> setVisibility(GONE));
	}
}
