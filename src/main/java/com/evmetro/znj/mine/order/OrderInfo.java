/*
 * Holds one order. The constructor groups cart items under a shop id and name. The public fields
 * carry order-detail data that the detail screens read, such as status, amount, shop, logistics
 * steps and the refund record.
 */
package com.evmetro.znj.mine.order;

import com.evmetro.znj.locallife.entity.LocalLifeBean.*;
import com.evmetro.znj.mine.returngoods.bean.*;

import java.util.*;

/**
 * 一个店铺的订单 (购物车中按店铺分组的商品)
 */
public class OrderInfo {

	private int shopId;
	private String shopName;
	private List<OrderItem> orderItemList;
	/** 订单列表与详情: status 0 待付款, 1 待发货, 2 待收货, 3 待评价, 4 已完成, 5 待使用 */
	public int orderId;
	public int status;
	public boolean virtual;
	public double amount;
	public String orderSn;
	public String type;
	public String payTime;
	public String payName;
	public String phone;
	public String recipient;
	public String address;
	public Shop shop;
	/**
	 * Null means the order has no logistics, and the physical detail list then shows only its
	 * header row.
	 */
	public List<String> logistics;
	/**
	 * Null hides the refund row and its status text on the detail and status views.
	 */
	public CouponRegoodsBean refund;

	public OrderInfo(int shopId, String shopName, List<OrderItem> orderItemList) {
		this.shopId = shopId;
		this.shopName = shopName;
		this.orderItemList = orderItemList;
	}

	public int getShopId() {
		return shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public List<OrderItem> getOrderItemList() {
		return orderItemList;
	}
}
