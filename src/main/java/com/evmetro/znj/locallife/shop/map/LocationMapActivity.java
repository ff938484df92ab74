/*
 * Shows where a shop is. The Shop arrives as JSON in the intent, is parsed from it, and then fills
 * the name, address and phone labels. The navigate button hands the coordinates and address to any
 * installed map app through a geo URI.
 */
package com.evmetro.znj.locallife.shop.map;

import android.content.*;
import android.net.*;
import android.os.*;
import android.widget.*;

import com.baidu.mapapi.map.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;
import com.evmetro.znj.util.*;
import com.google.gson.*;

import butterknife.*;

/**
 * 店铺位置: 地图, 店名 / 地址 / 电话, 导航交给地图应用
 */
public class LocationMapActivity extends BaseActivity {

	@BindView(R.id.location_map_view)
	MapView mMapView;
	@BindView(R.id.goods_name_tv)
	TextView shopName;
	@BindView(R.id.addr_tv)
	TextView shopAddr;
	@BindView(R.id.tell_tv)
	TextView shopTell;
	@BindView(R.id.toolbar)
	ToolbarActionbar toolBar;

	private Shop mShop;

	@Override
	protected void parserIntent() {
		mShop = new Gson().fromJson(getIntent().getStringExtra("intent_key_shop"), Shop.class);
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_location_map);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toolBar.setTitle(R.string.shop_location);
		shopName.setText(mShop.name);
		shopAddr.setText(mShop.address);
		shopTell.setText(mShop.tel);
	}

	@OnClick(R.id.addr_daohang_iv)
	void daohangClick() {
		// For example, lat 30.5, lng 114.3 and address "A Rd 1" give geo:30.5,114.3?q=A%20Rd%201;
		// the address is encoded so spaces and symbols survive in the query.
		Uri uri = Uri.parse("geo:" + mShop.lat + "," + mShop.lng + "?q=" + Uri.encode(mShop.address));
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (ActivityNotFoundException e) {
			ToastUtil.showShortToast(R.string.shop_no_map_app);
		}
	}
}
