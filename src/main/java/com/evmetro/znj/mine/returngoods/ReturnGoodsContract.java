/*
 * Contract between the refund and return screens and ReturnGoodsPresenter.
 */
package com.evmetro.znj.mine.returngoods;

import com.evmetro.lib.base.*;
import com.evmetro.znj.mine.returngoods.bean.*;

/** 申请退款/退货 */
public interface ReturnGoodsContract {

	/**
	 * Receives the server's record once an application is accepted.
	 */
	interface View extends BaseView {
		void returnGoodsSuccess(CouponRegoodsBean reGoodsResultBean);
	}

	/** 虚拟商品 (消费码) 退款 */
	interface VirtualView extends View {
	}

	interface Presenter {
	}
}
