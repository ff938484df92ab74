/*
 * Groups one shop's part of an order request: the shop id, the buyer's remark and that shop's
 * product lines, each filled in by its own setter.
 */
package com.evmetro.znj.locallife.pay.entity;

import java.util.*;

/** 下单请求中的一个店铺: 店铺, 买家留言, 商品 */
public class RequestShoppingCartInfo {

	private int shopId;
	private String remark;
	private List<RequestProduct> products;

	public void setShopId(int shopId) {
		this.shopId = shopId;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setProducts(List<RequestProduct> products) {
		this.products = products;
	}
}
