/*
 * One refund or return record as returned by the server. It is passed between screens as a
 * Parcelable that is written as a single Gson JSON string.
 */
package com.evmetro.znj.mine.returngoods.bean;

import android.os.*;

import com.google.gson.*;

import java.util.*;

/** 一条退款/退货记录 (status: 1 待寄回, 2 退款中, 3 已撤销, 4 已退款) */
public class CouponRegoodsBean implements Parcelable {

	public int id;
	public int orderId;
	public int status;
	public int num;
	public int source;
	public double refundAmount;
	public String productName;
	public String img;
	public String phone;
	public String time;
	public String payType;
	public String reason;
	public String express;
	public String expressSn;
	public String remark;
	public List<String> logistics;

	public void setSource(int source) {
		this.source = source;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The whole object goes into the parcel as one JSON string, so every field must be
		// something Gson can write and read.
		dest.writeString(new Gson().toJson(this));
	}

	public static final Creator<CouponRegoodsBean> CREATOR = new Creator<CouponRegoodsBean>() {
		@Override
		public CouponRegoodsBean createFromParcel(Parcel source) {
			// Reads the single string written by writeToParcel and rebuilds a new object from it.
			return new Gson().fromJson(source.readString(), CouponRegoodsBean.class);
		}

		@Override
		public CouponRegoodsBean[] newArray(int size) {
			return new CouponRegoodsBean[size];
		}
	};
}
