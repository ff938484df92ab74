/*
 * Holds the app's compile-time string constants: the server root and web page base, endpoint paths
 * passed to ApiService calls, a broadcast action and agreement pages. Every value is a constant
 * expression, so Java copies it into each class that uses it; after changing one, every user must
 * be recompiled.
 */
package com.evmetro.znj.util;

public class Constants {

	public static final String APP_SCHEME = "znj";

	/**
	 * H5_URL is derived by appending the h5/ segment to ROOT_URL, so ROOT_URL has to keep its
	 * trailing slash.
	 */
	public static class Host {
		public static final String ROOT_URL = "https://app-host.example/";
		public static final String H5_URL = ROOT_URL + "h5/";
	}

	/**
	 * Relative endpoint paths with no leading slash, passed to ApiService methods as their first
	 * argument. UpgradeManager does this with CHECK_VERSION, and the union live screens do it with
	 * their two paths. The prefix before the first slash groups them by area: user, goods and
	 * cart, pay, forum, order and refund, auction.
	 */
	public static class Url {
		/**
		 * UpgradeManager sends this with the value 2 and the installed version code.
		 */
		public static final String CHECK_VERSION = "app/version/check";
		public static final String AD_LIST = "ad/list";
		public static final String ZJ_MSG_NUM = "zjfm/msg/unreadNum";
		public static final String LOCAL_LIFE_HOME = "locallife/home";
		public static final String AREA_LIST = "area/list";
		public static final String GOODS_LIST = "goods/list";
		public static final String GOODS_DETAIL = "goods/detail";
		public static final String GOODS_DISCUSS = "goods/discuss";
		public static final String GOODS_REMIND = "goods/remind";
		public static final String GOODS_CHECK_PASSWORD = "goods/checkPassword";
		public static final String GOODS_COLLECT = "goods/collect";
		public static final String COLLECT_LIST = "collect/list";
		public static final String CART_COUNT = "cart/count";
		public static final String CART_ADD = "cart/add";
		public static final String COUPON_GOODS = "coupon/goods";
		public static final String COUPON_OBTAIN = "coupon/obtain";
		public static final String COUPON_MINE = "coupon/mine";
		public static final String SHOP_DETAIL = "shop/detail";
		public static final String SHOP_SEARCH = "shop/search";
		public static final String LOGIN = "user/login";
		public static final String USER_INFO = "user/info";
		public static final String QUERY_PHONE = "user/queryPhone";
		public static final String OBTAIN_VERIFY_CODE = "user/vcode/send";
		public static final String CHECK_VERIFY_CODE = "user/vcode/check";
		public static final String REGISTER = "user/register";
		public static final String QUERY_INVITER = "user/inviter";
		public static final String RETRIEVE_PWD = "user/pwd/retrieve";
		public static final String MODIFY_LOGIN_PWD = "user/pwd/modify";
		public static final String VISITOR_LIST = "user/visitor/list";
		public static final String VISITOR_SAVE = "user/visitor/save";
		public static final String BANK_AUTH_INFO = "user/bank/auth";
		public static final String BANK_CARD_LIST = "user/bank/list";
		public static final String BANK_CARD_ADD = "user/bank/add";
		/**
		 * UnionLiveListActivity fetches this page by page; UnionLiveDetailActivity fetches
		 * UNION_LIVE_DETAIL with a live id.
		 */
		public static final String UNION_LIVE_LIST = "union/live/list";
		public static final String UNION_LIVE_DETAIL = "union/live/detail";
		public static final String PAY_OPTIONS = "pay/options";
		public static final String BALANCE_INFO = "pay/balance/info";
		public static final String BALANCE_REFUND = "pay/balance/refund";
		public static final String MOBILE_DISCOUNT = "pay/mobile/discount";
		public static final String MOBILE_HINT = "pay/mobile/hint";
		/**
		 * ORDER_CHECK and ORDER_CREATE sit under pay/, while GOODS_ORDER_CHECK is the separate
		 * order/check path. The names do not mirror the paths, so pick by value.
		 */
		public static final String ORDER_CHECK = "pay/order/check";
		public static final String ORDER_CREATE = "pay/order/create";
		public static final String ORDER_PAY_BY_BALANCE = "pay/order/payByBalance";
		public static final String WATER_GROUPS = "pay/water/groups";
		public static final String WATER_ACCOUNTS = "pay/water/accounts";
		public static final String WATER_ACCOUNT_ADD = "pay/water/account/add";
		public static final String WATER_BILL = "pay/water/bill";
		public static final String SCAN_CODE_SHOP = "pay/scan/shop";
		public static final String CART_LIST = "cart/list";
		public static final String GOODS_ORDER_CHECK = "order/check";
		public static final String REGION_LIST = "region/list";
		public static final String ADDRESS_LIST = "address/list";
		public static final String ADDRESS_SAVE = "address/save";
		public static final String VOUCHER_LIST = "voucher/list";
		public static final String SIGN_ADS = "sign/ads";
		public static final String SIGN_HOME = "sign/home";
		public static final String SIGN_DO = "sign/do";
		public static final String FORUM_MODULE = "forum/module/detail";
		public static final String FORUM_MODULE_FOLLOW = "forum/module/follow";
		public static final String FORUM_POST_ADD = "forum/post/add";
		public static final String FORUM_POST = "forum/post/detail";
		public static final String FORUM_REPLY_ADD = "forum/reply/add";
		public static final String USER_PAGE = "user/page";
		public static final String USER_PAGE_FOLLOW = "user/page/follow";
		public static final String USER_PAGE_SHIELD = "user/page/shield";
		public static final String USER_PAGE_SAVE = "user/page/save";
		public static final String USER_PAGE_LIST = "user/page/list";
		public static final String TAG_APPLY = "user/tag/apply";
		public static final String MEDAL_INFO = "medal/info";
		public static final String REWARD_INFO = "reward/info";
		public static final String REWARD_DO = "reward/do";
		public static final String INVITE_DETAIL = "invite/detail";
		public static final String HELP_LIST = "help/list";
		public static final String ORDER_LIST = "order/list";
		public static final String ORDER_DETAIL = "order/detail";
		public static final String ORDER_COMMENT = "order/comment";
		public static final String REFUND_APPLY = "refund/apply";
		public static final String REFUND_CANCEL = "refund/cancel";
		public static final String REFUND_EXPRESS = "refund/express";
		public static final String AUCTION_DETAIL = "auction/detail";
		public static final String AUCTION_LIST = "auction/list";
		public static final String AUCTION_OFFER = "auction/offer";
		public static final String AUCTION_CANCEL = "auction/cancel";
		public static final String AUCTION_MINE = "auction/mine";
	}

	public static class Action {
		/** 登录成功的广播 */
		public static final String LOGIN_ACTION = "com.evmetro.znj.action.LOGIN";
	}

	/**
	 * Agreement pages are built on H5_URL, so moving the web host only needs ROOT_URL changed,
	 * plus recompiling the users.
	 */
	public static class Agreement {
		public static final String USER_AGREEMENT = Host.H5_URL + "userAgreement.html";
		public static final String FINGERPRINT_AGREEMENT = Host.H5_URL + "fingerprintAgreement.html";
	}
}
