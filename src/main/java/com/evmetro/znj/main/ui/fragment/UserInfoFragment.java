/*
 * Builds the "mine" tab: a header that shows either a login prompt or the user's nickname and
 * avatar, an ad slot, and many entries that each open another screen. The header is drawn when the
 * view is created and redrawn whenever an EventBus event with code 5 or 6 arrives. The fragment
 * stays registered with the bus from onViewCreated until onDestroyView. Nine click handlers pass
 * their navigation to NavigationUtil.gotoLogin as a callback, while the others navigate at once.
 */
package com.evmetro.znj.main.ui.fragment;

import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import butterknife.*;

import com.evmetro.lib.widget.*;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.auction.*;
import com.evmetro.znj.common.*;
import com.evmetro.znj.login.*;
import com.evmetro.znj.main.widget.*;
import com.evmetro.znj.mine.collect.*;
import com.evmetro.znj.mine.coupons.ui.*;
import com.evmetro.znj.mine.invite.ui.*;
import com.evmetro.znj.mine.medal.ui.*;
import com.evmetro.znj.mine.settings.*;
import com.evmetro.znj.mine.tag.ui.*;
import com.evmetro.znj.mine.mainpage.widget.*;
import com.evmetro.znj.mine.vouchers.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.*;

import org.greenrobot.eventbus.*;

/**
 * 我的
 */
public class UserInfoFragment extends BaseFragment {

	@BindView(R.id.user_info_scroll)
	GetScrollerVelocityNestedScrollView mNestedScrollView;
	@BindView(R.id.user_info_top)
	View mTop;
	@BindView(R.id.user_info_header)
	View mHeader;
	@BindView(R.id.user_info_center)
	View mUserCenter;
	@BindView(R.id.user_info_top_settings)
	ImageView mTopSettings;
	@BindView(R.id.user_info_shopping_cart_count)
	ImageView mShoppingCart;
	@BindView(R.id.user_info_msg)
	ImageView mMsg;
	@BindView(R.id.user_info_top_divider)
	View mTopDivider;
	@BindView(R.id.user_info_has_not_login)
	TextView mHasNotLoginTV;
	@BindView(R.id.user_info_has_login_box)
	View mHasLoginBox;
	@BindView(R.id.user_info_avatar)
	SimpleDraweeView mAvatar;
	@BindView(R.id.user_info_nickname)
	TextView mNickName;
	@BindView(R.id.user_info_auth)
	AwesomeTextView mAuth;
	@BindView(R.id.user_info_level)
	AwesomeTextView mLevel;
	@BindView(R.id.user_info_cart_num)
	BadgeView mCartNum;
	@BindView(R.id.user_info_message_num_tips)
	BadgeView mMessageNumTips;
	@BindView(R.id.user_info_message_num)
	BadgeView mMessageNum;
	@BindView(R.id.user_info_card)
	ImageTextView mCard;
	@BindView(R.id.user_info_card_num)
	TextView mCardNum;
	@BindView(R.id.user_info_coupons_text)
	TextView mCouponTips;
	@BindView(R.id.user_info_red_packets_tips)
	AwesomeTextView mRedEnvelopeTips;
	@BindView(R.id.user_info_topic_tips)
	BadgeView mTopicTips;
	@BindView(R.id.user_info_medal_tips)
	BadgeView mMedalTips;
	@BindView(R.id.user_info_food_stamp)
	TextView foodStamp;
	@BindView(R.id.common_ad_view_layout)
	CommonAdView adView;
	@BindView(R.id.user_info_waiting_delivery)
	ImageTextView mPay;
	@BindView(R.id.user_info_receive_goods)
	ImageTextView mReceiveGoods;
	@BindView(R.id.user_info_evaluation)
	ImageTextView mEvaluation;
	@BindView(R.id.user_info_refund)
	ImageTextView mRefund;
	@BindView(R.id.user_info_query_all_order)
	ImageTextView mQueryAllOrders;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_user_info;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Requests the ad for the slot named "user_info", once each time the view is created.
		adView.sendAdRequest("user_info");
		showUserState();
		// Registration comes after the first showUserState, so the initial header is drawn from
		// local state and later changes arrive as events.
		EventBusUtil.register(this);
	}

	@Override
	public void onDestroyView() {
		// Unregistering before the base teardown pairs with the registration in onViewCreated, so
		// onEvent cannot reach the views of a layout that is being destroyed.
		EventBusUtil.unregister(this);
		super.onDestroyView();
	}

	/** 登录成功 (事件 5) 或退出登录 (事件 6) 后刷新头部 */
	@Subscribe
	public void onEvent(EventBean event) {
		// Events with any other code leave the header as it is.
		if (event.getCode() == 5 || event.getCode() == 6) {
			showUserState();
		}
	}

	/**
	 * Reads the login flag from LoginManager and the profile from SharedPreferenceManager on every
	 * call, with nothing cached here. When logged out, the nickname and avatar are set to empty
	 * strings, which clears what a previous login had shown.
	 */
	private void showUserState() {
		boolean login = LoginManager.checkLoginState();
		mHasNotLoginTV.setVisibility(login ? View.GONE : View.VISIBLE);
		mHasLoginBox.setVisibility(login ? View.VISIBLE : View.GONE);
		SharedPreferenceManager manager = SharedPreferenceManager.instance();
		mNickName.setText(login ? manager.getNickname() : "");
		mAvatar.setImageURI(login ? manager.getHeadImgUrl() : "");
	}

	/**
	 * The center block, avatar, nickname and right arrow share this handler; toMyTopic opens the
	 * same page with the same argument 0.
	 */
	@OnClick({R.id.user_info_center, R.id.user_info_avatar, R.id.user_info_nickname, R.id.user_info_right})
	void toUserMainPage() {
		NavigationUtil.toMyPage(mContext, 0);
	}

	@OnClick(R.id.user_info_top_settings)
	void toSettings() {
		NavigationUtil.gotoLogin(() -> startActivity(new Intent(mContext, SettingsActivity.class)));
	}

	@OnClick(R.id.user_info_has_not_login)
	void login() {
		NavigationUtil.toLogin(mContext);
	}

	@OnClick(R.id.user_info_waiting_delivery)
	void queryWaitPay() {
		// Each order list receives a title resource and a status string: "0" here, "1,2" with two
		// values joined by a comma for waiting-receive, "3" for evaluation, "refund" for
		// after-sales, and null for all orders.
		NavigationUtil.toOrderList(mContext, R.string.user_info_wait_pay, "0");
	}

	@OnClick(R.id.user_info_receive_goods)
	void queryWaitReceiveGoods() {
		NavigationUtil.toOrderList(mContext, R.string.user_info_wait_receive, "1,2");
	}

	@OnClick(R.id.user_info_evaluation)
	void toCommentCenter() {
		NavigationUtil.toOrderList(mContext, R.string.user_info_evaluation, "3");
	}

	@OnClick(R.id.user_info_refund)
	void onClickAfterSales() {
		NavigationUtil.toOrderList(mContext, R.string.user_info_refund, "refund");
	}

	@OnClick(R.id.user_info_query_all_order)
	void queryAllOrder() {
		NavigationUtil.toOrderList(mContext, R.string.user_info_all_order, null);
	}

	@OnClick(R.id.user_info_collection)
	void toMyCollection() {
		NavigationUtil.gotoLogin(() -> startActivity(new Intent(mContext, CollectActivity.class)));
	}

	@OnClick(R.id.user_info_topic)
	void toMyTopic() {
		NavigationUtil.toMyPage(mContext, 0);
	}

	@OnClick(R.id.user_info_medal)
	void toMyMedal() {
		NavigationUtil.gotoLogin(() -> startActivity(new Intent(mContext, OpenMedalActivity.class)));
	}

	@OnClick(R.id.user_info_auction)
	void toMyAuction() {
		NavigationUtil.gotoLogin(() -> startActivity(new Intent(mContext, AuctionOrderActivity.class)));
	}

	@OnClick(R.id.user_info_bill)
	void toMyBill() {
		NavigationUtil.gotoLogin(() -> NavigationUtil.toUserBalance(mContext));
	}

	@OnClick(R.id.user_info_tag)
	void toMyTags() {
		NavigationUtil.gotoLogin(() -> startActivity(new Intent(mContext, TagApplicationActivity.class)));
	}

	@OnClick(R.id.user_info_invite)
	void toInvite() {
		NavigationUtil.gotoLogin(() -> startActivity(new Intent(mContext, InviteDetailActivity.class)));
	}

	@OnClick(R.id.user_info_about_us)
	void toAboutUs() {
		// HTML pages are built by appending a page name to Constants.Host.H5_URL, so the base must
		// end as a directory path for the link to resolve.
		NavigationUtil.toHtml5(mContext, getString(R.string.user_info_about_us), Constants.Host.H5_URL + "aboutUs.html");
	}

	@OnClick(R.id.user_info_shopping_cart)
	void toShoppingCart() {
		NavigationUtil.toShoppingCart(mContext);
	}

	@OnClick(R.id.user_info_vouchers_container)
	void toVouchersList() {
		NavigationUtil.gotoLogin(() -> startActivity(new Intent(mContext, SelectVouchersActivity.class)));
	}

	@OnClick(R.id.user_info_coupon)
	void toCouponsList() {
		NavigationUtil.gotoLogin(() -> startActivity(new Intent(mContext, CouponsListActivity.class)));
	}

	@OnClick(R.id.user_info_catfood)
	void toCatFoods() {
		NavigationUtil.toHtml5(mContext, getString(R.string.user_info_catfood), Constants.Host.H5_URL + "catFoods.html");
	}

	@OnClick(R.id.user_info_msg_box)
	void toMessageMain() {
		// Opens the same message page, with the same title, as LocalLifeFragment's message button.
		NavigationUtil.toHtml5(mContext, getString(R.string.user_info_msg), Constants.Host.H5_URL + "message.html");
	}

	@OnClick(R.id.user_info_red_packets)
	void toRedEnvelope() {
		NavigationUtil.toHtml5(mContext, getString(R.string.user_info_red_packets), Constants.Host.H5_URL + "redEnvelope.html");
	}

	@OnClick(R.id.user_info_share)
	void shareNaiNanjing() {
		// Shares using the app name as the title, a share text, and the download page under
		// H5_URL, with null as the final argument.
		ShareUtil.getInstance().showShareDialog(mContext, getString(R.string.app_name), getString(R.string.user_info_share_text),
				Constants.Host.H5_URL + "download.html", null);
	}
}
