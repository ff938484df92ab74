/*
 * Lists the auctions the user took part in and lets them pick one they won to order. onCreate
 * fetches the "mine" list through LocalLifeApi and fills a plain ListView with one formatted row
 * per auction. A tap goes to choose, which either opens the detail page for an auction not won, or
 * stores the won auction in mChosen and fills in the name, end price and fee. The next button
 * reads mChosen to open the payment page.
 */
package com.evmetro.znj.auction.auction;

import android.os.*;
import android.widget.*;

import com.evmetro.lib.view.*;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.*;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.util.*;

import java.util.*;

import butterknife.*;

/** 我的竞拍: 拍得的一件选中下单, 下一步去支付; 其余看详情 */
public class AuctionOrderActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	ToolbarActionbar actionbar;
	@BindView(R.id.tv_auction_name)
	TextView tvName;
	@BindView(R.id.et_offer_price)
	EditText offerPrice;
	@BindView(R.id.tv_auction_free)
	MoneyTextView freePrice;

	/**
	 * Null until a won auction is tapped; next() will not continue while it is still null.
	 */
	private AuctionBean mChosen;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_auction_order);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionbar.setTitle(R.string.user_info_auction);
		ListView listView = findViewById(R.id.list);
		LocalLifeApi.call(LocalLifeApi.api().getAuctionList(Constants.Url.AUCTION_MINE), this, list -> {
			List<String> rows = new ArrayList<>();
			for (AuctionBean a : list) {
				// Won is tested before ended, so a won auction that has also ended shows as won;
				// otherwise the row shows ended, and failing that, going.
				rows.add(getString(R.string.auction_mine_row, a.name, a.myOffer, getString(a.won ? R.string.auction_won : a.ended ? R.string.auction_ended : R.string.auction_going)));
			}
			listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
			// Row index i matches the list index because the rows were built in list order.
			listView.setOnItemClickListener((parent, view, i, id) -> choose(list.get(i)));
		});
	}

	private void choose(AuctionBean a) {
		if (!a.won) {
			NavigationUtil.toAuction(this, AuctionDetailActivity.class, a.id);
			return;
		}
		mChosen = a;
		tvName.setText(a.name);
		offerPrice.setText(getString(R.string.auction_end_price, a.price));
		freePrice.setText(getString(R.string.auction_fee, a.fee));
	}

	@OnClick(R.id.btn_next)
	void next() {
		if (mChosen == null) {
			ToastUtil.showShortToast(R.string.auction_choose);
		} else {
			NavigationUtil.toAuction(this, AuctionPayActivity.class, mChosen.id);
		}
	}
}
