/*
 * Connects a UserInfoFragment to the views of its inflated layout and sends their clicks back into
 * it. The constructor looks up each view by resource id inside source and stores the typed ones in
 * fields of the target. It also attaches click listeners that call a method on the target. The
 * private View fields keep every view that got a listener so unbind can detach it, and the target
 * reference marks whether the binding is still live. The constructor must run once per layout
 * before the fragment reads its view fields, and unbind may succeed only once per binding.
 */
package com.evmetro.znj.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.ImageTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.mainpage.widget.GetScrollerVelocityNestedScrollView;

/**
 * Implements the Butter Knife Unbinder, so the fragment can hold this object and call unbind when
 * its view hierarchy goes away, without knowing the individual views.
 */
public class UserInfoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind, which sets it to null and uses that null to reject a
     * second call.
     */
    private UserInfoFragment target;
    /**
     * Each of these fields keeps a clicked view only so unbind can clear its listener; the
     * matching fragment field, if any, is cleared separately.
     */
    private View userCenterView;
    private View topSettingsView;
    private View hasNotLoginView;
    private View avatarView;
    private View nicknameView;
    private View waitingDeliveryView;
    private View receiveGoodsView;
    private View evaluationView;
    private View refundView;
    private View queryAllOrderView;
    private View rightView;
    private View collectionView;
    private View topicView;
    private View medalView;
    private View auctionView;
    private View billView;
    private View tagView;
    private View inviteView;
    private View aboutUsView;
    private View shoppingCartView;
    private View vouchersContainerView;
    private View couponView;
    private View catfoodView;
    private View msgBoxView;
    private View redPacketsView;
    private View shareView;

    /**
     * Binds in a fixed top-to-bottom order. Each lookup throws if its id is absent or of the wrong
     * type, so a failure leaves the earlier fragment fields set and their listeners attached.
     */
    public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds and casts; the quoted text only names the field in the
        // exception message when the id is missing or the view has another class.
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.user_info_scroll, "field 'mNestedScrollView'", GetScrollerVelocityNestedScrollView.class);
        target.mTop = Utils.findRequiredView(source, R.id.user_info_top, "field 'mTop'");
        target.mHeader = Utils.findRequiredView(source, R.id.user_info_header, "field 'mHeader'");
        // One local is reused for every view that needs a click listener, since each is kept in
        // its own field right after lookup.
        View view;
        // Views wired both to a field and a method are found once as plain View, then cast for the
        // field. The uncast reference goes to the listener field.
        view = Utils.findRequiredView(source, R.id.user_info_center, "field 'mUserCenter' and method 'toUserMainPage'");
        target.mUserCenter = view;
        userCenterView = view;
        // Each anonymous listener captures the final target parameter, so the view keeps the
        // fragment reachable until unbind clears the listener. DebouncingOnClickListener drops
        // further clicks that arrive before it re-enables itself after a click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toUserMainPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_top_settings, "field 'mTopSettings' and method 'toSettings'");
        // castView checks the already-found view against ImageView and throws with the quoted
        // field name if it is not one, so the field always has the declared type.
        target.mTopSettings = Utils.castView(view, R.id.user_info_top_settings, "field 'mTopSettings'", ImageView.class);
        topSettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toSettings();
            }
        });
        // This field is bound to the cart count id, while the cart click further down is attached
        // to a different id, user_info_shopping_cart.
        target.mShoppingCart = Utils.findRequiredViewAsType(source, R.id.user_info_shopping_cart_count, "field 'mShoppingCart'", ImageView.class);
        target.mMsg = Utils.findRequiredViewAsType(source, R.id.user_info_msg, "field 'mMsg'", ImageView.class);
        target.mTopDivider = Utils.findRequiredView(source, R.id.user_info_top_divider, "field 'mTopDivider'");
        // The not-logged-in text is the only view here that starts login. The logged-in box below
        // is bound for visibility only and has no listener.
        view = Utils.findRequiredView(source, R.id.user_info_has_not_login, "field 'mHasNotLoginTV' and method 'login'");
        target.mHasNotLoginTV = Utils.castView(view, R.id.user_info_has_not_login, "field 'mHasNotLoginTV'", TextView.class);
        hasNotLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.login();
            }
        });
        target.mHasLoginBox = Utils.findRequiredView(source, R.id.user_info_has_login_box, "field 'mHasLoginBox'");
        // The avatar, nickname, header center and right area all call toUserMainPage, so four
        // separate views open the same page.
        view = Utils.findRequiredView(source, R.id.user_info_avatar, "field 'mAvatar' and method 'toUserMainPage'");
        target.mAvatar = Utils.castView(view, R.id.user_info_avatar, "field 'mAvatar'", SimpleDraweeView.class);
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toUserMainPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_nickname, "field 'mNickName' and method 'toUserMainPage'");
        target.mNickName = Utils.castView(view, R.id.user_info_nickname, "field 'mNickName'", TextView.class);
        nicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toUserMainPage();
            }
        });
        // The badge, tip and count views from here to adView get no listener; the fragment only
        // updates their content.
        target.mAuth = Utils.findRequiredViewAsType(source, R.id.user_info_auth, "field 'mAuth'", AwesomeTextView.class);
        target.mLevel = Utils.findRequiredViewAsType(source, R.id.user_info_level, "field 'mLevel'", AwesomeTextView.class);
        target.mCartNum = Utils.findRequiredViewAsType(source, R.id.user_info_cart_num, "field 'mCartNum'", BadgeView.class);
        target.mMessageNumTips = Utils.findRequiredViewAsType(source, R.id.user_info_message_num_tips, "field 'mMessageNumTips'", BadgeView.class);
        target.mMessageNum = Utils.findRequiredViewAsType(source, R.id.user_info_message_num, "field 'mMessageNum'", BadgeView.class);
        target.mCard = Utils.findRequiredViewAsType(source, R.id.user_info_card, "field 'mCard'", ImageTextView.class);
        target.mCardNum = Utils.findRequiredViewAsType(source, R.id.user_info_card_num, "field 'mCardNum'", TextView.class);
        target.mCouponTips = Utils.findRequiredViewAsType(source, R.id.user_info_coupons_text, "field 'mCouponTips'", TextView.class);
        target.mRedEnvelopeTips = Utils.findRequiredViewAsType(source, R.id.user_info_red_packets_tips, "field 'mRedEnvelopeTips'", AwesomeTextView.class);
        target.mTopicTips = Utils.findRequiredViewAsType(source, R.id.user_info_topic_tips, "field 'mTopicTips'", BadgeView.class);
        target.mMedalTips = Utils.findRequiredViewAsType(source, R.id.user_info_medal_tips, "field 'mMedalTips'", BadgeView.class);
        target.foodStamp = Utils.findRequiredViewAsType(source, R.id.user_info_food_stamp, "field 'foodStamp'", TextView.class);
        // Unlike the others, this id comes from a shared ad layout rather than one with the
        // user_info prefix, so the layout must include that ad view or binding fails here.
        target.adView = Utils.findRequiredViewAsType(source, R.id.common_ad_view_layout, "field 'adView'", CommonAdView.class);
        // The waiting-delivery id is bound to the mPay field and to queryWaitPay, so a tap there
        // opens the wait-pay order list.
        view = Utils.findRequiredView(source, R.id.user_info_waiting_delivery, "field 'mPay' and method 'queryWaitPay'");
        target.mPay = Utils.castView(view, R.id.user_info_waiting_delivery, "field 'mPay'", ImageTextView.class);
        waitingDeliveryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.queryWaitPay();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_receive_goods, "field 'mReceiveGoods' and method 'queryWaitReceiveGoods'");
        target.mReceiveGoods = Utils.castView(view, R.id.user_info_receive_goods, "field 'mReceiveGoods'", ImageTextView.class);
        receiveGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.queryWaitReceiveGoods();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_evaluation, "field 'mEvaluation' and method 'toCommentCenter'");
        target.mEvaluation = Utils.castView(view, R.id.user_info_evaluation, "field 'mEvaluation'", ImageTextView.class);
        evaluationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toCommentCenter();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_refund, "field 'mRefund' and method 'onClickAfterSales'");
        target.mRefund = Utils.castView(view, R.id.user_info_refund, "field 'mRefund'", ImageTextView.class);
        refundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAfterSales();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_query_all_order, "field 'mQueryAllOrders' and method 'queryAllOrder'");
        target.mQueryAllOrders = Utils.castView(view, R.id.user_info_query_all_order, "field 'mQueryAllOrders'", ImageTextView.class);
        queryAllOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.queryAllOrder();
            }
        });
        // From here on each view is only clickable, so nothing is assigned to the target. The
        // quoted text names just the method for the missing-view exception.
        view = Utils.findRequiredView(source, R.id.user_info_right, "method 'toUserMainPage'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toUserMainPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_collection, "method 'toMyCollection'");
        collectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMyCollection();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_topic, "method 'toMyTopic'");
        topicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMyTopic();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_medal, "method 'toMyMedal'");
        medalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMyMedal();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_auction, "method 'toMyAuction'");
        auctionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMyAuction();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_bill, "method 'toMyBill'");
        billView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMyBill();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_tag, "method 'toMyTags'");
        tagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMyTags();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_invite, "method 'toInvite'");
        inviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toInvite();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_about_us, "method 'toAboutUs'");
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toAboutUs();
            }
        });
        // This listener is on the cart container, not on the count image bound to mShoppingCart
        // earlier.
        view = Utils.findRequiredView(source, R.id.user_info_shopping_cart, "method 'toShoppingCart'");
        shoppingCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toShoppingCart();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_vouchers_container, "method 'toVouchersList'");
        vouchersContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toVouchersList();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_coupon, "method 'toCouponsList'");
        couponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toCouponsList();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_catfood, "method 'toCatFoods'");
        catfoodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toCatFoods();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_msg_box, "method 'toMessageMain'");
        msgBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMessageMain();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_red_packets, "method 'toRedEnvelope'");
        redPacketsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toRedEnvelope();
            }
        });
        // The share entry is the last binding. Once it succeeds, every field and listener from
        // this constructor is in place.
        view = Utils.findRequiredView(source, R.id.user_info_share, "method 'shareNaiNanjing'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareNaiNanjing();
            }
        });
    }

    /**
     * Reverses the constructor: clears the fragment's view fields, then detaches every listener
     * and drops the kept views.
     */
    @Override
    public void unbind() {
        // Copies the reference into a local so the field can be nulled before the cleanup, which
        // still needs the fragment.
        UserInfoFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // views that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field first makes any later unbind fail at the check above.
        this.target = null;

        // Clearing each field stops the fragment from holding views of a hierarchy that has been
        // torn down. The fragment must not read these fields after unbind or it gets null.
        target.mNestedScrollView = null;
        target.mTop = null;
        target.mHeader = null;
        target.mUserCenter = null;
        target.mTopSettings = null;
        target.mShoppingCart = null;
        target.mMsg = null;
        target.mTopDivider = null;
        target.mHasNotLoginTV = null;
        target.mHasLoginBox = null;
        target.mAvatar = null;
        target.mNickName = null;
        target.mAuth = null;
        target.mLevel = null;
        target.mCartNum = null;
        target.mMessageNumTips = null;
        target.mMessageNum = null;
        target.mCard = null;
        target.mCardNum = null;
        target.mCouponTips = null;
        target.mRedEnvelopeTips = null;
        target.mTopicTips = null;
        target.mMedalTips = null;
        target.foodStamp = null;
        target.adView = null;
        target.mPay = null;
        target.mReceiveGoods = null;
        target.mEvaluation = null;
        target.mRefund = null;
        target.mQueryAllOrders = null;

        // Setting the listener to null removes the anonymous listener that captured the fragment.
        // The view then no longer keeps it alive, and a late click calls nothing.
        userCenterView.setOnClickListener(null);
        userCenterView = null;
        topSettingsView.setOnClickListener(null);
        topSettingsView = null;
        hasNotLoginView.setOnClickListener(null);
        hasNotLoginView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        nicknameView.setOnClickListener(null);
        nicknameView = null;
        waitingDeliveryView.setOnClickListener(null);
        waitingDeliveryView = null;
        receiveGoodsView.setOnClickListener(null);
        receiveGoodsView = null;
        evaluationView.setOnClickListener(null);
        evaluationView = null;
        refundView.setOnClickListener(null);
        refundView = null;
        queryAllOrderView.setOnClickListener(null);
        queryAllOrderView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        collectionView.setOnClickListener(null);
        collectionView = null;
        topicView.setOnClickListener(null);
        topicView = null;
        medalView.setOnClickListener(null);
        medalView = null;
        auctionView.setOnClickListener(null);
        auctionView = null;
        billView.setOnClickListener(null);
        billView = null;
        tagView.setOnClickListener(null);
        tagView = null;
        inviteView.setOnClickListener(null);
        inviteView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        shoppingCartView.setOnClickListener(null);
        shoppingCartView = null;
        vouchersContainerView.setOnClickListener(null);
        vouchersContainerView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        catfoodView.setOnClickListener(null);
        catfoodView = null;
        msgBoxView.setOnClickListener(null);
        msgBoxView = null;
        redPacketsView.setOnClickListener(null);
        redPacketsView = null;
        // The share view is detached last, after which this binding holds no views and no
        // fragment.
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
