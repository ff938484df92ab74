package com.evmetro.znj.mine.returngoods.bean;

import com.evmetro.znj.locallife.LocalLifeApi;

import java.util.Map;

/** 退货申请: 订单商品, 原因, 件数 */
public class RegoodsInfoBean {

  private String orderItemId;
  private String reasonSended;
  private int num;

  public void setOrderItemId(String orderItemId) {
    this.orderItemId = orderItemId;
  }

  public void setReasonSended(String reasonSended) {
    this.reasonSended = reasonSended;
  }

  public void setNum(int num) {
    this.num = num;
  }

  public Map<String, String> params() {
    return LocalLifeApi.params("orderItemId", orderItemId, "reason", reasonSended, "num", num);
  }
}
