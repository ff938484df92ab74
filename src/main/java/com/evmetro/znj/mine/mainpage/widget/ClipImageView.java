package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 个人主页的背景图 (裁剪过的 2:1 图片)
 */
public class ClipImageView extends SimpleDraweeView {

  public ClipImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
