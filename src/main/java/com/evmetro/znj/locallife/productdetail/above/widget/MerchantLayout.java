/*
 * Displays a shop's address and telephone as one text, formatted by the shop_merchant string
 * resource whenever setShop is given a Shop.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;

/** 商家地址与电话 */
public class MerchantLayout extends AppCompatTextView {

	public MerchantLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setShop(Shop shop) {
		setText(getContext().getString(R.string.shop_merchant, shop.address, shop.tel));
	}
}
