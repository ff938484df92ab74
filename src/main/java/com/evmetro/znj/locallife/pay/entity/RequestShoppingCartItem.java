/*
 * Turns a list of OrderInfo into a shopping-cart request body. Each shop becomes one
 * RequestShoppingCartInfo with an optional remark, and each of its order items becomes a
 * RequestProduct that carries the shop id and the shared sign.
 */
package com.evmetro.znj.locallife.pay.entity;

import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.MapUtils;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.OrderItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RequestShoppingCartItem {

    /**
     * Gson writes this list under the key data.
     */
    @SerializedName("data")
    private List<RequestShoppingCartInfo> list;

    public RequestShoppingCartItem(List<OrderInfo> orderInfos){
        // Passes null for both the notes map and the sign.
        this(orderInfos,null,null);
    }

    public RequestShoppingCartItem(List<OrderInfo> orderInfos, Map<Integer, String> userNoteMap,String sign){
        // With no orders the list stays null, and Gson omits null fields by default, so the body
        // then has no data key.
        if(ListUtils.isEmpty(orderInfos)){
            return;
        }

        list = new ArrayList<>();
        for(OrderInfo info : orderInfos){
            RequestShoppingCartInfo item = new RequestShoppingCartInfo();
            final int shopId = info.getShopId();
            item.setShopId(shopId);
            // shopId is boxed to Integer for the lookup, which matches the map's key type. For
            // example, with notes {10: "ring first"}, shop 10 gets that remark and shop 20 gets
            // none.
            if(!MapUtils.isEmpty(userNoteMap) && userNoteMap.containsKey(shopId)){
                item.setRemark(userNoteMap.get(shopId));
            }
            List<OrderItem> orderItems = info.getOrderItemList();
            List<RequestProduct> products = new ArrayList<>();
            for(OrderItem orderitem : orderItems){
                RequestProduct product = new RequestProduct(orderitem);
                // Every product in every shop receives the same sign, paired with its own shop's
                // id.
                product.setSign(shopId,sign);
                products.add(product);
            }
            item.setProducts(products);
            list.add(item);
        }
    }

    public List<RequestShoppingCartInfo> getList() {
        return list;
    }

    public void setList(List<RequestShoppingCartInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "RequestShoppingCartItem{" +
                "list=" + list +
                '}';
    }
}
