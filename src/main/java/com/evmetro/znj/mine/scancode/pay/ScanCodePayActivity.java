/*
 * Lets the user pay the merchant behind a scanned code. The code comes in the intent, the
 * merchant's name and icon are fetched with it, and the user types an amount and picks a payment
 * option. The shared RechargePresenter loads the online payment options through the MMPay instance
 * and later places the order with that same instance. When the order succeeds, a result screen
 * opens showing merchant, payment time and order number, and this screen closes.
 */
package com.evmetro.znj.mine.scancode.pay;

import android.os.Bundle;
import android.text.*;
import android.widget.*;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.bianmin.recharge.model.PayTypeEnum;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.RechargePresenter;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.contract.RechargeContract;
import com.evmetro.znj.locallife.pay.entity.*;
import com.evmetro.znj.main.ui.BaseWithDialogActivity;
import com.evmetro.znj.mine.recharge.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.SimpleDraweeView;
import com.njgdmm.lib.mmpay.MMPay;

import java.util.*;

import butterknife.*;

/**
 * 扫码付款: 收款码对应的商家, 输入金额, 选择支付方式付款
 */
public class ScanCodePayActivity extends BaseWithDialogActivity<RechargeContract.Presenter> implements RechargeContract.PayView {

	@BindView(R.id.toolbar)
	ToolbarActionbar toolBar;
	@BindView(R.id.scodepay_shop_icon)
	SimpleDraweeView shopIcon;
	@BindView(R.id.scodepay_shop_name)
	TextView shopName;
	@BindView(R.id.scodepay_price_edit)
	EditText payPreiceEdit;
	@BindView(R.id.scodepay_taotal_tv)
	TextView totalPreice;
	@BindView(R.id.scodepay_rmb_tv)
	TextView rmbTv;
	@BindView(R.id.scodepay_confirm_tv)
	TextView confirmButtonTv;
	@BindView(R.id.payment_option_layout)
	PayCategoryLayout mPayOptions;

	/**
	 * Built at field initialization with this activity as its view, so showOnlinePayOptions and
	 * onCreateOrderSuccess receive its results; onDestroy calls unSubscribe on it.
	 */
	private final RechargePresenter mPresenter = new RechargePresenter(this);
	private MMPay mMMPay;
	private String mCode;

	@Override
	protected void parserIntent() {
		// The scanned code is used twice: for the shop lookup in onCreate and as the order's code
		// parameter in onConfirmClick.
		mCode = getIntent().getStringExtra("intent_key_code");
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_scan_code_pay);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toolBar.setTitle(R.string.scan_pay_title);
		// Must exist before queryOnlinePayOptions, which receives it; the same instance is passed
		// again when the order is placed.
		mMMPay = new MMPay(this);
		mPresenter.queryOnlinePayOptions(mMMPay);
		payPreiceEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The total mirrors the typed text on every edit, and an emptied field shows "0"
				// instead of a blank total.
				Util.setupMoneyTextView(totalPreice, s.length() == 0 ? "0" : s.toString(), 0.78f);
			}
		});
		// The returned map's shopName and shopIcon fill the header; the shown name is read back
		// later as the first detail on the result screen.
		RetrofitManager.getInstance().getApiService().getScanCodeShop(Constants.Url.SCAN_CODE_SHOP, mCode)
				.map(RxUtil.transformerJson()).compose(RxUtil.transformerRetryWhen(this))
				.subscribe(new SimpleDisposableObserver<Map<String, String>>() {
					@Override
					public void onNext(Map<String, String> shop) {
						shopName.setText(shop.get("shopName"));
						shopIcon.setImageURI(shop.get("shopIcon"));
					}
				});
	}

	@OnClick(R.id.scodepay_confirm_tv)
	void onConfirmClick() {
		String amount = payPreiceEdit.getText().toString().trim();
		// Empty text, or any value that parses to zero or less (for example "0", "0.00" or "-3"),
		// gets a hint and stops here, before any login step or order.
		if (amount.isEmpty() || Double.parseDouble(amount) <= 0) {
			ToastUtil.showShortToast(R.string.scan_pay_hint);
			return;
		}
		// The order is built inside the callback given to gotoLogin, and it captures the trimmed
		// amount string as the value parameter.
		NavigationUtil.gotoLogin(() -> {
			Map<String, String> params = new HashMap<>();
			params.put("goodsType", "SCAN");
			params.put("code", mCode);
			params.put("value", amount);
			// The payment id is whichever option the options layout holds as selected at this
			// moment.
			mPresenter.order(mMMPay, mPayOptions.getPaymentId(), params);
		});
	}

	@Override
	public void showOnlinePayOptions(List<PaymentInfo> paymentInfos) {
		mPayOptions.setData(paymentInfos);
	}

	@Override
	public void onCreateOrderSuccess(ResponseCreateOrderItem responseCreateOrderItem, int orderId) {
		ResponseOrderInfo info = responseCreateOrderItem.getOrderInfo();
		// Only the first entry of the order list supplies the time and the order number.
		ResponseOrderInfo.OrderInfo order = info.getOrderInfoList().get(0);
		Bundle params = new Bundle();
		params.putInt("key_pay_type_native_int", PayTypeEnum.ScanCode.getNativeInt());
		params.putString("intent_key_amount", String.valueOf(info.getAmountAllPay()));
		// The title and detail lists are parallel by index: 0 is the shop name, 1 is the addTime
		// formatted as yyyy-MM-dd HH:mm, and 2 is the order number.
		params.putStringArrayList("key_pay_result_title", new ArrayList<>(Arrays.asList(getString(R.string.scan_pay_shop), "支付时间", "订单号")));
		params.putStringArrayList("key_pay_result_detail", new ArrayList<>(Arrays.asList(shopName.getText().toString(),
				TimeUtils.formatTime(String.valueOf(order.getAddTime()), "yyyy-MM-dd HH:mm"), order.getOrderSn())));
		NavigationUtil.toRechargePayResult(this, params);
		// Closing after opening the result means back navigation from the result does not return
		// to this filled-in payment form.
		finish();
	}

	@Override
	protected void onDestroy() {
		mPresenter.unSubscribe();
		super.onDestroy();
	}
}
