/*
 * Holds the parameters of a payment request in one object that is filled through its nested
 * Builder. Callers chain Builder setters, each of which stores one value and returns the same
 * builder, then call build, whose private constructor copies every builder field into the new
 * item. The getters then read those values back. Values never set keep Java defaults: 0 for ints,
 * false for the flag, and null for the strings, the list and the map. The item exposes no setters.
 */
package com.evmetro.znj.locallife.pay.entity;

import com.evmetro.znj.mine.order.OrderInfo;

import java.util.List;
import java.util.Map;

public class RequestPayParamItem {
    private int type;
    private String code;
    private int payMethodId;
    private String seType;
    private String phone;
    private String vCode;
    private String payPassword;
    private int addressId;
    /**
     * Coupon and red envelope ids are single strings, so when several ids are needed they must
     * already be combined into one string before they reach the builder.
     */
    private String couponIds;
    private String redEnvelopeIds;
    private String remark;
    private int productId;
    private int num;
    private String buyPassword;
    /*
        提交支付参数的签名信息
     */
    private String sign;
    /**
     * These three are plain strings and are read back through zhiyoubaoDate(), zhiYouBaoLinkJson()
     * and zhiYouBaoCredentialsIds(), which have no get prefix, unlike the other getters.
     */
    private String zhiyoubaoDate;
    private String zhiyoubaoLinkJson;
    private String zhiyoubaoCredentialsIds;

    /*
    是否已经手动输入过缴费密码
     */
    private boolean hasBuyPassword2ShoppingCart;
    /*
    当前订单信息
     */
    List<OrderInfo> orderInfoList;

    /**
     * Has the same Integer-to-String shape as the notes map RequestShoppingCartItem takes, where
     * keys are shop ids and values become each shop's remark. It is also package-private.
     */
    Map<Integer,String> mNoteMap;

    /**
     * Private, so Builder.build() is the only way to create an item. Scalars and strings are
     * copied one by one, but the list and map references are assigned directly, so later changes
     * to the caller's list or map show through this item.
     */
    private RequestPayParamItem(Builder builder) {
        this.type = builder.type;
        this.code = builder.code;
        this.payMethodId = builder.payMethodId;
        this.seType = builder.seType;
        this.phone = builder.phone;
        this.vCode = builder.vCode;
        this.payPassword = builder.payPassword;
        this.addressId = builder.addressId;
        this.couponIds = builder.couponIds;
        this.redEnvelopeIds = builder.redEnvelopeIds;
        this.remark = builder.remark;
        this.productId = builder.productId;
        this.num = builder.num;
        this.buyPassword = builder.buyPassword;
        this.mNoteMap = builder.mNoteMap;
        this.orderInfoList = builder.orderInfoList;
        this.hasBuyPassword2ShoppingCart = builder.hasBuyPassword2ShoppingCart;
        this.sign = builder.sign;
        this.zhiyoubaoDate = builder.zhiyoubaoDate;
        this.zhiyoubaoLinkJson = builder.zhiyoubaoLinkJson;
        this.zhiyoubaoCredentialsIds = builder.zhiyoubaoCredentialsIds;
    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public int getPayMethodId() {
        return payMethodId;
    }

    public String getPhone() {
        return phone;
    }

    public String getvCode() {
        return vCode;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public int getAddressId() {
        return addressId;
    }

    public String getCouponIds() {
        return couponIds;
    }

    public String getRedEnvelopeIds() {
        return redEnvelopeIds;
    }

    public String getRemark() {
        return remark;
    }

    public int getProductId() {
        return productId;
    }

    public int getNum() {
        return num;
    }

    public String getBuyPassword() {
        return buyPassword;
    }

    public String getSign() {
        return sign;
    }

    public String getSeType(){
        return seType;
    }

    /**
     * Named like the builder method rather than with a get or is prefix; it returns false unless
     * the builder was given true.
     */
    public boolean hasBuyPassword2ShoppingCart(){
        return hasBuyPassword2ShoppingCart;
    }

    public List<OrderInfo> getOrderInfoList(){
        return orderInfoList;
    }

    public Map<Integer,String> getNoteMap(){
        return mNoteMap;
    }

    public String zhiyoubaoDate(){
        return zhiyoubaoDate;
    }

    public String zhiYouBaoLinkJson(){
        return zhiyoubaoLinkJson;
    }

    public String zhiYouBaoCredentialsIds(){
        return zhiyoubaoCredentialsIds;
    }

    /**
     * A builder can be reused: each build() takes a snapshot of its current values into a new
     * item, and later setter calls affect only items built afterwards, apart from the shared list
     * and map objects.
     */
    public static class Builder{

        private int type;
        private String code;
        private int payMethodId;
        private String seType;
        private String phone;
        private String vCode;
        private String payPassword;
        private int addressId;
        private String couponIds;
        private String redEnvelopeIds;
        private String remark;
        private int productId;
        private int num;
        private String buyPassword;
        private String sign;
        List<OrderInfo> orderInfoList;
        private boolean hasBuyPassword2ShoppingCart;
        Map<Integer,String> mNoteMap;
        private String zhiyoubaoDate;
        private String zhiyoubaoLinkJson;
        private String zhiyoubaoCredentialsIds;
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setPayMethodId(int payMethodId) {
            this.payMethodId = payMethodId;
            return this;
        }

        public Builder setSeType(String seType){
            this.seType = seType;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setVCode(String vCode) {
            this.vCode = vCode;
            return this;
        }

        public Builder setPayPassword(String payPassword) {
            this.payPassword = payPassword;
            return this;
        }

        public Builder setAddressId(int addressId) {
            this.addressId = addressId;
            return this;
        }

        public Builder setCouponIds(String couponIds) {
            this.couponIds = couponIds;
            return this;
        }

        public Builder setRedEnvelopeIds(String redEnvelopeIds) {
            this.redEnvelopeIds = redEnvelopeIds;
            return this;
        }

        public Builder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder setProductId(int productId) {
            this.productId = productId;
            return this;
        }

        /**
         * Stores the quantity that getNum() reads back; the value is kept as given, zero and
         * negative included.
         */
        public  Builder setPorudctNum(int num){
            this.num = num;
            return this;
        }

        /**
         * From here on the setters drop the set prefix, but each one still stores its value and
         * returns this for chaining.
         */
        public Builder buyPassword(String buyPassword){
            this.buyPassword = buyPassword;
            return this;
        }

        public Builder sign(String sign){
            this.sign = sign;
            return this;
        }

        public Builder hasBuyPassword2ShoppingCart(boolean has){
            this.hasBuyPassword2ShoppingCart = has;
            return this;
        }

        public Builder orderInfoList(List<OrderInfo> list){
            this.orderInfoList = list;
            return this;
        }

        public Builder noteMap(Map<Integer, String> map){
            this.mNoteMap = map;
            return this;
        }

        public Builder zhiyoubaoDate(String data) {
            this.zhiyoubaoDate = data;
            return this;
        }

        public Builder zhiyoubaoLinkJson(String data){
            this.zhiyoubaoLinkJson = data;
            return this;

        }

        public Builder zhiyoubaoCredentialsIds(String data){
            this.zhiyoubaoCredentialsIds = data;
            return this;
        }
        /**
         * Example: new Builder().setType(1).setPorudctNum(2).build() gives type 1 and num 2, with
         * addressId 0, couponIds null and hasBuyPassword2ShoppingCart false.
         */
        public RequestPayParamItem build() {
            return new RequestPayParamItem(this);
        }
    }
}
