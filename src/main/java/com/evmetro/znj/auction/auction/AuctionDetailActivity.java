package com.evmetro.znj.auction.auction;

import android.os.*;
import android.support.constraint.*;
import android.view.*;
import android.webkit.*;
import android.widget.*;

import com.evmetro.lib.view.*;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.*;
import com.evmetro.znj.auction.*;
import com.evmetro.znj.common.*;
import com.evmetro.znj.util.*;

import butterknife.*;

/** 拍品详情: 以当前价加一个加价幅度出价, 取消出价; 结束后显示成交价 */
public class AuctionDetailActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	ToolbarActionbar actionbar;
	@BindView(R.id.ad_banner)
	PhotoBanner adBanner;
	@BindView(R.id.tv_auction_name)
	TextView tvName;
	@BindView(R.id.tv_auction_end_time)
	AuctionTimerTextView tvDate;
	@BindView(R.id.tv_offer_num)
	TextView offerNum;
	@BindView(R.id.tv_click_num)
	TextView clickNum;
	@BindView(R.id.tv_stock)
	TextView stock;
	@BindView(R.id.wv_auction_detail)
	WebView webView;
	@BindView(R.id.btn_offer)
	TextView btnOffer;
	@BindView(R.id.btn_end)
	TextView btnEnd;
	@BindView(R.id.rel_cancel)
	RelativeLayout cancelContainer;
	@BindView(R.id.tv_my_offer)
	MoneyTextView myOffer;
	@BindView(R.id.linear_end)
	ConstraintLayout endContainer;
	@BindView(R.id.tv_end_price)
	TextView endPrice;

	private AuctionBean mAuction;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_auction_detail);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionbar.setTitle(R.string.auction_detail);
		AuctionBean.load(getIntent().getIntExtra("intent_key_auction_id", 0), this, this::show);
	}

	private void show(AuctionBean a) {
		mAuction = a;
		adBanner.setPhotos(a.imgs);
		tvName.setText(a.name);
		tvDate.setEndTime(a.endTime);
		offerNum.setText(getString(R.string.auction_offer_num, a.offers.size()));
		clickNum.setText(getString(R.string.auction_click_num, a.clicks));
		stock.setText(getString(R.string.auction_stock, a.stock));
		webView.loadData(a.detail, "text/html; charset=utf-8", null);
		btnOffer.setText(getString(R.string.auction_offer, a.price + a.step));
		btnOffer.setVisibility(a.ended ? View.GONE : View.VISIBLE);
		btnEnd.setVisibility(a.ended ? View.VISIBLE : View.GONE);
		endContainer.setVisibility(btnEnd.getVisibility());
		endPrice.setText(getString(R.string.auction_end_price, a.price));
		cancelContainer.setVisibility(a.myOffer > 0 && !a.ended ? View.VISIBLE : View.GONE);
		myOffer.setAmount(a.myOffer);
	}

	@OnClick(R.id.btn_offer)
	void offer() {
		NavigationUtil.gotoLogin(() -> AuctionBean.offer(mAuction.id, mAuction.price + mAuction.step, this, this::show));
	}

	@OnClick(R.id.btn_cancel)
	void cancel() {
		AuctionBean.offer(mAuction.id, null, this, this::show);
	}
}
