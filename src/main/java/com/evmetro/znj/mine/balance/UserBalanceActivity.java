/*
 * Shows the user's balance: total, available, frozen, this month's figure, and a two-page bill
 * view, with actions to recharge and refund. onCreate starts two requests. RechargePresenter
 * delivers the online payment options into mPaymentInfos through showOnlinePayOptions, and load
 * fetches a BalanceInfo that showBalance draws. A recharge creates an order with the first payment
 * option that is not balance, and the balance is loaded again after a successful order and after a
 * refund. The selected state of the show/hide icon is the masking flag that showBalance reads.
 */
package com.evmetro.znj.mine.balance;

import android.os.*;
import android.support.v4.view.*;
import android.support.v7.app.*;
import android.text.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.utils.*;
import com.evmetro.lib.view.*;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.*;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.contract.*;
import com.evmetro.znj.locallife.pay.entity.*;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.mine.balance.entity.*;
import com.evmetro.znj.mine.recharge.*;
import com.evmetro.znj.util.*;
import com.njgdmm.lib.mmpay.*;

import java.util.*;

import butterknife.*;
import io.reactivex.Observable;

/**
 * 我的余额: 总额, 可用, 冻结 (退款中), 本月支出, 收入/支出明细; 显示/隐藏, 充值 (在线支付), 退还余额
 */
public class UserBalanceActivity extends BaseWithDialogActivity<RechargeContract.Presenter> implements RechargeContract.PayView {

	@BindView(R.id.balance_copyright)
	BabushkaText mCopyright;
	@BindView(R.id.balance_total_amount)
	BabushkaText mTotalAmount;
	@BindView(R.id.balance_available_amount)
	BabushkaText mAvailableAmount;
	@BindView(R.id.balance_freeze_amount)
	BabushkaText mFreezeAmount;
	@BindView(R.id.balance_current_month_amount)
	MoneyTextView mCurMonthAmount;
	@BindView(R.id.balance_show_hide)
	ImageView mShowOrHide;
	@BindView(R.id.balance_tab_layout)
	TabLayout mTabLayout;
	@BindView(R.id.balance_viewpager)
	ViewPager mPager;
	@BindView(R.id.common_ad_view_layout)
	CommonAdView adView;

	/**
	 * Created together with the activity, with the activity as its view; onDestroy unsubscribes
	 * it.
	 */
	private final RechargePresenter mPresenter = new RechargePresenter(this);
	private MMPay mMMPay;
	private BalanceInfo mBalance;
	private List<PaymentInfo> mPaymentInfos;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_user_balance);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.balance_title);
		mMMPay = new MMPay(this);
		adView.sendAdRequest("balance");
		mTabLayout.setupWithViewPager(mPager);
		mPresenter.queryOnlinePayOptions(mMMPay);
		// load serves the first fetch, the refund and the reload after an order, and each of those
		// requests yields a BalanceInfo.
		load(RetrofitManager.getInstance().getApiService().getBalance(Constants.Url.BALANCE_INFO));
	}

	private void load(Observable<com.evmetro.lib.http.JsonCallback<BalanceInfo>> request) {
		// The map step unwraps the JsonCallback to its BalanceInfo, and the retry transformer is
		// tied to this activity. Only onNext is overridden here.
		request.map(RxUtil.transformerJson()).compose(RxUtil.transformerRetryWhen(this))
				.subscribe(new SimpleDisposableObserver<BalanceInfo>() {
					@Override
					public void onNext(BalanceInfo balanceInfo) {
						mBalance = balanceInfo;
						showBalance();
					}
				});
	}

	private void showBalance() {
		// A selected icon means the amounts are masked.
		boolean hidden = mShowOrHide.isSelected();
		mTotalAmount.setText(getString(R.string.balance_total, money(mBalance.getTotalAmount(), hidden)));
		mAvailableAmount.setText(getString(R.string.balance_available, money(mBalance.getAvailableAmount(), hidden)));
		mFreezeAmount.setText(getString(R.string.balance_freeze, money(mBalance.getFreezeAmount(), hidden)));
		mCurMonthAmount.setAmount(mBalance.getCurMonthAmount());
		// A new adapter each time makes both pages rebuild from the current mBalance, since
		// instantiateItem reads the bills when a page is created.
		mPager.setAdapter(new BillAdapter());
	}

	private static String money(double amount, boolean hidden) {
		// For example, money(12.5, false) gives "¥12.50" and any amount with hidden true gives
		// "****"; Locale.CHINA keeps '.' as the decimal mark.
		return hidden ? "****" : String.format(Locale.CHINA, "¥%.2f", amount);
	}

	@OnClick(R.id.balance_show_hide)
	void onClickShowOrHideBalance() {
		mShowOrHide.setSelected(!mShowOrHide.isSelected());
		// Toggling before the balance arrives only flips the icon; the first showBalance then
		// applies the chosen state.
		if (mBalance != null) {
			showBalance();
		}
	}

	@OnClick(R.id.balance_recharge)
	void onClickRecharge() {
		EditText amount = new EditText(this);
		// Digits with a decimal point are allowed, with no sign flag, so a minus sign cannot be
		// typed.
		amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		amount.setHint(R.string.balance_recharge_hint);
		amount.setId(R.id.balance_recharge_amount);
		new AlertDialog.Builder(this).setTitle(R.string.balance_recharge).setView(amount)
				.setNegativeButton(R.string.pay_cancel, null)
				.setPositiveButton(R.string.pay_now, (dialog, which) -> recharge(amount.getText().toString()))
				.show();
	}

	/** 余额用在线支付充值 (第一个在线支付方式) */
	private void recharge(String amount) {
		// Empty text and values of zero or less, such as "0" or "0.00", only show the hint as a
		// toast.
		if (amount.isEmpty() || Double.parseDouble(amount) <= 0) {
			ToastUtil.showShortToast(R.string.balance_recharge_hint);
			return;
		}
		// The first option that is not balance is used, and the typed text is sent unchanged as
		// "value", for example "20.5". If every option is a balance option, nothing is ordered.
		for (PaymentInfo info : mPaymentInfos) {
			if (!info.isBalance()) {
				Map<String, String> params = new HashMap<>();
				params.put("goodsType", "RECHARGE");
				params.put("value", amount);
				mPresenter.order(mMMPay, info.getPaymentId(), params);
				return;
			}
		}
	}

	@OnClick(R.id.balance_refund)
	void onClickRefund() {
		new AlertDialog.Builder(this).setMessage(R.string.balance_refund_tips)
				.setNegativeButton(R.string.pay_cancel, null)
				.setPositiveButton(R.string.balance_refund, (dialog, which) ->
						load(RetrofitManager.getInstance().getApiService().refundBalance(Constants.Url.BALANCE_REFUND)))
				.show();
	}

	@Override
	public void showOnlinePayOptions(List<PaymentInfo> paymentInfos) {
		mPaymentInfos = paymentInfos;
	}

	@Override
	public void onCreateOrderSuccess(ResponseCreateOrderItem responseCreateOrderItem, int orderId) {
		// The order id is not used; a successful order only triggers a fresh balance fetch.
		load(RetrofitManager.getInstance().getApiService().getBalance(Constants.Url.BALANCE_INFO));
	}

	@Override
	protected void onDestroy() {
		mPresenter.unSubscribe();
		super.onDestroy();
	}

	/** 明细: 收入 / 支出 两页 */
	private class BillAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return getString(position == 0 ? R.string.balance_income : R.string.balance_expense);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Page 0 collects bills with a positive amount, and page 1 collects those at zero or
			// below, so a zero amount is listed under expense. "%+.2f" forces a sign: 10 prints
			// "+10.00" and -3.5 prints "-3.50".
			StringBuilder text = new StringBuilder();
			for (BalanceInfo.Bill bill : mBalance.getBills()) {
				if ((bill.amount > 0) == (position == 0)) {
					text.append(TimeUtils.formatTime(String.valueOf(bill.time), "MM-dd HH:mm")).append("  ").append(bill.title)
							.append(String.format(Locale.CHINA, "  %+.2f\n", bill.amount));
				}
			}
			TextView page = new TextView(container.getContext());
			// Padding values are raw pixels, not dp.
			page.setPadding(32, 16, 32, 16);
			page.setText(text);
			container.addView(page);
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The page view itself is the key object, so it is removed directly; isViewFromObject
			// matches on identity.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}
}
