/*
 * Writes the shop name, goods count and sales count into the first child, which must be a
 * TextView, through the shop_summary string; later children keep what the layout declares.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.*;
import android.util.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;

/** 所属店铺: 第一个子控件显示店名与商品数 / 销量, 其后为 "进店逛逛" */
public class StoreLayout extends LinearLayout {

	public StoreLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setShop(Shop shop) {
		((TextView) getChildAt(0)).setText(getContext().getString(R.string.shop_summary, shop.name, shop.goodsNum, shop.salesNum));
	}
}
