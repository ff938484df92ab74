/*
 * Builds the order-confirmation screen from a JSON list of OrderInfo in the intent and submits it
 * as a GOODS order. Child views call back into this activity: PromotionLayout sets the coupon, the
 * traveller dialog sets visitor ids, VerifyCodeLayout supplies an SMS code, and SubmitLayout
 * triggers submit. Submission first posts the same parameters to the order check. If the check
 * asks for a code and none is held, the verify panel is shown; otherwise RechargePresenter places
 * and pays the order and onCreateOrderSuccess opens the order detail.
 */
package com.evmetro.znj.locallife.pay;

import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.*;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.contract.*;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;
import com.evmetro.znj.locallife.pay.dialog.*;
import com.evmetro.znj.locallife.pay.entity.*;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.mine.address.*;
import com.evmetro.znj.mine.order.*;
import com.evmetro.znj.mine.order.detail.*;
import com.evmetro.znj.mine.recharge.*;
import com.evmetro.znj.util.*;
import com.google.gson.*;
import com.google.gson.reflect.*;
import com.njgdmm.lib.mmpay.*;

import java.util.*;

/**
 * 确认订单: 收货人, 各店铺的商品与留言, 游客, 优惠券, 金额与支付方式; 提交时先检查订单 (金额大时先输入短信验证码),
 * 再下单并支付 (余额输入支付密码, 在线支付交给 MMPay)
 */
public class OrderConfirmActivity extends BaseWithDialogActivity implements RechargeContract.PayView {

	private List<OrderInfo> mOrderInfos;
	private RecipientLayout mRecipientLayout;
	private SummaryAmountLayout mSummary;
	private SubmitLayout mSubmitLayout;
	private PayCategoryLayout mPayOptions;
	private LinearLayout mShops;
	private TextView mTravellers;
	private final MMPay mMMPay = new MMPay(this);
	private final RechargePresenter mPresenter = new RechargePresenter(this);
	/**
	 * Sum of price × num over every item of every shop, computed once in onCreate; a coupon
	 * subtracts from it for display but never changes it.
	 */
	private double mGoodsAmount;
	private Coupon mCoupon;
	/**
	 * Comma-separated visitor ids from the traveller dialog; null until the user confirms a
	 * selection.
	 */
	private String mVisitorIds;
	/**
	 * Held for one submit only: set by onVCode and cleared after the order call, so the next
	 * submit goes through the check without a code.
	 */
	private String mVCode;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_order_confirm);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.order_confirm);
		mRecipientLayout = findViewById(R.id.order_confirm_recipient);
		mSummary = findViewById(R.id.order_confirm_summary);
		mSubmitLayout = findViewById(R.id.order_confirm_submit);
		mPayOptions = findViewById(R.id.order_confirm_pay_options);
		mShops = findViewById(R.id.order_confirm_shops);
		mTravellers = findViewById(R.id.order_confirm_travellers);
		mOrderInfos = new Gson().fromJson(getIntent().getStringExtra("intent_key_order_info"), new TypeToken<List<OrderInfo>>() {
		}.getType());
		// Ticket counts across all shops add up to the number of travellers the dialog demands.
		int travellerNum = 0;
		for (OrderInfo info : mOrderInfos) {
			StringBuilder text = new StringBuilder(info.getShopName());
			for (OrderItem item : info.getOrderItemList()) {
				text.append('\n').append(item.getProductName()).append(" x").append(item.getNum());
				// e.g. an item priced 15.5 with num 2 adds 31.0.
				mGoodsAmount += item.getPrice() * item.getNum();
				travellerNum += item.getTravellerNum();
			}
			TextView goods = new TextView(this);
			goods.setText(text);
			EditText remark = new EditText(this);
			remark.setHint(R.string.order_remark_hint);
			// The shop id tag lets params() map each remark back to its shop.
			remark.setTag(info.getShopId());
			// Views go in as pairs, goods text then remark, which params() relies on by reading
			// only odd indices.
			mShops.addView(goods);
			mShops.addView(remark);
		}
		// Copied to an effectively final local so the click lambda can capture it.
		int num = travellerNum;
		mTravellers.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
		mTravellers.setOnClickListener(v -> SelectingTravellersDialogFragment.newInstance(num).show(getSupportFragmentManager(), "travellers"));
		mRecipientLayout.loadDefault();
		((PromotionLayout) findViewById(R.id.order_confirm_promotion)).load(mGoodsAmount);
		mPresenter.queryOnlinePayOptions(mMMPay);
		// Starts with no coupon, so the summary and submit bar show the full amount until one is
		// chosen.
		onCouponChosen(null);
	}

	void onCouponChosen(Coupon coupon) {
		mCoupon = coupon;
		// e.g. goods 120 with a coupon of 20: the summary shows 120 and 20, the submit bar 100.
		double discount = coupon == null ? 0 : coupon.amount;
		mSummary.setAmount(mGoodsAmount, discount);
		mSubmitLayout.setAmount(mGoodsAmount - discount);
	}

	public void onTravellersChosen(String ids, String names) {
		mVisitorIds = ids;
		mTravellers.setText(names);
	}

	void onVCode(String code) {
		mVCode = code;
		submit();
	}

	/** 先检查订单: 需要短信验证码而未输入时显示验证, 否则下单支付 */
	void submit() {
		LocalLifeApi.call(LocalLifeApi.api().postShopAction(Constants.Url.GOODS_ORDER_CHECK, params()), this, r -> {
			// The check response is read as a map; only a needVCode of Boolean true stops the
			// order, and only while no code is held.
			if (Boolean.TRUE.equals(((Map<?, ?>) r).get("needVCode")) && mVCode == null) {
				findViewById(R.id.order_confirm_vcode).setVisibility(View.VISIBLE);
				return;
			}
			// params() is rebuilt here, so it carries any code set by onVCode.
			mPresenter.order(mMMPay, mPayOptions.getPaymentId(), params());
			mVCode = null;
		});
	}

	private Map<String, String> params() {
		Map<Integer, String> notes = new HashMap<>();
		// Starts at 1 and steps by 2 to visit only the remark EditTexts; a repeated shop id keeps
		// the last remark.
		for (int i = 1; i < mShops.getChildCount(); i += 2) {
			EditText remark = (EditText) mShops.getChildAt(i);
			notes.put((Integer) remark.getTag(), remark.getText().toString());
		}
		// Type defaults to 1 when the intent has none, addressId is 0 when no address is set, and
		// couponIds stays null without a coupon.
		RequestPayParamItem item = new RequestPayParamItem.Builder().setType(getIntent().getIntExtra("intent_key_type", 1))
				.setAddressId(mRecipientLayout.getAddressId()).setCouponIds(mCoupon == null ? null : String.valueOf(mCoupon.id))
				.setVCode(mVCode).setPhone(SharedPreferenceManager.instance().getPhone()).zhiyoubaoCredentialsIds(mVisitorIds)
				.orderInfoList(mOrderInfos).noteMap(notes).sign(getIntent().getStringExtra("intent_key_sign")).build();
		// Order items, notes and sign are serialized together as JSON into the value parameter.
		return LocalLifeApi.params("goodsType", "GOODS", "type", item.getType(), "addressId", item.getAddressId(),
				"value", new Gson().toJson(new RequestShoppingCartItem(item.getOrderInfoList(), item.getNoteMap(), item.getSign())),
				"couponIds", item.getCouponIds(), "vCode", item.getvCode(), "phone", item.getPhone(), "visitorIds", item.zhiYouBaoCredentialsIds());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code shared with RecipientLayout, which started the address picker.
		if (requestCode == RecipientLayout.REQUEST_ADDRESS && resultCode == RESULT_OK) {
			mRecipientLayout.setAddress(new Gson().fromJson(data.getStringExtra("intent_key_address"), AddressInfo.class));
		}
	}

	@Override
	public void showOnlinePayOptions(List<PaymentInfo> paymentInfos) {
		mPayOptions.setData(paymentInfos);
	}

	@Override
	public void onCreateOrderSuccess(ResponseCreateOrderItem responseCreateOrderItem, int orderId) {
		// The order detail screen gets the order id and a flag marking it as just paid.
		startActivity(new Intent(this, OrderDetailActivity.class).putExtra("intent_key_order_id", orderId).putExtra("intent_key_pay_success", true));
		finish();
	}

	@Override
	protected void onDestroy() {
		mPresenter.unSubscribe();
		super.onDestroy();
	}
}
