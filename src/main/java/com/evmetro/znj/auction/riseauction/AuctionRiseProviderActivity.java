/*
 * Shows the provider of an auction. onCreate loads the auction by the intent id, fills the icon,
 * name and address from the provider map, and renders the provider's intro HTML in the WebView.
 * The map is kept in mProvider for the call and map buttons, which build intents from its phone
 * and address entries.
 */
package com.evmetro.znj.auction.riseauction;

import android.content.*;
import android.net.*;
import android.os.*;
import android.webkit.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.auction.*;
import com.evmetro.znj.common.*;
import com.facebook.drawee.view.*;

import java.util.*;

import butterknife.*;

/** 拍品的机构: 打电话, 地图 */
public class AuctionRiseProviderActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	ToolbarActionbar mTool;
	@BindView(R.id.scodepay_order_shop_icon)
	SimpleDraweeView aution_shop_icon;
	@BindView(R.id.scodepay_order_shop_name)
	TextView autionr_shop_name;
	@BindView(R.id.scodepay_order_shop_addr_tv)
	TextView autionr_shop_addr_tv;
	@BindView(R.id.wv_auctionrise_detail)
	WebView webview;

	/**
	 * Filled only when the load callback runs; both click handlers read it.
	 */
	private Map<String, String> mProvider;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_auction_rise_provider);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mTool.setTitle(R.string.auction_provider);
		AuctionBean.load(getIntent().getIntExtra("intent_key_auction_id", 0), this, a -> {
			mProvider = a.provider;
			aution_shop_icon.setImageURI(mProvider.get("icon"));
			autionr_shop_name.setText(mProvider.get("name"));
			autionr_shop_addr_tv.setText(mProvider.get("addr"));
			// loadData takes the HTML as a string, with the charset given inside the MIME type.
			webview.loadData(mProvider.get("intro"), "text/html; charset=utf-8", null);
		});
	}

	@OnClick(R.id.scancodepay_order_call_ll)
	void call() {
		// ACTION_DIAL opens the dialer with the number filled in but does not place the call.
		startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mProvider.get("phone"))));
	}

	@OnClick(R.id.scancodepay_order_addr_ll)
	void toMap() {
		// A geo URI with 0,0 and a q parameter asks a map app to search for the encoded address
		// text.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(mProvider.get("addr")))));
	}
}
