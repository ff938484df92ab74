/*
 * Shows a mobile top-up screen: a grid of face values with their sale prices, the user's phone
 * number and balance, and a list of online payment options. onCreate builds the grid and asks the
 * presenter for payment options. Every onResume hands afterUserLogin to the login navigation as
 * its callback, and that callback shows the phone number and requests balance and discount.
 * Presenter callbacks feed back in: a discount rewrites the sale prices and rebuilds the grid, and
 * paying runs a goods check, then the order, then a result screen. mCurrentSelectedIndex is shared
 * by the grid, the sale label and both order calls, and it picks which face value is charged.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bianmin.model.MobileDiscountBean;
import com.evmetro.znj.locallife.bianmin.model.MobileHintBean;
import com.evmetro.znj.locallife.bianmin.recharge.model.PayTypeEnum;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.RechargePresenter;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.contract.RechargeContract;
import com.evmetro.znj.locallife.pay.entity.ResponseCreateOrderItem;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;
import com.evmetro.znj.login.interfaces.OnLoginListener;
import com.evmetro.znj.main.model.AdEnum;
import com.evmetro.znj.main.ui.BaseWithDialogActivity;
import com.evmetro.znj.mine.balance.entity.BalanceInfo;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Util;
import com.njgdmm.lib.mmpay.MMPay;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 手机充值
 */
public class MobileRechargeActivity extends BaseWithDialogActivity<RechargeContract.Presenter> implements View.OnClickListener, RechargeContract.MobileRechargeView {

    /**
     * These views are dereferenced in initView during onCreate, so they must be non-null by the
     * time onCreate reaches initView.
     */
    ToolbarActionbar mToolbar;
    TextView mPhoneNumber;
    TextView mAvailableBalanceTv;
    TextView mTvSale;
    PayCategoryLayout mPayOptions;
    FlowLayout mHuafeiContainer;

    /**
     * Number of grid columns; each item's width is the usable width divided by this.
     */
    private static final int COLUMN = 3;

    /**
     * values, saleStrings, originalValues and sales are parallel by index: the face value text
     * sent with the order, the sale price text, the face value as a number for discount math, and
     * the sale price as a number. They must stay the same length because loops bounded by
     * values.length index all of them. Until a discount arrives, each sale price equals its face
     * value.
     */
    private String [] values = {"100","200","300"}, saleStrings = {"100","200","300"};
    private int[] originalValues = {100,200,300};
    private double[] sales = {100.0,200.0,300.0};
    private List<View> mChooseViews;
    private GradientDrawable mItemNormalDrawable;
    private GradientDrawable mItemSelectedDrawable;

    /**
     * Index into the parallel arrays for the highlighted item; it starts at 0 and is changed only
     * through setSelection.
     */
    private int  mCurrentSelectedIndex ;
    private String phoneString;
    private MMPay sMMPay;
    private RechargePresenter mPresenter;
    private List<PaymentInfo> mPaymentInfos;
    private String mHintMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurrentSelectedIndex = 0;
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, so the phone number, balance and
        // discount are refreshed each time the screen returns, provided the login callback fires.
        checkUserLoginState();
    }

    private void initData() {
        // The same MMPay instance is passed to both the payment-options query and orderHuaFei, so
        // it is created once here.
        sMMPay = new MMPay(this);
        mPresenter = new RechargePresenter(this);
        // The result arrives in showOnlinePayOptions; until then mPaymentInfos is null and doPay
        // does nothing.
        mPresenter.queryOnlinePayOptions(sMMPay);
    }

    private void checkUserLoginState() {
        NavigationUtil.gotoLogin(new OnLoginListener() {
            @Override
            public void callBack() {
                afterUserLogin();
            }
        });
    }

    private void afterUserLogin() {
        setUserPhoneNum();
        mPresenter.getUserBalanceAndMobileDiscount();
    }

    private void setUserPhoneNum () {
        phoneString = SharedPreferenceManager.instance().getPhone();
        // An 11-character number is grouped 3-4-4 for display, e.g. 12345678901 becomes 123 4567
        // 8901; any other length is shown unchanged. phoneString itself stays ungrouped because it
        // is sent with the order and shown on the result screen.
        if (phoneString.length() == 11) {
            String formatedPhone = phoneString.substring(0, 3) + " " + phoneString.substring(3,7) +" " + phoneString.substring(7);
            mPhoneNumber.setText(formatedPhone);
        } else {
            mPhoneNumber.setText(phoneString);
        }
    }

    private void initView() {
        mToolbar.setTitle(R.string.bianmin_huafei_chongzhi);
        mToolbar.setAdViewVisible(true);
        mToolbar.sendAdRequest(AdEnum.BIANMIN_MOBILE.getModule(), AdEnum.BIANMIN_MOBILE.getCode(), null);
        // The drawables must exist before initChooseItemView, whose final setSelection call
        // applies them.
        initItemBackgroundDrawable();
        initChooseItemView();
    }

    private void shouldShowTipsDialog() {
        // The dialog appears only when this preference reports a first visit. It displays
        // mHintMsg, so this runs only after showUserBalance has set that field.
        if(SharedPreferenceManager.instance().isFirstInMobileCharge()) {
            showWenxinTipsDialog();
        }
    }

    private void initChooseItemView() {
        // Clearing the container and recreating mChooseViews lets this run again after a discount
        // without duplicating items.
        mHuafeiContainer.removeAllViews();
        mChooseViews = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Subtracts 36 from the screen width, converts with dpToPixel and splits the result into
        // COLUMN parts. For example, if getScreenWidth gives 360 and dpToPixel doubles, (324 * 2)
        // / 3 = 216 px per item, each 67 dp tall.
        int width = DensityUtils.dpToPixel(this, DensityUtils.getScreenWidth(this) - 36)/COLUMN;
        int height = DensityUtils.dpToPixel(this, 67f);
        for (int i = 0; i < values.length; i++) {
            View vItem = inflater.inflate(R.layout.layout_huafei_zhongzhi_choose_item, mHuafeiContainer, false);
            TextView textView1 = (TextView) vItem.findViewById(R.id.tv_recharge_value);
            TextView textView2 = (TextView) vItem.findViewById(R.id.tv_recharge_sale);
            textView1.setText(values[i]);
            Util.setupMoneyTextView(textView2, saleStrings[i], 0.73f);
            // The tag is the array index that onClick reads back to select this item.
            vItem.setTag(i);
            vItem.setOnClickListener(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width,height);
            mChooseViews.add(vItem);
            mHuafeiContainer.addView(vItem, layoutParams);
        }
        // Re-applies the current highlight and refreshes mTvSale, so a rebuild keeps the same
        // selection.
        setSelection(mCurrentSelectedIndex);
    }


    private void initItemBackgroundDrawable() {
        mItemNormalDrawable = new GradientDrawable();
        // Unselected items get a 1 px grey outline and the selected item a solid red fill, both
        // with the same corner radius.
        mItemNormalDrawable.setCornerRadius(5);
        mItemNormalDrawable.setStroke(1, 0xFFCCCCCC);

        mItemSelectedDrawable = new GradientDrawable();
        mItemSelectedDrawable.setCornerRadius(5);
        mItemSelectedDrawable.setColor(0xFFE52F17);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.layout_bianmin_huafei_chongzhi);
    }

    @Override
    public void onClick(View v) {
        // Only grid items register this listener and each carries an Integer index tag, so the
        // cast holds.
        setSelection((Integer) v.getTag());
    }

    void showWenxinTipsDialog() {
        DialogUtil.showMobileRechargeTipsDialog(this, mHintMsg);
    }

    private void setSelection(int position) {

        mCurrentSelectedIndex = position;
        // Every item is recoloured on each call, so only the item at position is shown as
        // selected. That item's sale price is also copied into mTvSale, at a larger scale than in
        // the grid.
        for (int i = 0; i < mChooseViews.size(); i++) {
            View view = mChooseViews.get(i);
            TextView tv_temp1 = (TextView) view.findViewById(R.id.tv_temp1);
            TextView tv_1 = (TextView) view.findViewById(R.id.tv_recharge_value);
            TextView tv_temp2 = (TextView) view.findViewById(R.id.tv_temp2);
            TextView tv_2 = (TextView) view.findViewById(R.id.tv_recharge_sale);
            if (i != position) {
                ViewUtils.setBackgroundDrawable(view, mItemNormalDrawable);
                tv_temp1.setTextColor(0XFF333333);
                tv_1.setTextColor(0XFF333333);
                tv_temp2.setTextColor(0XFF999999);
                tv_2.setTextColor(0XFF999999);
            } else {

                ViewUtils.setBackgroundDrawable(view, mItemSelectedDrawable);
                tv_temp1.setTextColor(0xFFFFFFFF);
                tv_1.setTextColor(0xFFFFFFFF);
                tv_temp2.setTextColor(0xFFFFFFFF);
                tv_2.setTextColor(0xFFFFFFFF);
                Util.setupMoneyTextView(mTvSale, saleStrings[i], 0.78f);
            }

        }

    }




    @Override
    public void showUserBalance(BalanceInfo balanceInfo, MobileHintBean hintBean) {
        mAvailableBalanceTv.setText(getString(R.string.bianmin_balance, balanceInfo.getAvailableAmount()));
        // Stored before shouldShowTipsDialog because the dialog shows this message.
        mHintMsg = hintBean.getDisplay();
        shouldShowTipsDialog();
    }

    @Override
    public void showMobileDiscountInfo(MobileDiscountBean mobileDiscountBean) {
        if (mobileDiscountBean == null) {
            return;
        }
        try {
            Double ratio = Double.parseDouble(mobileDiscountBean.getValue());
            // When compareTwoDoubleSign reports the ratio below 0.0, the prices are left as they
            // are.
            if (Util.compareTwoDoubleSign(ratio, 0.0) < 0) {
                return;
            }
            // apply the discount ratio to each face value
            for (int i = 0; i < values.length; i++) {
                // Prices always start from originalValues, so repeated discount callbacks do not
                // compound. With a ratio of 0.995, 100 gives 99.5, shown as "99.5", and 200 gives
                // 199, shown as "199", because the 0.## pattern keeps at most two decimals and
                // drops trailing zeros.
                double price = originalValues[i] * ratio;
                sales[i] = price;
                saleStrings[i] = new DecimalFormat("0.##").format(price);
            }
            initChooseItemView();

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    void doPay() {
        // Payment starts only once the options list has arrived and is non-empty.
        if(!ListUtils.isEmpty(mPaymentInfos)) {
            checkGoodsAndPay();
        }
    }

    private void checkGoodsAndPay() {
        // Sends the selected face value as text, the same string that orderHuaFei later sends.
        mPresenter.checkGoodsBeforeOrder(1, "HUAFEI", 0, 0, values[mCurrentSelectedIndex]);
    }

    @Override
    public void checkOrderSuccess() {
        // Uses the payment option currently chosen in mPayOptions and the ungrouped phoneString.
        // The check and the order both read mCurrentSelectedIndex, so changing the selection
        // between them changes the face value ordered.
        mPresenter.orderHuaFei(sMMPay, mPayOptions.getPaymentId(), values[mCurrentSelectedIndex], "", phoneString);
    }

    @Override
    protected void onRetryInputPayPwd() {
        // A retry after the payment password step repeats only the order, not the goods check.
        checkOrderSuccess();
    }

    @Override
    public void paySuccess(ResponseOrderInfo orderInfo) {
        hideLoading();
        Bundle params = new Bundle();
        params.putInt("key_pay_type_native_int", PayTypeEnum.Mobile.getNativeInt());
        params.putString("intent_key_amount", String.valueOf(orderInfo.getAmountAllPay()));
        // titles and details are matched by index, four rows each, so any new row needs an entry
        // at the same position in both lists.
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> details = new ArrayList<>();
        titles.add("缴费项目");
        titles.add("缴费号码");
        titles.add("支付时间");
        titles.add("订单号");
        details.add("话费充值");
        details.add(phoneString);
        // The time and the order number both come from the first entry in the order list; the time
        // is formatted as year-month-day hour:minute.
        details.add(TimeUtils.formatTime(String.valueOf(orderInfo.getOrderInfoList().get(0).getAddTime()), "yyyy-MM-dd HH:mm"));
        details.add(orderInfo.getOrderInfoList().get(0).getOrderSn());
        params.putStringArrayList("key_pay_result_title", titles);
        params.putStringArrayList("key_pay_result_detail", details);
        NavigationUtil.toRechargePayResult(this, params);
    }

    @Override
    public void showPayingIndicator() {
        if(mProgressUtil != null) {
            mProgressUtil.showProgress(this, false);
        }
    }

    @Override
    public void hidePayingIndicator() {
        if(mProgressUtil != null) {
            mProgressUtil.dismiss();
        }
    }

    @Override
    public void showOnlinePayOptions(List<PaymentInfo> paymentInfos) {
        mPaymentInfos = paymentInfos;
        mPayOptions.setData(paymentInfos);
    }

    @Override
    public void onCreateOrderSuccess(ResponseCreateOrderItem responseCreateOrderItem, int orderId) {
        // Without order info there is nothing to show, so no result screen opens.
        if(responseCreateOrderItem.getOrderInfo() == null) {
            return;
        }
        paySuccess(responseCreateOrderItem.getOrderInfo());
    }

    @Override
    protected void onDestroy() {
        // Hides any loading view and stops presenter work before the base teardown runs; the null
        // check covers a destroy that happens before initData has run.
        hideLoading();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        super.onDestroy();
    }

}
