package com.evmetro.znj.advert;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.List;

/** 图片轮播: 每页一张图片 */
public class PhotoBanner extends Banner {

    public PhotoBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPhotos(List<String> urls) {
        setImageLoader(new ImageLoaderInterface<SimpleDraweeView>() {
            @Override
            public void displayImage(Context context, Object path, SimpleDraweeView view) {
                view.setImageURI((String) path);
            }

            @Override
            public SimpleDraweeView createImageView(Context context) {
                return new SimpleDraweeView(context);
            }
        }).setImages(urls);
    }
}
