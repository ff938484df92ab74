package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.entity.LocalLifeBean.Goods;

/** 商品评价: 条数与好评率 */
public class CommentLayout extends AppCompatTextView {

  public CommentLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setGoods(Goods goods) {
    setText(getContext().getString(R.string.goods_comment, goods.commentCount, goods.goodRate));
  }
}
