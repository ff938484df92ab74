/*
 * Turns navigation requests into activity starts for ads and pushes, login, shop, payment, forum,
 * order and auction screens, passing data as intent extras. Screens that need a signed-in user go
 * through gotoLogin, which runs the start now or parks it in LoginManager until login succeeds.
 * The private start, like toHtml5, adds FLAG_ACTIVITY_NEW_TASK when the context is not an
 * Activity, because Android needs a task to start an activity from any other context.
 */
package com.evmetro.znj.util;

import android.app.Activity;
import android.content.*;
import android.net.Uri;
import android.os.Bundle;

import com.evmetro.znj.*;
import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.auction.auction.AuctionDetailActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseDetailActivity;
import com.evmetro.znj.broadcast.vdetail.VDetailActivity;
import com.evmetro.znj.community.forum.*;
import com.evmetro.znj.community.forum.post.EditorFragment;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.locallife.pay.OrderConfirmActivity;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.*;
import com.evmetro.znj.login.*;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.interfaces.*;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;
import com.evmetro.znj.news.NewsDetailActivity;
import com.evmetro.znj.radio.shortvideo.*;
import com.evmetro.znj.union.UnionContainerActivity;
import com.evmetro.znj.union.choice.activity.UnionAlbumActivity;
import com.evmetro.znj.union.live.UnionLiveListActivity;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.live.ZjLiveDetailActivity;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.locallife.shop.map.LocationMapActivity;
import com.evmetro.znj.mine.order.detail.*;
import com.evmetro.znj.mine.order.list.OrderListActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsSuccessActivity;
import com.evmetro.znj.mine.scancode.CaptureActivity;
import com.evmetro.znj.mine.scancode.pay.ScanCodePayActivity;
import com.google.gson.Gson;
import com.njgdmm.lib.shanyan.CMCCSdk;

import java.util.List;

public class NavigationUtil {

	/**
	 * 退出应用
	 */
	public static void exit(Activity activity) {
		Intent intent = new Intent(activity, MainActivity.class);
		// CLEAR_TOP with SINGLE_TOP removes the activities above an existing MainActivity and
		// hands this intent to it instead of creating a new one. The exit extra marks this
		// delivery.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("INTENT_KEY_EXIT", true);
		activity.startActivity(intent);
	}

	/**
	 * 广告 / 推送跳转
	 */
	public static void toCommonAd(Context context, BaseAdBean adBean) {
		// A null ad does nothing.
		if (adBean == null) {
			return;
		}
		// LINK_H5 shares the default branch, so any unknown link type also opens as a web page
		// with the ad's title and link.
		switch (adBean.getLinkType()) {
			case BaseAdBean.LINK_H5:
			default:
				toHtml5(context, adBean.getTitle(), adBean.getLinkUrl());
				break;
			case BaseAdBean.LINK_VIDEO_LIVE:
				// Video and TV live use the same activity and differ only in the page type they
				// pass.
				ZjLiveDetailActivity.start(context, adBean.getObjId(), ZjConfig.PAGE_TYPE_LIVE);
				break;
			case BaseAdBean.LINK_TV_LIVE:
				ZjLiveDetailActivity.start(context, adBean.getObjId(), ZjConfig.PAGE_TYPE_TV);
				break;
			case BaseAdBean.LINK_BROADCAST_LIVE:
				VDetailActivity.start(context, adBean.getObjId());
				break;
			case BaseAdBean.LINK_UNION_LIVE_LIST:
				context.startActivity(new Intent(context, UnionLiveListActivity.class));
				break;
			case BaseAdBean.LINK_MOBILE_RECHARGE:
				toMobileRecharge(context);
				break;
			case BaseAdBean.LINK_WATER_RECHARGE:
				toWaterRecharge(context);
				break;
			case BaseAdBean.LINK_UNION_CHOICE:
			case BaseAdBean.LINK_UNION_COLLECT:
			case BaseAdBean.LINK_PROGRAM:
				// Three link types share one container activity, which receives the link type to
				// tell them apart.
				UnionContainerActivity.start(context, adBean.getLinkType(), adBean.getObjId());
				break;
			case BaseAdBean.LINK_UNION_ALBUM:
				UnionAlbumActivity.start(context, adBean.getObjId());
				break;
			case BaseAdBean.LINK_VIDEO_DETAIL:
				ShortVideoDetailActivity.start(context, adBean.getObjId());
				break;
			case BaseAdBean.LINK_NEWS_DETAIL:
				NewsDetailActivity.start(context, adBean.getObjId());
				break;
			case BaseAdBean.LINK_SHORT_VIDEO_LIST:
				// Routed through start, so a push from a non-Activity context still gets the new
				// task flag.
				start(context, new Intent(context, ShortVideoPlayActivity.class));
				break;
			case BaseAdBean.LINK_FORUM_MODULE:
				// This and the three auction and post cases parse objId with Integer.parseInt,
				// which throws NumberFormatException for a non-numeric id.
				toForumModule(context, Integer.parseInt(adBean.getObjId()));
				break;
			case BaseAdBean.LINK_FORUM_POST:
				toForumPost(context, Integer.parseInt(adBean.getObjId()));
				break;
			case BaseAdBean.LINK_AUCTION:
				toAuction(context, AuctionDetailActivity.class, Integer.parseInt(adBean.getObjId()));
				break;
			case BaseAdBean.LINK_RISE_AUCTION:
				toAuction(context, AuctionRiseDetailActivity.class, Integer.parseInt(adBean.getObjId()));
				break;
		}
	}

	public static void toHtml5(Context context, String title, String url) {
		Intent intent = new Intent(context, Html5Activity.class);
		intent.putExtra("intent_key_title", title);
		intent.putExtra("intent_key_url", url);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/** 商品详情 */
	public static void toProductDetail(Context context, int goodsId) {
		context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("intent_key_goods_id", goodsId));
	}

	/** 店铺首页 */
	public static void toShopHome(Context context, int shopId) {
		context.startActivity(new Intent(context, ShopHomeActivity.class).putExtra("intent_key_shop_id", shopId));
	}

	/** 二级商品列表: 分类 / 关键字 / 店铺内 */
	public static void toGoodsList(Context context, String title, int categoryId, String keyword, int shopId) {
		context.startActivity(new Intent(context, GoodsListActivity.class).putExtra("intent_key_title", title)
				.putExtra("intent_key_category_id", categoryId).putExtra("intent_key_keyword", keyword)
				.putExtra("intent_key_shop_id", shopId));
	}

	/**
	 * 需要登录的操作: 已登录时立即执行, 否则登录成功后执行
	 */
	public static void gotoLogin(OnLoginListener listener) {
		// When already logged in, the action runs at once. Otherwise the listener is stored in
		// LoginManager and login opens from the application context, which is why toLogin adds the
		// new task flag.
		if (LoginManager.checkLoginState()) {
			listener.callBack();
			return;
		}
		LoginManager.setCallBack(listener);
		toLogin(ZNJApplication.getInstance());
	}

	/**
	 * 登录: 登录过并设置了指纹/手势时解锁登录, 否则一键登录 (其他登录方式进入短信/密码登录)
	 */
	public static void toLogin(Context context) {
		// Devices with a saved unlock way get the login screen. All others try one-tap login
		// through CMCCSdk.
		if (LoginActivity.hasUnlockWay()) {
			Intent intent = new Intent(context, LoginActivity.class);
			if (!(context instanceof Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(intent);
			return;
		}
		ICallBack callBack = LoginManager.getCallBack();
		// The callback stored by gotoLogin, if any, is passed on here; without one, null is
		// passed.
		LoginManager.getUserInfoByToken(new CMCCSdk(context), callBack == null ? null : callBack::callBack)
				.subscribe(new SimpleDisposableObserver<UserInfo>() {
					@Override
					public void onNext(UserInfo userInfo) {
						LoginActivity.onLoginSuccess();
					}
				});
	}

	/**
	 * 短信/密码登录, 登录成功后执行 callBack
	 */
	public static void toPhoneSmsPwdLogin(LoginForCallBack callBack) {
		// The application context is always used, so FLAG_ACTIVITY_NEW_TASK is added
		// unconditionally.
		LoginManager.setCallBack(callBack);
		Context context = ZNJApplication.getInstance();
		context.startActivity(new Intent(context, LoginActivity.class).putExtra("intent_key_other_login", "1")
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	/**
	 * 身份验证: 校验发送至 phone 的验证码后打开 target (带上验证码)
	 *
	 * @param isFromModifyPwd 修改登录密码
	 */
	public static void toSecurityVerification(Context context, String phone, String type, boolean isFromModifyPwd, Class<?> target) {
		// The target travels as its class name string, so the verification screen receives which
		// screen to open after the code is checked.
		context.startActivity(new Intent(context, SecurityVerificationActivity.class)
				.putExtra("intent_key_phone", phone)
				.putExtra("intent_key_type", type)
				.putExtra("intent_key_boolean", isFromModifyPwd)
				.putExtra("intent_key_string", target.getName()));
	}

	private static void start(Context context, Intent intent) {
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/** 话费充值 */
	public static void toMobileRecharge(Context context) {
		start(context, new Intent(context, MobileRechargeActivity.class));
	}

	/** 水费缴纳 */
	public static void toWaterRecharge(Context context) {
		start(context, new Intent(context, WaterRechargeActivity.class));
	}

	/** 缴费结果: 类型, 金额, 各项标题与内容 */
	public static void toRechargePayResult(Context context, Bundle params) {
		start(context, new Intent(context, RechargePayResultActivity.class).putExtras(params));
	}

	/** 我的余额 */
	public static void toUserBalance(Context context) {
		start(context, new Intent(context, UserBalanceActivity.class));
	}

	/** 扫一扫 */
	public static void toCapture(Context context) {
		start(context, new Intent(context, CaptureActivity.class));
	}

	/** 扫码付款: code 为收款码 */
	public static void toScanCodePay(Context context, String code) {
		start(context, new Intent(context, ScanCodePayActivity.class).putExtra("intent_key_code", code));
	}

	/** 购物车 (需登录) */
	public static void toShoppingCart(Context context) {
		gotoLogin(() -> start(context, new Intent(context, ShoppingCartActivity.class)));
	}

	/** 确认订单: 按店铺分组的商品, type 1 立即购买 / 2 购物车, sign 为购物车的签名 */
	public static void toOrderConfirm(Context context, List<OrderInfo> orderInfos, int type, String sign) {
		// The order list is serialized to a JSON string with Gson and sent as a single string
		// extra.
		start(context, new Intent(context, OrderConfirmActivity.class).putExtra("intent_key_order_info", new Gson().toJson(orderInfos))
				.putExtra("intent_key_type", type).putExtra("intent_key_sign", sign));
	}

	/** 社区版块详情 */
	public static void toForumModule(Context context, int moduleId) {
		start(context, new Intent(context, ForumModuleDetailActivity.class).putExtra("intent_key_module_id", moduleId));
	}

	/** 社区的页面 (帖子详情 ForumDetailFragment, 发帖 PostNewForumFragment, 编辑器发帖 EditorFragment), args 为其参数 */
	public static void toForum(Context context, int title, Class<?> page, Bundle args) {
		// args are added first, so the title and page extras win if args hold the same keys. The
		// page travels as a class name string.
		start(context, new Intent(context, ForumActivity.class).putExtras(args).putExtra("intent_key_title", title).putExtra("intent_key_page", page.getName()));
	}

	/** 帖子详情 */
	public static void toForumPost(Context context, int postId) {
		Bundle args = new Bundle();
		args.putInt("intent_key_post_id", postId);
		toForum(context, R.string.forum_detail, ForumDetailFragment.class, args);
	}

	/** 个人主页 (uid 为 0 时为自己的) */
	public static void toMyPage(Context context, int uid) {
		gotoLogin(() -> start(context, new Intent(context, MyPageActivity.class).putExtra("intent_key_uid", uid)));
	}

	/** 商品讨论发帖 (编辑器) */
	public static void toGoodsDiscussPost(Context context, int goodsId, String goodsName) {
		Bundle args = new Bundle();
		args.putInt("intent_key_goods_id", goodsId);
		args.putString("intent_key_goods_name", goodsName);
		// args are built before the login gate; the lambda captures them and uses them whenever
		// login completes.
		gotoLogin(() -> toForum(context, R.string.forum_post_new, EditorFragment.class, args));
	}

	/** 我的订单: titleRes 标题, status 筛选 (见 ApiService.getOrderList) */
	public static void toOrderList(Context context, int titleRes, String status) {
		gotoLogin(() -> start(context, new Intent(context, OrderListActivity.class).putExtra("intent_key_title", titleRes)
				.putExtra("intent_key_status", status)));
	}

	/** 订单详情: 扫码付款, 消费码 (虚拟商品) 或实物订单 */
	public static void toOrderDetail(Context context, OrderInfo order) {
		// SCAN is checked first. Example: an order with type "SCAN" and virtual true opens the QR
		// code screen; a non-SCAN virtual order opens the voucher screen; anything else opens the
		// plain detail screen.
		Class<?> target = "SCAN".equals(order.type) ? OrderDetailQRCodeActivity.class : order.virtual ? OrderDetailVoucherActivity.class : OrderDetailActivity.class;
		start(context, new Intent(context, target).putExtra("intent_key_order_id", order.orderId));
	}

	/** 退款/退货申请成功: bundle 中 key_regoods_item 为退款记录 */
	public static void toReturnGoodsSuccess(Context context, Bundle bundle) {
		start(context, new Intent(context, ReGoodsSuccessActivity.class).putExtras(bundle));
	}

	/** 订单的商家: dial 时拨打电话, 否则看位置 (导航交给地图应用) */
	public static void toSupplier(Context context, OrderInfo o, boolean dial) {
		// ACTION_DIAL only fills in the dialer, so no call permission is needed. The map branch
		// sends the shop as JSON.
		start(context, dial ? new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + o.shop.tel))
				: new Intent(context, LocationMapActivity.class).putExtra("intent_key_shop", new Gson().toJson(o.shop)));
	}

	/** 拍卖的页面 */
	public static void toAuction(Context context, Class<?> screen, int auctionId) {
		// One helper serves both auction kinds; the caller chooses the screen class and the id
		// rides as intent_key_auction_id.
		start(context, new Intent(context, screen).putExtra("intent_key_auction_id", auctionId));
	}
}
