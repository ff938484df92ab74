/*
 * Shows one auction inside the pager and lets the user bid on it. The auction id comes from the
 * arguments set by newInstance. Every onResume calls load, which fetches the auction by that id
 * and hands it to show. show fills the banner, countdown, prices, end time, bid buttons and bid
 * history, and keeps the bean in mAuction for the click handlers. The one-click bid posts an offer
 * one step above the price and redraws with the returned auction. The other handlers open the bid
 * form, provider page, goods detail or rules page for the same auction.
 */
package com.evmetro.znj.auction.riseauction;

import android.os.*;
import android.text.format.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.view.*;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.*;
import com.evmetro.znj.auction.*;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.productdetail.above.widget.*;
import com.evmetro.znj.util.*;

import butterknife.*;

/** 增价拍的一件拍品: 价格, 倒计时, 出价记录; 一键出价或自己出价, 机构, 商品, 规则 */
public class AuctionRiseDetailInfoFragment extends BaseFragment {

	@BindView(R.id.ad_banner)
	SlidingLayout mSlidingLayout;
	@BindView(R.id.tv_auction_end_time)
	AuctionTimerTextView tv_auction_end_time;
	@BindView(R.id.tv_rise_auction_name)
	TextView tv_introduce;
	@BindView(R.id.tv_start_price)
	MoneyTextView tv_start_price;
	@BindView(R.id.tv_add_price)
	MoneyTextView tv_add_price;
	@BindView(R.id.tv_auction_time_limit)
	TextView tv_auction_time_limit;
	@BindView(R.id.tv_offer_price)
	TextView tv_offer_price;
	@BindView(R.id.tv_offer_price2)
	TextView tv_offer_price2;
	@BindView(R.id.tv_no_price)
	TextView tv_no_price;
	@BindView(R.id.tv_product_gone)
	TextView tv_product_gone;
	@BindView(R.id.tv_check_all_offerprice_list)
	TextView tv_check_all_offerprice_list;
	@BindView(R.id.ll_all_offer_price)
	LinearLayout ll_all_offer_price;
	@BindView(R.id.ll_show_all_price)
	LinearLayout ll_show_all_price;

	/**
	 * Starts as an empty bean so that handlers clicked before the first load read default fields
	 * instead of a null reference.
	 */
	private AuctionBean mAuction = new AuctionBean();
	/**
	 * Once the show-all row sets it, it stays set for the life of the fragment, so later reloads
	 * also list every bid.
	 */
	private boolean mShowAll;

	public static AuctionRiseDetailInfoFragment newInstance(int id) {
		AuctionRiseDetailInfoFragment fragment = new AuctionRiseDetailInfoFragment();
		Bundle args = new Bundle();
		args.putInt("intent_key_auction_id", id);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_auction_rise_detail_info;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading on each resume shows a bid placed on the bid form page once the user comes
		// back here.
		load();
	}

	private void load() {
		AuctionBean.load(getArguments().getInt("intent_key_auction_id"), null, this::show);
	}

	private void show(AuctionBean a) {
		mAuction = a;
		((PhotoBanner) mSlidingLayout.getChildAt(0)).setPhotos(a.imgs);
		tv_auction_end_time.setEndTime(a.endTime);
		tv_introduce.setText(a.name);
		tv_start_price.setText(getString(R.string.auction_start_price, a.startPrice));
		tv_add_price.setText(getString(R.string.auction_step, a.step));
		tv_auction_time_limit.setText(getString(R.string.auction_time_limit, DateFormat.format("yyyy-MM-dd HH:mm", a.endTime)));
		// The quick bid is the current price plus one step; for example, price 100 and step 10
		// show 110.
		tv_offer_price.setText(getString(R.string.auction_offer, a.price + a.step));
		tv_offer_price.setVisibility(a.ended ? View.GONE : View.VISIBLE);
		// Both bid buttons share one visibility, so an ended auction hides both and shows the
		// sold-out text instead.
		tv_offer_price2.setVisibility(tv_offer_price.getVisibility());
		tv_product_gone.setVisibility(a.ended ? View.VISIBLE : View.GONE);
		tv_no_price.setVisibility(a.offers.isEmpty() ? View.VISIBLE : View.GONE);
		tv_check_all_offerprice_list.setText(getString(R.string.auction_all_offers, a.offers.size()));
		// Rows are rebuilt from scratch on each show, so a reload does not append duplicates.
		ll_all_offer_price.removeAllViews();
		// Without show-all only the first three bids appear; with 5 bids, i runs 0, 1, 2 and
		// stops.
		for (int i = 0; i < a.offers.size() && (mShowAll || i < 3); i++) {
			TextView row = new TextView(mContext);
			row.setText(getString(R.string.auction_offer_row, a.offers.get(i).get("name"), a.offers.get(i).get("price")));
			ll_all_offer_price.addView(row);
		}
	}

	@OnClick(R.id.tv_offer_price)
	void offerPrice() {
		// The bid amount is computed at click time from the last loaded bean, and the auction
		// returned by the offer redraws the page.
		NavigationUtil.gotoLogin(() -> AuctionBean.offer(mAuction.id, mAuction.price + mAuction.step, this, this::show));
	}

	@OnClick(R.id.tv_offer_price2)
	void offerPrice2() {
		NavigationUtil.gotoLogin(() -> NavigationUtil.toAuction(mContext, AuctionRiseOrderActivity.class, mAuction.id));
	}

	@OnClick(R.id.ll_show_all_price)
	void showAllOffer() {
		// The flag is set before reloading so that the next show lists all bids.
		mShowAll = true;
		load();
	}

	@OnClick(R.id.rela_product_institution)
	void toInstitution() {
		NavigationUtil.toAuction(mContext, AuctionRiseProviderActivity.class, mAuction.id);
	}

	@OnClick(R.id.rela_product_detial)
	void toProductDetail() {
		NavigationUtil.toProductDetail(mContext, mAuction.goodsId);
	}

	@OnClick(R.id.rela_auction_rule)
	void toRule() {
		NavigationUtil.toHtml5(mContext, getString(R.string.auction_rule), Constants.Host.H5_URL + "auctionRule.html");
	}
}
