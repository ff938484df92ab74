/*
 * Describes one product line of an order: quantity, unit price, traveller count, refund figures
 * and its consumption codes in goodsCardList. It passes between Android components as a Parcelable
 * by writing the whole object, nested lists included, as one Gson JSON string and reading it back
 * the same way.
 */
package com.evmetro.znj.mine.order;

import android.os.*;

import com.evmetro.znj.mine.vouchers.*;
import com.google.gson.*;

import java.util.*;

/**
 * 订单中的一件商品 (购物车的一行); 退款页读取它的消费码与可退金额
 */
public class OrderItem implements Parcelable {

	private int orderItemId;
	private int productId;
	private int standardId;
	private String productName;
	private double price;
	private int num;
	/** 需要选择的游客数, 0 表示不需要 */
	private int travellerNum;
	private int source;
	private int canExpireback;
	private String canRefundAmount;
	private int nonRefundNum;
	private double refundAmount;
	private List<VouchersInfo> goodsCardList;
	/**
	 * Holds refund records as further OrderItem objects, so the type nests inside itself.
	 */
	private List<OrderItem> gdmmOrderRefundList;

	/**
	 * Leaves orderItemId, source, the refund fields and both lists at their defaults, 0 or null.
	 */
	public OrderItem(int productId, int standardId, String productName, double price, int num, int travellerNum) {
		this.productId = productId;
		this.standardId = standardId;
		this.productName = productName;
		this.price = price;
		this.num = num;
		this.travellerNum = travellerNum;
	}

	public int getOrderItemId() {
		return orderItemId;
	}

	public int getProductId() {
		return productId;
	}

	public int getStandardId() {
		return standardId;
	}

	public String getProductName() {
		return productName;
	}

	public double getPrice() {
		return price;
	}

	public int getNum() {
		return num;
	}

	public int getTravellerNum() {
		return travellerNum;
	}

	public int getSource() {
		return source;
	}

	public int getCanExpireback() {
		return canExpireback;
	}

	public String getCanRefundAmount() {
		return canRefundAmount;
	}

	public int getNonRefundNum() {
		return nonRefundNum;
	}

	public double getRefundAmount() {
		return refundAmount;
	}

	public List<VouchersInfo> getGoodsCardList() {
		return goodsCardList;
	}

	public List<OrderItem> getGdmmOrderRefundList() {
		return gdmmOrderRefundList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes exactly one string, and createFromParcel reads exactly that string back. Writing
		// any extra value here would shift what the reader gets.
		dest.writeString(new Gson().toJson(this));
	}

	public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
		@Override
		public OrderItem createFromParcel(Parcel source) {
			return new Gson().fromJson(source.readString(), OrderItem.class);
		}

		@Override
		public OrderItem[] newArray(int size) {
			return new OrderItem[size];
		}
	};
}
