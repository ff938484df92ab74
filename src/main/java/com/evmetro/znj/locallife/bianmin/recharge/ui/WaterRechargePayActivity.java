/*
 * Shows the bill for the account number passed in the intent and, when it is payable, places a
 * WATER order through RechargePresenter with the option chosen in mPayOptions. onCreate starts two
 * independent loads: payment options through the presenter, answered in showOnlinePayOptions, and
 * the bill through the API, shown by showBill. A successful order is turned into the extras
 * RechargePayResultActivity expects, and this screen finishes.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.os.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.utils.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.bianmin.model.*;
import com.evmetro.znj.locallife.bianmin.recharge.model.*;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.*;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.contract.*;
import com.evmetro.znj.locallife.pay.entity.*;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.mine.recharge.*;
import com.evmetro.znj.util.*;
import com.njgdmm.lib.mmpay.*;

import java.util.*;

import butterknife.*;

/**
 * 水费账单: 待缴费时选择支付方式缴费; 无欠费, 暂停服务, 户号不存在时给出提示
 */
public class WaterRechargePayActivity extends BaseWithDialogActivity<RechargeContract.Presenter> implements RechargeContract.PayView {

	@BindView(R.id.toolbar)
	ToolbarActionbar mToolbar;
	@BindView(R.id.water_recharge_ready_to_pay_box)
	View mReadyToPay;
	@BindView(R.id.water_recharge_no_to_pay)
	View mNoPay;
	@BindView(R.id.water_recharge_out_of_service)
	View mNoService;
	@BindView(R.id.water_recharge_no_account_box)
	View mNoAccount;
	@BindView(R.id.water_recharge_none_account)
	TextView mNoPayAccountTextView;
	@BindView(R.id.water_recharge_type_image)
	ImageView mTypeImage;
	@BindView(R.id.water_recharge_type_text)
	TextView mTypeText;
	@BindView(R.id.water_recharge_type_kind)
	TextView mTypeKind;
	@BindView(R.id.water_recharge_none_type_text)
	TextView mNoneTypeText;
	@BindView(R.id.water_recharge_none_type_kind)
	TextView mNoneTypeKind;
	@BindView(R.id.water_recharge_pay_num)
	TextView mPayNum;
	@BindView(R.id.water_recharge_account)
	TextView mAccount;
	@BindView(R.id.water_recharge_error_image)
	ImageView mErrorImage;
	@BindView(R.id.water_recharge_error_msg)
	TextView mErrorMsg;
	@BindView(R.id.payment_option_layout)
	PayCategoryLayout mPayOptions;

	/**
	 * Built with this screen as its view, so presenter results arrive in the PayView callbacks
	 * below; unsubscribed in onDestroy.
	 */
	private final RechargePresenter mPresenter = new RechargePresenter(this);
	private MMPay mMMPay;
	private String mAccountNo;

	@Override
	protected void parserIntent() {
		// The account number is used both to fetch the bill and as the order value.
		mAccountNo = getIntent().getStringExtra("intent_key_account");
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_water_recharge_pay);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToolbar.setTitle(R.string.water_title);
		// One MMPay instance is shared by the payment-option query and the order call.
		mMMPay = new MMPay(this);
		mPresenter.queryOnlinePayOptions(mMMPay);
		RetrofitManager.getInstance().getApiService().getWaterBill(Constants.Url.WATER_BILL, mAccountNo)
				.map(RxUtil.transformerJson()).compose(RxUtil.transformerRetryWhen(this))
				.subscribe(new SimpleDisposableObserver<WaterBean.Bill>() {
					@Override
					public void onNext(WaterBean.Bill bill) {
						showBill(bill);
					}
				});
	}

	private void showBill(WaterBean.Bill bill) {
		// Array order maps bill.state to a panel: 0 shows mReadyToPay, 1 mNoPay, 2 mNoService, 3
		// mNoAccount; e.g. state 2 shows only mNoService, and a value outside 0 to 3 hides all
		// four.
		View[] boxes = {mReadyToPay, mNoPay, mNoService, mNoAccount};
		for (int i = 0; i < boxes.length; i++) {
			boxes[i].setVisibility(i == bill.state ? View.VISIBLE : View.GONE);
		}
		// The company appears in both the payable and the no-arrears panels, so both views are
		// filled.
		mTypeKind.setText(bill.company);
		mNoneTypeKind.setText(bill.company);
		mAccount.setText(bill.account + "  " + bill.owner);
		mNoPayAccountTextView.setText(bill.account);
		// Locale.CHINA fixes the decimal point; e.g. an amount of 12.5 shows as "¥12.50".
		mPayNum.setText(String.format(Locale.CHINA, "¥%.2f", bill.amount));
		mErrorMsg.setText(bill.msg);
	}

	@OnClick(R.id.water_recharge_pay_now)
	void waterRechargePayNow() {
		Map<String, String> params = new HashMap<>();
		// goodsType WATER with the account number as value tells the order what is being paid.
		params.put("goodsType", "WATER");
		params.put("value", mAccountNo);
		mPresenter.order(mMMPay, mPayOptions.getPaymentId(), params);
	}

	@Override
	public void showOnlinePayOptions(List<PaymentInfo> paymentInfos) {
		mPayOptions.setData(paymentInfos);
	}

	@Override
	public void onCreateOrderSuccess(ResponseCreateOrderItem responseCreateOrderItem, int orderId) {
		ResponseOrderInfo info = responseCreateOrderItem.getOrderInfo();
		// Only the first order in the list supplies the time and order number.
		ResponseOrderInfo.OrderInfo order = info.getOrderInfoList().get(0);
		Bundle params = new Bundle();
		params.putInt("key_pay_type_native_int", PayTypeEnum.Water.getNativeInt());
		params.putString("intent_key_amount", String.valueOf(info.getAmountAllPay()));
		// The four titles line up by index with the four details below; RechargePayResultActivity
		// prints them as pairs.
		params.putStringArrayList("key_pay_result_title", new ArrayList<>(Arrays.asList("缴费项目", "缴费户号", "支付时间", "订单号")));
		params.putStringArrayList("key_pay_result_detail", new ArrayList<>(Arrays.asList(getString(R.string.water_type), mAccountNo,
				TimeUtils.formatTime(String.valueOf(order.getAddTime()), "yyyy-MM-dd HH:mm"), order.getOrderSn())));
		NavigationUtil.toRechargePayResult(this, params);
		// Finishing means going back from the result screen does not return to this bill.
		finish();
	}

	@Override
	protected void onDestroy() {
		mPresenter.unSubscribe();
		super.onDestroy();
	}
}
