/*
 * Sends refund and return applications to the REFUND_APPLY endpoint and passes the returned record
 * to the view's returnGoodsSuccess. The virtual and physical methods differ only in the type value
 * and extra parameters they build.
 */
package com.evmetro.znj.mine.returngoods;

import android.text.*;

import com.evmetro.znj.locallife.*;
import com.evmetro.znj.mine.returngoods.bean.*;
import com.evmetro.znj.util.*;

import java.util.*;

/** 提交退款/退货申请, 成功后交给界面 */
public class ReturnGoodsPresenter implements ReturnGoodsContract.Presenter {

	private final ReturnGoodsContract.View mView;

	public ReturnGoodsPresenter(ReturnGoodsContract.View view) {
		mView = view;
	}

	/** 虚拟商品: 退选中的消费码 */
	public void sendedVirtualApplyReGoods(RegoodsInfoBean bean, CouponSelectedItem selected) {
		// Codes are sent as one comma-joined string with type "virtual"; for example, ["A1", "B2"]
		// becomes "A1,B2".
		apply(bean.params("virtual", "codes", TextUtils.join(",", selected.codes)));
	}

	/** 实物: type "return" 退货, "unsend" 未发货退款 */
	public void applyReGoods(RegoodsInfoBean bean, String type) {
		apply(bean.params(type));
	}

	private void apply(Map<String, String> params) {
		// The view serves both as the call's owner and as the receiver of the result.
		LocalLifeApi.call(LocalLifeApi.api().applyRefund(Constants.Url.REFUND_APPLY, params), mView, mView::returnGoodsSuccess);
	}
}
