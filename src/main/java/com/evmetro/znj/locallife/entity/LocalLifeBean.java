/*
 * Plain public-field data holders for local-life content: home entries, goods with specs, flash
 * sale, shop and discussion data, and coupons. They carry no behaviour; the pay screens read
 * Coupon.condition and Coupon.amount.
 */
package com.evmetro.znj.locallife.entity;

import java.util.*;

/**
 * 本地生活的数据: 首页条目 / 区域 / 讨论 (Entry), 商品, 规格, 抢购, 店铺, 优惠券
 */
public class LocalLifeBean {

	/** 首页条目 (type: category / goods / shop / recharge), 区域, 讨论 (name 为用户, desc 为内容) */
	public static class Entry {
		public String type;
		public int id;
		public String name;
		public String desc;
	}

	public static class Goods {
		public int id;
		public String name;
		public String desc;
		public String imgUrl;
		public double price;
		public double originalPrice;
		public double freight;
		public int stock;
		public int sales;
		public int shopId;
		public int zoneId;
		public String zoneName;
		public List<String> labels;
		public String purchaseInfo;
		public boolean needPassword;
		/** 门票: 下单时按数量选择游客 */
		public boolean ticket;
		public boolean collected;
		public int couponCount;
		public int commentCount;
		public int goodRate;
		public int discussCount;
		public List<Entry> discussions;
		public List<Standard> standards;
		public SnapUp snapUp;
		public Shop shop;
	}

	public static class Standard {
		public int id;
		public String name;
		public double price;
		public int stock;
	}

	public static class SnapUp {
		public double price;
		public long startTime;
		public long endTime;
		public int stock;
		public int total;
		public boolean reminded;
	}

	public static class Shop {
		public int id;
		public String name;
		public String imgUrl;
		public String intro;
		public String address;
		public String tel;
		public double lat;
		public double lng;
		public int goodsNum;
		public int salesNum;
	}

	/**
	 * condition is the minimum goods amount for the coupon to be offered, since PromotionLayout
	 * keeps it when condition <= goods amount, and amount is subtracted from the payable total in
	 * OrderConfirmActivity.
	 */
	public static class Coupon {
		public int id;
		public double amount;
		public double condition;
		public String category;
		public String desc;
		public String expiry;
		public boolean obtained;
	}
}
