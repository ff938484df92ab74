/*
 * Shows one shop: it reads the shop id from the intent, fetches the shop detail to fill the
 * header, and hosts two pages, a home tab and an all-goods tab, which both read the same id back
 * through getShopId. The fetched Shop is kept so the intro, address and phone rows can open a
 * dialog, the map screen or the dialer. Those rows do nothing until the detail has arrived. The
 * remaining buttons go back, open the in-shop search with the same id, or open the message web
 * page.
 */
package com.evmetro.znj.locallife.shop;

import android.content.*;
import android.net.*;
import android.os.*;
import android.support.v4.app.*;
import android.support.v4.view.*;
import android.support.v7.app.*;
import android.widget.*;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;
import com.evmetro.znj.locallife.shop.map.*;
import com.evmetro.znj.main.widget.*;
import com.evmetro.znj.search.ui.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.*;
import com.google.gson.*;

import butterknife.*;

/**
 * 店铺首页: 店铺信息, 简介 / 地址 / 电话, 标签页 "店铺首页" 与 "全部商品", 店内搜索
 */
public class ShopHomeActivity extends BaseActivity {

	@BindView(R.id.shop_home_viewpager)
	ViewPager mPager;
	@BindView(R.id.tabLayout)
	TabLayout mTabLayout;
	@BindView(R.id.shop_draweeview_pic)
	SimpleDraweeView shopPic;
	@BindView(R.id.settings_point_iv)
	BadgeView messagePointBv;
	@BindView(R.id.settings_num_iv)
	BadgeView messageNumBv;
	@BindView(R.id.shop_name_tv)
	TextView shopName;
	@BindView(R.id.shop_goods_num_tv)
	TextView shopGoodsNum;
	@BindView(R.id.shop_goods_salesnum_tv)
	TextView shopGoodsSalesNum;
	@BindView(R.id.back_iv)
	ImageView mBackIv;
	@BindView(R.id.shop_home_search_tv)
	AwesomeTextView searchTv;
	@BindView(R.id.settings_iv)
	ImageView settingIv;
	@BindView(R.id.shop_info_container)
	LinearLayout shopInfoContainer;

	private int mShopId;
	private Shop mShop;

	@Override
	protected void parserIntent() {
		// A missing extra gives shop id 0, which is still used as is for every request.
		mShopId = getIntent().getIntExtra("intent_key_shop_id", 0);
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_shop_home);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Position 0 builds ShopHomeFragment and any other position builds ShopAllGoodsFragment;
		// getCount limits the pager to two pages.
		mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return position == 0 ? new ShopHomeFragment() : new ShopAllGoodsFragment();
			}

			@Override
			public int getCount() {
				return 2;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return getString(position == 0 ? R.string.shop_tab_home : R.string.shop_tab_all);
			}
		});
		// Runs after setAdapter so the tabs can take their titles from getPageTitle.
		mTabLayout.setupWithViewPager(mPager);
		// mShop stays null until this reply arrives, which is why the row click handler checks it
		// first.
		LocalLifeApi.call(LocalLifeApi.api().getShopDetail(Constants.Url.SHOP_DETAIL, mShopId), this, shop -> {
			mShop = shop;
			shopPic.setImageURI(shop.imgUrl);
			shopName.setText(shop.name);
			shopGoodsNum.setText(getString(R.string.shop_goods_num, shop.goodsNum));
			shopGoodsSalesNum.setText(getString(R.string.shop_sales_num, shop.salesNum));
		});
	}

	/**
	 * Read by both tab fragments when they build their goods requests.
	 */
	public int getShopId() {
		return mShopId;
	}

	@OnClick(R.id.back_iv)
	void back() {
		finish();
	}

	@OnClick(R.id.shop_home_search_tv)
	void toSearch() {
		// Passes the same shop id so the search stays within this shop.
		startActivity(new Intent(this, SearchShopActivity.class).putExtra("intent_key_shop_id", mShopId));
	}

	@OnClick(R.id.settings_iv)
	void setting() {
		NavigationUtil.toHtml5(this, getString(R.string.user_info_msg), Constants.Host.H5_URL + "message.html");
	}

	@OnClick({R.id.shop_introduce_rela, R.id.shop_addr_rela, R.id.shop_tell_rela})
	void shopIntroduceClick(RelativeLayout view) {
		// Taps that come before the shop detail has loaded are ignored.
		if (mShop == null) {
			return;
		}
		if (view.getId() == R.id.shop_introduce_rela) {
			new AlertDialog.Builder(this).setTitle(mShop.name).setMessage(mShop.intro).setPositiveButton(R.string.locallife_confirm, null).show();
		} else if (view.getId() == R.id.shop_addr_rela) {
			// The whole Shop is sent as JSON under the key LocationMapActivity reads back and
			// parses with Gson.
			startActivity(new Intent(this, LocationMapActivity.class).putExtra("intent_key_shop", new Gson().toJson(mShop)));
		} else {
			// ACTION_DIAL only opens the dialer with the number filled in; the user still places
			// the call.
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mShop.tel)));
		}
	}
}
