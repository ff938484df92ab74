package com.evmetro.znj.advert;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoaderInterface;

/**
 * 广告轮播: 请求该位置的广告, 每页一张图, 点击按广告跳转; 没有广告时隐藏
 */
public class PhotoBanner extends Banner {

  public PhotoBanner(Context context, AttributeSet attrs) {
    super(context, attrs);
    setVisibility(GONE);
    setImageLoader(new ImageLoaderInterface<SimpleDraweeView>() {
      @Override
      public void displayImage(Context context, Object ad, SimpleDraweeView view) {
        view.setImageURI(((BaseAdBean) ad).getImgUrl());
        view.setOnClickListener(v -> NavigationUtil.toCommonAd(context, (BaseAdBean) ad));
      }

      @Override
      public SimpleDraweeView createImageView(Context context) {
        return new SimpleDraweeView(context);
      }
    });
  }

  public void sendAdRequest(String position) {
    RetrofitManager.getInstance().getApiService().getAdList(Constants.Url.AD_LIST, position)
        .map(RxUtil.transformerJson()).compose(RxUtil.applySchedulers())
        .subscribe(ads -> {
          setImages(ads);
          setVisibility(ads.isEmpty() ? GONE : View.VISIBLE);
        }, e -> setVisibility(GONE));
  }
}
