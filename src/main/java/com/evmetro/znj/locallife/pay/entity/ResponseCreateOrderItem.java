/*
 * Carries the result of creating an order: the order id, its order info and the online payment
 * parameters; only orderInfo has a setter.
 */
package com.evmetro.znj.locallife.pay.entity;

/** 下单结果: 订单 id, 订单信息, 在线支付的参数 */
public class ResponseCreateOrderItem {

	private int orderId;
	private ResponseOrderInfo orderInfo;
	private String payParams;

	public int getOrderId() {
		return orderId;
	}

	public ResponseOrderInfo getOrderInfo() {
		return orderInfo;
	}

	public void setOrderInfo(ResponseOrderInfo orderInfo) {
		this.orderInfo = orderInfo;
	}

	public String getPayParams() {
		return payParams;
	}
}
