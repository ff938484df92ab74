/*
 * Presenter for bill payment screens. queryOnlinePayOptions caches the payment options, and order
 * looks up the chosen option in that cache, so it must succeed first. order creates the order,
 * then pays by balance after a password prompt or hands the pay parameters to MMPay. Some methods
 * cast mView to MobileRechargeView, so those need a view that implements it. PayObserver turns
 * failures into a hidden indicator or a pay-password error.
 */
package com.evmetro.znj.locallife.bianmin.recharge.presenter;

import com.evmetro.lib.base.*;
import com.evmetro.lib.http.*;
import com.evmetro.lib.http.exception.*;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.bianmin.model.*;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.contract.*;
import com.evmetro.znj.locallife.pay.entity.*;
import com.evmetro.znj.mine.balance.entity.*;
import com.evmetro.znj.mine.recharge.*;
import com.evmetro.znj.util.*;
import com.njgdmm.lib.mmpay.*;

import java.util.*;

import io.reactivex.Observable;

/**
 * 便民缴费: 支付方式, 余额与话费折扣, 下单, 余额 (支付密码) 或在线支付
 */
public class RechargePresenter extends RxPresenter implements RechargeContract.Presenter {

	/** 服务器: 支付密码错误 */
	public static final int CODE_PAY_PWD_ERROR = 3003;

	private final RechargeContract.PayView mView;
	/**
	 * Empty until queryOnlinePayOptions succeeds. Until then order rejects every paymentId.
	 */
	private List<PaymentInfo> mPaymentInfos = new ArrayList<>();

	public RechargePresenter(RechargeContract.PayView view) {
		mView = view;
	}

	@Override
	public void getData() {
	}

	private static ApiService api() {
		return RetrofitManager.getInstance().getApiService();
	}

	/**
	 * Unwraps the data, maps errors through transformError and applies the schedulers, with no
	 * retry view.
	 */
	private static <T> Observable<T> call(Observable<com.evmetro.lib.http.JsonCallback<T>> observable) {
		return observable.map(RxUtil.transformerJson()).onErrorResumeNext(RxUtil.<T>transformError()).compose(RxUtil.<T>applySchedulers());
	}

	@Override
	public void queryOnlinePayOptions(MMPay mmPay) {
		addSubscribe(call(api().getPayOptions(Constants.Url.PAY_OPTIONS)).subscribeWith(new SimpleDisposableObserver<List<PaymentInfo>>() {
			@Override
			public void onNext(List<PaymentInfo> paymentInfos) {
				mPaymentInfos = paymentInfos;
				mView.showOnlinePayOptions(paymentInfos);
			}
		}));
	}

	@Override
	public void getUserBalanceAndMobileDiscount() {
		RechargeContract.MobileRechargeView view = (RechargeContract.MobileRechargeView) mView;
		// zip emits once all three requests have returned, packing them as balance, discount and
		// hint at indexes 0, 1 and 2.
		addSubscribe(Observable.zip(call(api().getBalance(Constants.Url.BALANCE_INFO)), call(api().getMobileDiscount(Constants.Url.MOBILE_DISCOUNT)),
				call(api().getMobileHint(Constants.Url.MOBILE_HINT)), (balance, discount, hint) -> new Object[]{balance, discount, hint})
				.subscribeWith(new SimpleDisposableObserver<Object[]>() {
					@Override
					public void onNext(Object[] result) {
						view.showUserBalance((BalanceInfo) result[0], (MobileHintBean) result[2]);
						view.showMobileDiscountInfo((MobileDiscountBean) result[1]);
					}
				}));
	}

	@Override
	public void checkGoodsBeforeOrder(int num, String goodsType, int goodsId, int skuId, String value) {
		// Unlike call(), this chain uses transformerRetryWhen with the view.
		addSubscribe(api().checkGoods(Constants.Url.ORDER_CHECK, num, goodsType, goodsId, skuId, value)
				.map(RxUtil.transformerBaseJson()).compose(RxUtil.transformerRetryWhen(mView))
				.subscribeWith(new SimpleDisposableObserver<Boolean>() {
					@Override
					public void onNext(Boolean ok) {
						((RechargeContract.MobileRechargeView) mView).checkOrderSuccess();
					}
				}));
	}

	@Override
	public void orderHuaFei(MMPay mmPay, int paymentId, String value, String remark, String phone) {
		Map<String, String> params = new HashMap<>();
		// Mobile top-ups always send goodsType HUAFEI.
		params.put("goodsType", "HUAFEI");
		params.put("value", value);
		params.put("remark", remark);
		params.put("phone", phone);
		order(mmPay, paymentId, params);
	}

	/** 下单, 再用所选的支付方式支付: 余额要输入支付密码, 在线支付交给 MMPay */
	@Override
	public void order(MMPay mmPay, int paymentId, Map<String, String> params) {
		PaymentInfo payment = null;
		// The loop does not break, so if ids repeat, the last match wins.
		for (PaymentInfo info : mPaymentInfos) {
			if (info.getPaymentId() == paymentId) {
				payment = info;
			}
		}
		if (payment == null) {
			ToastUtil.showShortToast("请选择支付方式");
			return;
		}
		// This is an effectively final copy, so the lambdas below can capture it.
		PaymentInfo chosen = payment;
		// The id is written into the caller's map, which is also the request body.
		params.put("paymentId", String.valueOf(paymentId));
		mView.showPayingIndicator();
		addSubscribe(call(api().createOrder(Constants.Url.ORDER_CREATE, params)).subscribeWith(new PayObserver<ResponseCreateOrderItem>() {
			@Override
			public void onNext(ResponseCreateOrderItem item) {
				// The indicator is hidden before branching. The balance path shows it again only
				// after the password is entered.
				mView.hidePayingIndicator();
				if (chosen.isBalance()) {
					// The amount is shown with two decimals. For example, 12.5 becomes "12.50".
					String amount = String.format(Locale.CHINA, "%.2f", item.getOrderInfo().getAmountAllPay());
					mView.inputPayPwd(amount, password -> payByBalance(item, password));
					return;
				}
				// MMPay reports paid with a message. Only a paid result reaches
				// onCreateOrderSuccess, and anything else shows the message.
				mmPay.pay(chosen.getChannel(), item.getPayParams(), (paid, msg) -> {
					if (paid) {
						mView.onCreateOrderSuccess(item, item.getOrderId());
					} else {
						ToastUtil.showShortToast(msg);
					}
				});
			}
		}));
	}

	private void payByBalance(ResponseCreateOrderItem item, String password) {
		mView.showPayingIndicator();
		// The password goes through Tool.md5 before it is sent.
		addSubscribe(call(api().payByBalance(Constants.Url.ORDER_PAY_BY_BALANCE, item.getOrderId(), Tool.md5(password)))
				.subscribeWith(new PayObserver<ResponseOrderInfo>() {
					@Override
					public void onNext(ResponseOrderInfo orderInfo) {
						mView.hidePayingIndicator();
						// The order info from the balance payment replaces the one from order
						// creation before success is reported.
						item.setOrderInfo(orderInfo);
						mView.onCreateOrderSuccess(item, item.getOrderId());
					}
				}));
	}

	/** 出错时收起支付中的提示; 支付密码错误时让界面提示重试 */
	private abstract class PayObserver<T> extends SimpleDisposableObserver<T> {
		@Override
		public void onError(Throwable e) {
			mView.hidePayingIndicator();
			ApiException exception = ExceptionEngine.handleException(e);
			// A pay-password error goes to onPayPwdError so the screen can prompt again. Other
			// errors get the default handling.
			if (exception.getCode() == CODE_PAY_PWD_ERROR) {
				mView.onPayPwdError(exception.getMessage());
			} else {
				super.onError(e);
			}
		}
	}
}
