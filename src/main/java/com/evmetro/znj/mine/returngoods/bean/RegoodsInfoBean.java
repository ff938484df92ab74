/*
 * Collects the fields of a refund or return application and turns them into request parameters.
 */
package com.evmetro.znj.mine.returngoods.bean;

import com.evmetro.znj.locallife.*;

import java.util.*;

/** 退款/退货申请: 订单商品, 原因, 说明, 件数 */
public class RegoodsInfoBean {

	private String orderItemId;
	private String reasonSended;
	private String explain;
	private int num;

	public void setOrderItemId(String orderItemId) {
		this.orderItemId = orderItemId;
	}

	public void setReasonSended(String reasonSended) {
		this.reasonSended = reasonSended;
	}

	public void setExplain(String explain) {
		this.explain = explain;
	}

	public void setNum(int num) {
		this.num = num;
	}

	/** 请求参数, 再加上 type 与 more */
	public Map<String, String> params(String type, Object... more) {
		// The extra pairs are added first and the fixed keys after them, so a fixed key such as
		// "type" overrides an extra with the same name. A num of 0 is still sent.
		Map<String, String> map = LocalLifeApi.params(more);
		map.putAll(LocalLifeApi.params("type", type, "orderItemId", orderItemId, "reason", reasonSended, "explain", explain, "num", num));
		return map;
	}
}
