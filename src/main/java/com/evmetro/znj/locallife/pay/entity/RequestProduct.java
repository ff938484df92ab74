/*
 * Holds one product line of an order request, copied from an OrderItem's product, standard and
 * count, with the shop and signature added afterwards through setSign.
 */
package com.evmetro.znj.locallife.pay.entity;

import com.evmetro.znj.mine.order.*;

/** 下单请求中的一件商品: 商品, 规格, 数量, 所属店铺与签名 */
public class RequestProduct {

	private int productId;
	private int standardId;
	private int num;
	private int shopId;
	private String sign;

	public RequestProduct(OrderItem item) {
		productId = item.getProductId();
		standardId = item.getStandardId();
		num = item.getNum();
	}

	public void setSign(int shopId, String sign) {
		this.shopId = shopId;
		this.sign = sign;
	}
}
