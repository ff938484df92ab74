package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.locallife.entity.LocalLifeBean.Coupon;
import com.evmetro.znj.locallife.entity.LocalLifeBean.Entry;
import com.evmetro.znj.locallife.entity.LocalLifeBean.Goods;
import com.evmetro.znj.locallife.entity.LocalLifeBean.Shop;
import com.evmetro.znj.login.entity.UserStateInfo;
import com.evmetro.znj.login.retrieve.RetrieveInfo;
import com.evmetro.znj.upgrade.VersionInfo;
import com.evmetro.znj.zjfm.bean.ZjLiveListItem;
import com.evmetro.znj.util.Constants;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Observable<JsonCallback<VersionInfo>> checkVersion(@Url String url, @Query("deviceType") int deviceType,
                                                       @Query("versionCode") int versionCode);

    @GET
    Observable<JsonCallback<List<BaseAdBean>>> getAdList(@Url String url, @Query("position") String position);

    @GET
    Observable<JsonCallback<Integer>> getZjMsgNum(@Url String url);

    /** 本地生活: 首页条目, 区域 */
    @GET
    Observable<JsonCallback<List<Entry>>> getEntryList(@Url String url);

    /** 商品列表 (categoryId / areaId / shopId / keyword / sort), 收藏列表 */
    @GET
    Observable<JsonCallback<List<Goods>>> getGoodsList(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Observable<JsonCallback<Goods>> getGoodsDetail(@Url String url, @Query("goodsId") int goodsId);

    @GET
    Observable<JsonCallback<List<Entry>>> getGoodsDiscuss(@Url String url, @Query("goodsId") int goodsId);

    @GET
    Observable<JsonCallback<List<Coupon>>> getCouponList(@Url String url, @Query("goodsId") int goodsId);

    @GET
    Observable<JsonCallback<Shop>> getShopDetail(@Url String url, @Query("shopId") int shopId);

    @GET
    Observable<JsonCallback<List<Shop>>> searchShop(@Url String url, @Query("keyword") String keyword);

    @GET
    Observable<JsonCallback<Integer>> getCartCount(@Url String url);

    /** 加入购物车, 收藏, 抢购提醒, 购买密码, 领取优惠券: 参数以表单提交 */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Object>> postShopAction(@Url String url, @FieldMap Map<String, String> params);
    /** 发送验证码 */
    @FormUrlEncoded
    @POST(Constants.Url.OBTAIN_VERIFY_CODE)
    Observable<JsonCallback<Object>> obtainVerifyCode(@Field("phone") String phone, @Field("type") String type);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Object>> obtainVerifyCode(@Url String url, @Field("phone") String phone, @Field("type") String type,
                                                      @Field("appType") int appType);

    /** 发送验证码, 并返回手机号是否为新用户 */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<UserStateInfo>> obtainVerifyCode2(@Url String url, @Field("phone") String phone, @Field("type") String type,
                                                              @Field("appType") int appType);

    /** 校验验证码 */
    @FormUrlEncoded
    @POST(Constants.Url.CHECK_VERIFY_CODE)
    Observable<JsonCallback<Object>> checkVerifyCode(@Field("phone") String phone, @Field("vcode") String vcode);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Object>> checkVerifyCode(@Url String url, @Field("type") String type, @Field("phone") String phone,
                                                     @Field("vcode") String vcode);

    /** 找回密码: 发送验证码 */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<RetrieveInfo>> obtainVerifyCodeByRetrievePwd(@Url String url, @Field("phone") String phone,
                                                                       @Field("appType") int appType);
    @GET
    Observable<JsonCallback<List<ZjLiveListItem>>> getUnionLiveList(@Url String url, @Query("page") int page);

    @GET
    Observable<JsonCallback<ZjLiveListItem>> getUnionLiveDetail(@Url String url, @Query("liveId") String liveId);
}
