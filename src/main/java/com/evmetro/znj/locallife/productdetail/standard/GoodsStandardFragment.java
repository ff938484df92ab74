/*
 * Runs the standard panel over the goods already loaded by ProductDetailActivity, so it must open
 * only after loading, which showStandard checks. select sets the current standard and updates the
 * price, stock, count limit and label, falling back to the goods' own values when no standard is
 * chosen. Both buttons go through login first. Add to cart posts the goods, standard and count,
 * then reports the choice to ProductInfoLayout and closes. Buy now builds one order item for a
 * single shop and opens order confirmation.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.os.*;
import android.support.constraint.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.utils.*;
import com.evmetro.lib.view.*;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;
import com.evmetro.znj.locallife.productdetail.*;
import com.evmetro.znj.locallife.productdetail.above.widget.*;
import com.evmetro.znj.mine.order.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.*;
import com.njgdmm.lib.calendarview.*;
import com.njgdmm.lib.keyboard.*;

import java.util.*;

import butterknife.*;

/**
 * 规格面板: 选规格与数量 (数量可用数字键盘输入), 价格与库存随规格变化, 加入购物车 / 立即购买
 */
public class GoodsStandardFragment extends BaseFragment implements ShoppingButtonLayout.OnShoppingListener {

	@BindView(R.id.product_standard_flexbox)
	GoodsStandardLayout mStandardLayout;
	@BindView(R.id.product_image)
	SimpleDraweeView mThumbnail;
	@BindView(R.id.product_total_fee)
	MoneyTextView mMoneyTextView;
	@BindView(R.id.product_stock)
	PlaceHolderTextView mStock;
	@BindView(R.id.product_selected_standard)
	TextView mStandardLabel;
	@BindView(R.id.product_plus_minus_layout)
	PlusMinusLayout mPlusMinusButotn;
	@BindView(R.id.standard_bottom_bar)
	ShoppingButtonLayout mShoppingButtonLayout;
	@BindView(R.id.product_standard_close)
	ImageView mClose;
	@BindView(R.id.keyboard_view)
	NumberKeyboardView mKeyboardView;
	@BindView(R.id.product_tab_layout)
	TabLayout mTabLayout;
	@BindView(R.id.product_tv_date)
	TextView mSelectDate;
	@BindView(R.id.standard_ll_content)
	LinearLayout mScrollContainer;
	@BindView(R.id.product_detail_cl_calendar)
	ConstraintLayout mCalendarContainer;
	@BindView(R.id.product_detail_calendar_view)
	MaterialCalendarView mMaterialCalendarView;

	private Goods mGoods;
	/**
	 * Null until the user picks a standard; add and buy refuse to go on while it is null if the
	 * goods has standards.
	 */
	private Standard mStandard;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_goods_standard;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mGoods = ((ProductDetailActivity) getActivity()).getGoods();
		mThumbnail.setImageURI(mGoods.imgUrl);
		// A null standards list is replaced by an empty one, so the layout always receives a list.
		mStandardLayout.setStandards(mGoods.standards == null ? new java.util.ArrayList<>() : mGoods.standards, this::select);
		mShoppingButtonLayout.setOnShoppingListener(this);
		// Tapping the count shows the number keyboard for typed input.
		mPlusMinusButotn.getCountView().setOnClickListener(v -> mKeyboardView.setVisibility(View.VISIBLE));
		mKeyboardView.setOnKeyListener(key -> {
			// The X key is ignored here and leaves the count unchanged.
			if ("X".equals(key)) {
				return;
			}
			String count = mPlusMinusButotn.getCountView().getText().toString();
			// Delete drops the last digit and any other key appends one, then setCount clamps the
			// result. For example, count 3 with max 20 becomes 35 on key 5 and is clamped to 20.
			// Deleting the only digit leaves an empty string, which is read as 1.
			count = NumberKeyboardView.KEY_DELETE.equals(key) ? count.substring(0, count.length() - 1) : count + key;
			mPlusMinusButotn.setCount(count.isEmpty() ? 1 : Integer.parseInt(count));
		});
		// Starting with no standard shows the goods' own price and stock.
		select(null);
	}

	private void select(Standard standard) {
		mStandard = standard;
		// A chosen standard's stock and price replace the goods' values, and the stock also caps
		// the count and drives the shopping buttons.
		int stock = standard == null ? mGoods.stock : standard.stock;
		mMoneyTextView.setAmount(standard == null ? mGoods.price : standard.price);
		mStock.setPlaceHolderText(stock);
		mPlusMinusButotn.setMax(stock);
		mShoppingButtonLayout.setStock(stock);
		mStandardLabel.setText(getString(R.string.goods_selected_standard, standard == null ? "" : standard.name));
	}

	@Override
	public void onAddCart() {
		NavigationUtil.gotoLogin(this::addCart);
	}

	private void addCart() {
		// Goods with standards require one to be chosen, while goods without standards are added
		// with standard id 0.
		if (!ListUtils.isEmpty(mGoods.standards) && mStandard == null) {
			ToastUtil.showShortToast(R.string.goods_select_standard);
			return;
		}
		int count = mPlusMinusButotn.getCount();
		// The name and count are captured before the request, so the callback reports exactly what
		// was sent.
		String name = mStandard == null ? "" : mStandard.name;
		LocalLifeApi.call(LocalLifeApi.api().postShopAction(Constants.Url.CART_ADD, LocalLifeApi.params("goodsId", mGoods.id,
				"standardId", mStandard == null ? 0 : mStandard.id, "count", count)), this, r -> {
			ToastUtil.showShortToast(R.string.goods_add_cart_success);
			ProductDetailActivity activity = (ProductDetailActivity) getActivity();
			((ProductInfoLayout) activity.findViewById(R.id.product_detail_basic_layout)).setSelected(name, count);
			activity.dismissPanel();
		});
	}

	@Override
	public void onBuyNow() {
		NavigationUtil.gotoLogin(() -> {
			if (!ListUtils.isEmpty(mGoods.standards) && mStandard == null) {
				ToastUtil.showShortToast(R.string.goods_select_standard);
				return;
			}
			int count = mPlusMinusButotn.getCount();
			// The item name joins the goods and standard names with a space, and the last argument
			// repeats the count only for ticket goods, otherwise 0.
			OrderItem item = new OrderItem(mGoods.id, mStandard == null ? 0 : mStandard.id, mGoods.name + (mStandard == null ? "" : " " + mStandard.name),
					mStandard == null ? mGoods.price : mStandard.price, count, mGoods.ticket ? count : 0);
			// The order holds one shop with one item, and an empty shop name is used when shop is
			// null.
			NavigationUtil.toOrderConfirm(mContext, Collections.singletonList(new OrderInfo(mGoods.shopId,
					mGoods.shop == null ? "" : mGoods.shop.name, Collections.singletonList(item))), 1, null);
		});
	}

	@OnClick(R.id.product_standard_close)
	void onCloseClick() {
		((ProductDetailActivity) getActivity()).dismissPanel();
	}
}
