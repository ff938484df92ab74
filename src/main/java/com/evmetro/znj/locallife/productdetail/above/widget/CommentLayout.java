/*
 * Shows the goods' comment count and good rate as a single line of text, formatted through the
 * goods_comment string resource each time setGoods is called.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;

/** 商品评价: 条数与好评率 */
public class CommentLayout extends AppCompatTextView {

	public CommentLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setGoods(Goods goods) {
		setText(getContext().getString(R.string.goods_comment, goods.commentCount, goods.goodRate));
	}
}
