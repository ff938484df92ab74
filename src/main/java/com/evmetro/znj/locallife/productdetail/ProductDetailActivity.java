/*
 * Hosts the product detail page and holds the loaded Goods that its views and panels read. The
 * above fragment loads the goods and reports them through onGoodsLoaded, which updates the bottom
 * bar and shows either the password box or the bottom bar. Panels such as standards, coupons and
 * service help replace the panel container on the back stack and close when it is popped.
 */
package com.evmetro.znj.locallife.productdetail;

import android.os.*;
import android.support.v4.app.*;
import android.view.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;
import com.evmetro.znj.locallife.productdetail.above.*;
import com.evmetro.znj.locallife.productdetail.standard.*;

/**
 * 商品详情: 标题栏, 商品信息 (ProductDetailAboveFragment), 购买密码, 底栏; 规格 / 领券 / 客服在上层面板中显示
 */
public class ProductDetailActivity extends BaseActivity {

	/**
	 * Read from the intent in parserIntent, and 0 when the extra is absent.
	 */
	private int mGoodsId;
	private Goods mGoods;

	@Override
	protected void parserIntent() {
		mGoodsId = getIntent().getIntExtra("intent_key_goods_id", 0);
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_product_detail);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment is added only on a fresh start, so the one the fragment manager restores
		// after recreation is not added a second time.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.product_detail_above, new ProductDetailAboveFragment()).commit();
		}
	}

	public int getGoodsId() {
		return mGoodsId;
	}

	public Goods getGoods() {
		return mGoods;
	}

	/** 商品加载完成: 底栏与购买密码随之显示 */
	public void onGoodsLoaded(Goods goods) {
		mGoods = goods;
		((GoodsBottombar) findViewById(R.id.product_detail_bottombar)).setGoods(goods);
		// The password box and the bottom bar are shown one at a time, so goods that need a
		// password hide every buy button until unlockBuying runs.
		findViewById(R.id.product_detail_password).setVisibility(goods.needPassword ? View.VISIBLE : View.GONE);
		findViewById(R.id.product_detail_bottombar).setVisibility(goods.needPassword ? View.GONE : View.VISIBLE);
	}

	/** 购买密码验证通过 */
	public void unlockBuying() {
		// Must be called after the goods have loaded, since it clears the flag on mGoods and then
		// reruns onGoodsLoaded to show the bottom bar.
		mGoods.needPassword = false;
		onGoodsLoaded(mGoods);
	}

	public void showStandard() {
		// The standard panel cannot open before the goods have loaded or while a password is still
		// required.
		if (mGoods != null && !mGoods.needPassword) {
			showPanel(new GoodsStandardFragment());
		}
	}

	public void showPanel(Fragment fragment) {
		// addToBackStack lets dismissPanel or the back key pop this panel and restore the previous
		// panel content.
		getSupportFragmentManager().beginTransaction().replace(R.id.product_detail_panel, fragment).addToBackStack(null).commit();
	}

	public void dismissPanel() {
		getSupportFragmentManager().popBackStack();
	}
}
