/*
 * Retrofit interface for the app's HTTP calls. Each method returns an RxJava Observable of a
 * JsonCallback wrapping the result type. All but two take the full address as a @Url argument, so
 * callers pick the endpoint, usually from Constants.Url; the two fixed-path methods name their
 * constant in the annotation. GET methods send their arguments as query parameters, and methods
 * marked @FormUrlEncoded send their @Field and @FieldMap values as a form body. No request is made
 * until the returned Observable is subscribed.
 */
package com.evmetro.znj.common;

import com.evmetro.znj.auction.*;
import com.evmetro.lib.http.*;
import com.evmetro.znj.advert.model.*;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;
import com.evmetro.znj.login.entity.*;
import com.evmetro.znj.login.retrieve.*;
import com.evmetro.znj.locallife.bianmin.model.*;
import com.evmetro.znj.locallife.pay.entity.*;
import com.evmetro.znj.locallife.shoppingcart.*;
import com.evmetro.znj.locallife.sign.*;
import com.evmetro.znj.mine.address.*;
import com.evmetro.znj.mine.order.*;
import com.evmetro.znj.mine.returngoods.bean.*;
import com.evmetro.znj.mine.vouchers.*;
import com.evmetro.znj.mine.balance.entity.*;
import com.evmetro.znj.mine.recharge.*;
import com.evmetro.znj.upgrade.*;
import com.evmetro.znj.zjfm.bean.*;
import com.evmetro.znj.util.*;

import java.util.*;

import io.reactivex.Observable;
import retrofit2.http.*;

public interface ApiService {

		/**
		 * Both values are sent as integer query parameters.
		 */
		@GET
		Observable<JsonCallback<VersionInfo>> checkVersion(@Url String url, @Query("deviceType") int deviceType,
																											 @Query("versionCode") int versionCode);

		@GET
		Observable<JsonCallback<List<BaseAdBean>>> getAdList(@Url String url, @Query("position") String position);

		/**
		 * Returns a single integer count.
		 */
		@GET
		Observable<JsonCallback<Integer>> getZjMsgNum(@Url String url);

		/** 本地生活: 首页条目, 区域 */
		@GET
		Observable<JsonCallback<List<Entry>>> getEntryList(@Url String url);

		/** 商品列表 (categoryId / areaId / shopId / keyword / sort), 收藏列表 */
		@GET
		Observable<JsonCallback<List<Goods>>> getGoodsList(@Url String url, @QueryMap Map<String, String> params);

		/**
		 * Goods detail, discussions and coupons are each keyed by the integer goodsId query
		 * parameter.
		 */
		@GET
		Observable<JsonCallback<Goods>> getGoodsDetail(@Url String url, @Query("goodsId") int goodsId);

		/**
		 * Discussions come back as the same Entry type used for the entry list.
		 */
		@GET
		Observable<JsonCallback<List<Entry>>> getGoodsDiscuss(@Url String url, @Query("goodsId") int goodsId);

		@GET
		Observable<JsonCallback<List<Coupon>>> getCouponList(@Url String url, @Query("goodsId") int goodsId);

		/**
		 * Shop detail is keyed by the integer shopId.
		 */
		@GET
		Observable<JsonCallback<Shop>> getShopDetail(@Url String url, @Query("shopId") int shopId);

		/**
		 * The keyword goes as a query parameter and the result is a list of shops.
		 */
		@GET
		Observable<JsonCallback<List<Shop>>> searchShop(@Url String url, @Query("keyword") String keyword);

		/**
		 * Returns only a number.
		 */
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

		/**
		 * Same form fields as the fixed-path version plus appType, with the address chosen by the
		 * caller.
		 */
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

		/**
		 * Arguments go in the order type, phone, vcode, unlike the fixed-path version. Form names
		 * come from the annotations, so swapping two strings sends them under the wrong names.
		 */
		@FormUrlEncoded
		@POST
		Observable<JsonCallback<Object>> checkVerifyCode(@Url String url, @Field("type") String type, @Field("phone") String phone,
																										 @Field("vcode") String vcode);

		/** 找回密码: 发送验证码 */
		@FormUrlEncoded
		@POST
		Observable<JsonCallback<RetrieveInfo>> obtainVerifyCodeByRetrievePwd(@Url String url, @Field("phone") String phone,
																																			 @Field("appType") int appType);
		/**
		 * The page number is sent as an integer query parameter.
		 */
		@GET
		Observable<JsonCallback<List<ZjLiveListItem>>> getUnionLiveList(@Url String url, @Query("page") int page);

		/**
		 * Here liveId is a String, not an int.
		 */
		@GET
		Observable<JsonCallback<ZjLiveListItem>> getUnionLiveDetail(@Url String url, @Query("liveId") String liveId);
		/** 支付方式 (余额与在线支付) */
		@GET
		Observable<JsonCallback<List<PaymentInfo>>> getPayOptions(@Url String url);

		/**
		 * Returns the balance on its own.
		 */
		@GET
		Observable<JsonCallback<BalanceInfo>> getBalance(@Url String url);

		/** 退还可用余额 (原路退回, 退款中的金额冻结) */
		@POST
		Observable<JsonCallback<BalanceInfo>> refundBalance(@Url String url);

		/**
		 * Each returns a single bean read from the given address.
		 */
		@GET
		Observable<JsonCallback<MobileDiscountBean>> getMobileDiscount(@Url String url);

		@GET
		Observable<JsonCallback<MobileHintBean>> getMobileHint(@Url String url);

		/** 下单前检查商品 */
		@FormUrlEncoded
		@POST
		Observable<JsonCallback<Object>> checkGoods(@Url String url, @Field("num") int num, @Field("goodsType") String goodsType,
																								@Field("goodsId") int goodsId, @Field("skuId") int skuId, @Field("value") String value);

		/** 下单: goodsType 与其参数, paymentId */
		@FormUrlEncoded
		@POST
		Observable<JsonCallback<ResponseCreateOrderItem>> createOrder(@Url String url, @FieldMap Map<String, String> params);

		/** 余额支付: 支付密码为 md5 */
		@FormUrlEncoded
		@POST
		Observable<JsonCallback<ResponseOrderInfo>> payByBalance(@Url String url, @Field("orderId") int orderId, @Field("payPwd") String payPwd);

		/**
		 * Water groups, accounts, adding an account and fetching a bill all use WaterBean's nested
		 * types.
		 */
		@GET
		Observable<JsonCallback<List<WaterBean.Group>>> getWaterGroups(@Url String url);

		@GET
		Observable<JsonCallback<List<WaterBean.Account>>> getWaterAccounts(@Url String url);

		/**
		 * Posts groupId and account as form fields and returns an Account.
		 */
		@FormUrlEncoded
		@POST
		Observable<JsonCallback<WaterBean.Account>> addWaterAccount(@Url String url, @Field("groupId") int groupId, @Field("account") String account);

		/**
		 * The bill is looked up by the account string.
		 */
		@GET
		Observable<JsonCallback<WaterBean.Bill>> getWaterBill(@Url String url, @Query("account") String account);

		/** 扫码付款: 收款码对应的店铺 */
		@GET
		Observable<JsonCallback<Map<String, String>>> getScanCodeShop(@Url String url, @Query("code") String code);

		/** 购物车: 按店铺分组的商品与签名 */
		@GET
		Observable<JsonCallback<ShoppingCartActivity.Cart>> getCart(@Url String url);

		/**
		 * Lists are read from the caller's address with no parameters.
		 */
		@GET
		Observable<JsonCallback<List<AddressInfo>>> getAddressList(@Url String url);

		@GET
		Observable<JsonCallback<List<VouchersInfo>>> getVouchersList(@Url String url);

		/**
		 * Sign-in info is read with no parameters.
		 */
		@GET
		Observable<JsonCallback<SignInfo>> getSignInfo(@Url String url);
		/** 社区 / 个人主页 / 勋章 / 打赏 / 邀请 / 帮助: 读取 */
		@GET
		Observable<JsonCallback<Map<String, Object>>> forumGet(@Url String url, @QueryMap Map<String, String> params);

		/** 社区 / 个人主页 / 勋章 / 打赏 / 邀请 / 帮助: 提交 */
		@FormUrlEncoded
		@POST
		Observable<JsonCallback<Map<String, Object>>> forumPost(@Url String url, @FieldMap Map<String, String> params);

		/** 订单列表: status 为逗号分隔的状态, "refund" 为售后, 空为全部 */
		@GET
		Observable<JsonCallback<List<OrderInfo>>> getOrderList(@Url String url, @Query("status") String status);

		/**
		 * Detail is looked up by integer orderId.
		 */
		@GET
		Observable<JsonCallback<OrderInfo>> getOrderDetail(@Url String url, @Query("orderId") int orderId);

		/** 退款/退货: 申请, 填写快递, 撤销 */
		@FormUrlEncoded
		@POST
		Observable<JsonCallback<CouponRegoodsBean>> applyRefund(@Url String url, @FieldMap Map<String, String> params);

	/** 拍卖: 拍品, 增价拍的 (或我出过价的) 拍品, 出价 / 取消出价 (返回最新的拍品) */
	@GET
	Observable<JsonCallback<AuctionBean>> getAuction(@Url String url, @Query("id") int id);

	/**
	 * The address decides which list comes back: AuctionOrderActivity passes the mine list URL and
	 * AuctionRiseDetailActivity the full list URL.
	 */
	@GET
	Observable<JsonCallback<List<AuctionBean>>> getAuctionList(@Url String url);

	/**
	 * id goes as an int field and price as a String field, so a price typed into a form is sent as
	 * entered.
	 */
	@FormUrlEncoded
	@POST
	Observable<JsonCallback<AuctionBean>> postAuction(@Url String url, @Field("id") int id, @Field("price") String price);
}
