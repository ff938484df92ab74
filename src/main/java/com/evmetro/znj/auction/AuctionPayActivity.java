package com.evmetro.znj.auction;

import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.view.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.*;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.contract.*;
import com.evmetro.znj.locallife.pay.*;
import com.evmetro.znj.locallife.pay.entity.*;
import com.evmetro.znj.login.widget.*;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.mine.address.*;
import com.evmetro.znj.mine.recharge.*;
import com.evmetro.znj.util.*;
import com.google.gson.*;
import com.njgdmm.lib.mmpay.*;

import java.util.*;

import butterknife.*;

/** 拍得的拍品支付: 余额 (支付密码) 或在线支付 */
public class AuctionPayActivity extends BaseWithDialogActivity implements RechargeContract.PayView {

	@BindView(R.id.toolbar)
	ToolbarActionbar mTool;
	@BindView(R.id.confirm_order_recipient_layout)
	RecipientLayout mRecipientLayout;
	@BindView(R.id.tv_auction_name)
	TextView tvName;
	@BindView(R.id.tv_auction_price)
	MoneyTextView offerPrice;
	@BindView(R.id.rel_fee)
	RelativeLayout relFee;
	@BindView(R.id.tv_auction_free)
	MoneyTextView freePrice;
	@BindView(R.id.remark)
	View remarkContainer;
	@BindView(R.id.rel_num)
	RelativeLayout relNum;
	@BindView(R.id.tv_auction_num)
	TextView tvNum;
	@BindView(R.id.tv_available_money)
	TextView availableMoney;
	@BindView(R.id.auction_pay_money)
	MoneyTextView payMoney;
	@BindView(R.id.et_auction_remark)
	ClearEditText etRemark;

	private final MMPay mMMPay = new MMPay(this);
	private final RechargePresenter mPresenter = new RechargePresenter(this);
	private PayCategoryLayout mOptions;
	private int mId;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_auction_pay);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mTool.setTitle(R.string.auction_pay);
		mOptions = findViewById(R.id.auction_pay_options);
		mId = getIntent().getIntExtra("intent_key_auction_id", 0);
		mRecipientLayout.loadDefault();
		mPresenter.queryOnlinePayOptions(mMMPay);
		AuctionBean.load(mId, this, a -> {
			tvName.setText(a.name);
			offerPrice.setText(getString(R.string.auction_end_price, a.price));
			freePrice.setText(getString(R.string.auction_fee, a.fee));
			payMoney.setAmount(a.price + a.fee);
		});
		LocalLifeApi.call(LocalLifeApi.api().getBalance(Constants.Url.BALANCE_INFO), null,
				b -> availableMoney.setText(getString(R.string.bianmin_balance, b.getAvailableAmount())));
	}

	@OnClick(R.id.btn_pay)
	void pay() {
		mPresenter.order(mMMPay, mOptions.getPaymentId(), LocalLifeApi.params("goodsType",
				"AUCTION", "value", mId, "addressId", mRecipientLayout.getAddressId(), "remark", etRemark.getText()));
	}

	@Override
	public void showOnlinePayOptions(List<PaymentInfo> paymentInfos) {
		mOptions.setData(paymentInfos);
	}

	@Override
	public void onCreateOrderSuccess(ResponseCreateOrderItem item, int orderId) {
		ToastUtil.showShortToast(R.string.pay_success);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == RecipientLayout.REQUEST_ADDRESS && resultCode == RESULT_OK) {
			mRecipientLayout.setAddress(new Gson().fromJson(data.getStringExtra("intent_key_address"), AddressInfo.class));
		}
	}
}
