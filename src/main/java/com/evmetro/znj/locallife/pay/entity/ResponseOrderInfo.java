/*
 * Describes a created order as a total amount to pay plus a list of sub-orders, each with an order
 * number and an add time held as a long; the class exposes getters only.
 */
package com.evmetro.znj.locallife.pay.entity;

import java.util.*;

/** 订单: 总金额与各子订单 (订单号, 下单时间) */
public class ResponseOrderInfo {

	private double amountAllPay;
	private List<OrderInfo> orderInfoList;

	public double getAmountAllPay() {
		return amountAllPay;
	}

	public List<OrderInfo> getOrderInfoList() {
		return orderInfoList;
	}

	public static class OrderInfo {
		private String orderSn;
		private long addTime;

		public String getOrderSn() {
			return orderSn;
		}

		public long getAddTime() {
			return addTime;
		}
	}
}
