package com.evmetro.znj.mine.returngoods.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/** 一条退货记录 (status: 1 待寄回, 3 已撤销) */
public class CouponRegoodsBean implements Parcelable {

  public int id;
  public int status;
  public int num;
  public double refundAmount;
  public String productName;
  public String phone;
  public String time;
  public String payType;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(new Gson().toJson(this));
  }

  public static final Creator<CouponRegoodsBean> CREATOR = new Creator<CouponRegoodsBean>() {
    @Override
    public CouponRegoodsBean createFromParcel(Parcel source) {
      return new Gson().fromJson(source.readString(), CouponRegoodsBean.class);
    }

    @Override
    public CouponRegoodsBean[] newArray(int size) {
      return new CouponRegoodsBean[size];
    }
  };
}
