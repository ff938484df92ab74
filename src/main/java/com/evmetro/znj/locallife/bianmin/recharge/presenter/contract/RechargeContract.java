/*
 * Declares the contract between the recharge and order screens and the presenter that queries
 * payment options and places orders. Screens implement PayView, or MobileRechargeView for mobile
 * top-up, to receive payment options, paying-indicator toggles, the password prompt and the order
 * result. They drive the presenter through Presenter and call unSubscribe when destroyed, as both
 * screens shown do in onDestroy.
 */
package com.evmetro.znj.locallife.bianmin.recharge.presenter.contract;

import com.evmetro.lib.base.*;
import com.evmetro.znj.locallife.bianmin.model.*;
import com.evmetro.znj.locallife.pay.entity.*;
import com.evmetro.znj.mine.balance.entity.*;
import com.evmetro.znj.mine.recharge.*;
import com.njgdmm.lib.mmpay.*;

import java.util.*;

public interface RechargeContract {

	/**
	 * Callback handed to inputPayPwd; the view calls it with the password the user typed.
	 */
	interface OnPayPwdListener {
		void onPayPwd(String password);
	}

	/** 下单并支付的界面 (余额支付时输入支付密码, 见 BaseWithDialogActivity) */
	interface PayView extends BaseView {
		void showOnlinePayOptions(List<PaymentInfo> paymentInfos);

		void showPayingIndicator();

		void hidePayingIndicator();

		void inputPayPwd(String amount, OnPayPwdListener listener);

		void onPayPwdError(String msg);

		/** 订单已支付 */
		void onCreateOrderSuccess(ResponseCreateOrderItem responseCreateOrderItem, int orderId);
	}

	interface MobileRechargeView extends PayView {
		void showUserBalance(BalanceInfo balanceInfo, MobileHintBean hintBean);

		void showMobileDiscountInfo(MobileDiscountBean mobileDiscountBean);

		void checkOrderSuccess();

		void paySuccess(ResponseOrderInfo orderInfo);
	}

	interface Presenter {
		void queryOnlinePayOptions(MMPay mmPay);

		void getUserBalanceAndMobileDiscount();

		void checkGoodsBeforeOrder(int num, String goodsType, int goodsId, int skuId, String value);

		void orderHuaFei(MMPay mmPay, int paymentId, String value, String remark, String phone);

		void order(MMPay mmPay, int paymentId, Map<String, String> params);

		void unSubscribe();
	}
}
