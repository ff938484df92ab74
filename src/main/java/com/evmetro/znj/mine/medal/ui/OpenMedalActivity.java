/*
 * Lets the user buy one of three medal levels. On create it asks the presenter for payment
 * options, which arrive in showOnlinePayOptions, and loads MEDAL_INFO for the levels, prices,
 * opened state and balance. The three boxes set mLevel. doPay compares the balance with that
 * level's price to pick a balance or online payment option and places a MEDAL order through the
 * presenter. A successful order reloads the page.
 */
package com.evmetro.znj.mine.medal.ui;

import android.os.*;
import android.view.*;
import android.widget.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.community.forum.*;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.*;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.contract.*;
import com.evmetro.znj.locallife.pay.entity.*;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.mine.recharge.*;
import com.evmetro.znj.util.*;
import com.njgdmm.lib.mmpay.*;
import java.util.*;
import butterknife.*;
import static com.evmetro.znj.community.forum.ForumApi.*;

/**
 * 开通勋章: 普通 / 白银 / 黄金三档, 余额够时用余额 (支付密码) 支付, 不够时在线支付
 */
public class OpenMedalActivity extends BaseWithDialogActivity<RechargeContract.Presenter> implements RechargeContract.PayView {

	@BindView(R.id.toolbar) ToolbarActionbar mToolbar;
	@BindView(R.id.open_medal_default) FrameLayout mContainerDefault;
	@BindView(R.id.open_medal_silver) FrameLayout mContainerSilver;
	@BindView(R.id.open_medal_gold) FrameLayout mContainerGold;
	@BindView(R.id.open_medal_default_type) TextView mDefaultType;
	@BindView(R.id.open_medal_default_price) TextView mDefaultPrice;
	@BindView(R.id.open_medal_silver_type) TextView mSilverType;
	@BindView(R.id.open_medal_silver_price) TextView mSilverPrice;
	@BindView(R.id.open_medal_gold_type) TextView mGoldType;
	@BindView(R.id.open_medal_gold_price) TextView mGoldPrice;
	@BindView(R.id.open_medal_default_mask) View mDefaultMask;
	@BindView(R.id.open_medal_silver_mask) View mSilverMask;
	@BindView(R.id.open_medal_gold_mask) View mGoldMask;
	@BindView(R.id.medal_details_case_lt) TextView condition;
	@BindView(R.id.medal_details_case_desc_lt) TextView conditionDetail;
	@BindView(R.id.medal_details_case_rt) TextView levelUp;
	@BindView(R.id.medal_details_case_desc_rt) TextView levelUpDetail;
	@BindView(R.id.medal_details_case_lb) TextView limitDate;
	@BindView(R.id.medal_details_case_desc_lb) TextView limitDateDetail;
	@BindView(R.id.medal_details_case_rb) TextView otherLimit;
	@BindView(R.id.medal_details_case_desc_rb) TextView otherLimitDetail;
	@BindView(R.id.bianmin_huafei_chongzhi_sale) TextView price;
	@BindView(R.id.open_medal_balance) TextView mAvailableBalanceTv;

	private final RechargePresenter mPresenter = new RechargePresenter(this);
	private MMPay mMMPay;
	/**
	 * Level maps from MEDAL_INFO; indices 0 to 2 match the default, silver and gold boxes.
	 */
	private List<Map<String, Object>> mLevels = new ArrayList<>();
	/**
	 * Filled by showOnlinePayOptions; empty until the presenter answers.
	 */
	private List<PaymentInfo> mPayments = new ArrayList<>();
	/**
	 * The selected level index: 0 until a box is tapped, and kept across reloads.
	 */
	private int mLevel;
	private double mBalance;

	@Override
	protected void setContentView() {
		setContentView(R.layout.me_activity_open_medal);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToolbar.setTitle(R.string.medal_open);
		mMMPay = new MMPay(this);
		mPresenter.queryOnlinePayOptions(mMMPay);
		View[] boxes = {mContainerDefault, mContainerSilver, mContainerGold};
		for (int i = 0; i < 3; i++) {
			// Copied into an effectively final local so that each listener captures its own index.
			int level = i;
			boxes[i].setOnClickListener(v -> select(level));
		}
		load();
	}

	private void load() {
		ForumApi.get(Constants.Url.MEDAL_INFO, this, m -> {
			mLevels = ForumApi.list(m, "levels");
			// The balance string is parsed so doPay can compare it with a level price.
			mBalance = Double.parseDouble(s(m, "balance"));
			mToolbar.setTitle(s(m, "name"));
			conditionDetail.setText(s(m, "condition"));
			levelUpDetail.setText(s(m, "levelUp"));
			limitDateDetail.setText(s(m, "limitDate"));
			otherLimitDetail.setText(s(m, "otherLimit"));
			mAvailableBalanceTv.setText(getString(R.string.medal_balance, s(m, "balance")));
			TextView[] types = {mDefaultType, mSilverType, mGoldType}, prices = {mDefaultPrice, mSilverPrice, mGoldPrice};
			View[] masks = {mDefaultMask, mSilverMask, mGoldMask};
			for (int i = 0; i < 3; i++) {
				types[i].setText(s(mLevels.get(i), "type"));
				prices[i].setText("¥" + s(mLevels.get(i), "price"));
				// A level's mask shows when its open flag is true.
				masks[i].setVisibility((Boolean) mLevels.get(i).get("open") ? View.VISIBLE : View.GONE);
			}
			// Reapplies the current selection so the price line matches the freshly loaded prices.
			select(mLevel);
		});
	}

	private void select(int level) {
		mLevel = level;
		mContainerDefault.setSelected(level == 0);
		mContainerSilver.setSelected(level == 1);
		mContainerGold.setSelected(level == 2);
		price.setText(getString(R.string.medal_price, s(mLevels.get(level), "price")));
	}

	@OnClick(R.id.my_medal_pay)
	void doPay() {
		Map<String, Object> level = mLevels.get(mLevel);
		if ((Boolean) level.get("open")) {
			ToastUtil.showShortToast(R.string.medal_opened);
			return;
		}
		// The balance pays when it covers the price. A balance of 30 against a price of 50 gives
		// false, so an online option is used; a balance of 50 gives true.
		boolean byBalance = mBalance >= Double.parseDouble(s(level, "price"));
		for (PaymentInfo payment : mPayments) {
			// The first option whose isBalance matches is used; if none matches, the tap does
			// nothing.
			if (payment.isBalance() == byBalance) {
				Map<String, String> params = new HashMap<>();
				params.put("goodsType", "MEDAL");
				params.put("value", s(level, "value"));
				// The order carries goods type MEDAL and the level's value field, paid with the
				// chosen option's id.
				mPresenter.order(mMMPay, payment.getPaymentId(), params);
				return;
			}
		}
	}

	@Override
	public void showOnlinePayOptions(List<PaymentInfo> paymentInfos) {
		mPayments = paymentInfos;
	}

	@Override
	public void onCreateOrderSuccess(ResponseCreateOrderItem responseCreateOrderItem, int orderId) {
		ToastUtil.showShortToast(R.string.medal_open_success);
		// Reloading refreshes the balance and the opened masks after the purchase.
		load();
	}

	@Override
	protected void onDestroy() {
		// Unsubscribes the presenter before the activity is torn down.
		mPresenter.unSubscribe();
		super.onDestroy();
	}
}
