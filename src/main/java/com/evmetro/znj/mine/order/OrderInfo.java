package com.evmetro.znj.mine.order;

import java.util.List;

/**
 * 一个店铺的订单 (购物车中按店铺分组的商品)
 */
public class OrderInfo {

    private int shopId;
    private String shopName;
    private List<OrderItem> orderItemList;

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
