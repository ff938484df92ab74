/*
 * A form for entering a bid. onCreate reads the auction id from the intent, loads the auction,
 * shows the current price, and offers a quick bid of price plus step, kept in mPrice. Tapping the
 * quick bid copies mPrice into the editor. Submit posts the editor text for this id and closes the
 * page on success.
 */
package com.evmetro.znj.auction.riseauction;

import android.os.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.auction.*;
import com.evmetro.znj.common.*;

import butterknife.*;

/** 增价拍出价: 自己填写或选快捷出价 */
public class AuctionRiseOrderActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	ToolbarActionbar mTool;
	@BindView(R.id.tv_current_price)
	TextView tv_current_price;
	@BindView(R.id.et_user_price)
	EditText et_user_price;
	@BindView(R.id.auction_rise_order_item)
	AuctionRiseOrderItem fastAddItem;

	private int mId;
	private double mPrice;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_auction_rise_order);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mTool.setTitle(R.string.auction_offer_own);
		mId = getIntent().getIntExtra("intent_key_auction_id", 0);
		AuctionBean.load(mId, this, a -> {
			tv_current_price.setText(getString(R.string.auction_current_price, a.price));
			// For example, price 100 and step 10 give 110, which the quick bid shows next to the
			// step.
			mPrice = a.price + a.step;
			fastAddItem.setText(getString(R.string.auction_fast_add, a.step, mPrice));
		});
	}

	@OnClick(R.id.layout)
	void clickLayout() {
		// String.valueOf on a double always includes a fraction, so 110 becomes "110.0".
		et_user_price.setText(String.valueOf(mPrice));
	}

	@OnClick(R.id.tv_submit_price)
	void order() {
		AuctionBean.offer(mId, et_user_price.getText(), this, a -> finish());
	}
}
