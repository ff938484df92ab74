/*
 * Shows a snap-up sale from the goods' snapUp data, so setGoods must only receive goods whose
 * snapUp is not null. Each call computes a countdown from the current clock, to the start before
 * the sale begins and to the end afterwards. It also derives the sold ratio from total and
 * remaining stock. The remind button shows only before the start; after login it posts a reminder
 * for the goods id saved by setGoods and then disables itself.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.view.*;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;
import com.evmetro.znj.util.*;

import butterknife.*;

/**
 * 抢购: 抢购价, 开始 / 结束倒计时, 开抢提醒, 剩余库存与已抢比例
 */
public class SnapUpLayout extends LinearLayout {

	@BindView(R.id.snap_up_amount)
	MoneyTextView mMarketTextView;
	@BindView(R.id.snap_up_original_price)
	StrikeThruTextView mOriginalPrice;
	@BindView(R.id.snap_up_day)
	AwesomeTextView mDayTextView;
	@BindView(R.id.snap_up_hour)
	AwesomeTextView mHourTextView;
	@BindView(R.id.snap_up_minute)
	AwesomeTextView mMinuteTextView;
	@BindView(R.id.snap_up_second)
	AwesomeTextView mSecondTextView;
	@BindView(R.id.snap_up_start_label)
	TextView mRushPurchaseLabel;
	@BindView(R.id.snap_up_end)
	TextView mEndTextView;
	@BindView(R.id.snap_up_count_down_container)
	LinearLayout mCountDownContainer;
	@BindView(R.id.snap_up_setting)
	AwesomeTextView mSettingButton;
	@BindView(R.id.snap_up_stock)
	PlaceHolderTextView mStock;
	@BindView(R.id.snap_up_progressbar)
	ProgressBar mProgressbar;
	@BindView(R.id.snap_up_ratio)
	PlaceHolderTextView mRatioLabel;
	@BindView(R.id.snap_up_stock_ratio)
	LinearLayout mSnapUpLayout;

	/**
	 * Saved by setGoods for the remind request.
	 */
	private int mGoodsId;

	public SnapUpLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.layout_snap_up, this, true);
		ButterKnife.bind(this);
	}

	public void setGoods(Goods goods) {
		SnapUp s = goods.snapUp;
		mGoodsId = goods.id;
		mMarketTextView.setAmount(s.price);
		mOriginalPrice.setAmount(goods.price);
		long now = System.currentTimeMillis();
		// Times are compared in milliseconds, and the gap to the chosen target is cut down to
		// whole seconds.
		boolean started = now >= s.startTime;
		long left = ((started ? s.endTime : s.startTime) - now) / 1000;
		mRushPurchaseLabel.setText(started ? R.string.snap_up_to_end : R.string.snap_up_to_start);
		// Zero or negative time left hides the countdown and shows the ended text instead.
		mCountDownContainer.setVisibility(left > 0 ? VISIBLE : GONE);
		mEndTextView.setVisibility(left > 0 ? GONE : VISIBLE);
		// Splits the seconds into days, hours, minutes and seconds; for example, 90061 gives 1
		// day, 1 hour, 1 minute and 1 second.
		mDayTextView.setText(String.valueOf(left / 86400));
		mHourTextView.setText(String.valueOf(left / 3600 % 24));
		mMinuteTextView.setText(String.valueOf(left / 60 % 60));
		mSecondTextView.setText(String.valueOf(left % 60));
		mSettingButton.setVisibility(started ? GONE : VISIBLE);
		showReminded(s.reminded);
		mStock.setPlaceHolderText(s.stock);
		// The ratio is the sold share in whole percent; for example, total 200 with stock 50 gives
		// 75, and a zero total gives 0 instead of dividing by zero.
		int ratio = s.total == 0 ? 0 : (s.total - s.stock) * 100 / s.total;
		mProgressbar.setProgress(ratio);
		mRatioLabel.setPlaceHolderText(ratio);
	}

	private void showReminded(boolean reminded) {
		mSettingButton.setText(reminded ? R.string.snap_up_reminded : R.string.snap_up_remind);
		// Once the user is reminded, the button is disabled so the same reminder cannot be posted
		// again.
		mSettingButton.setEnabled(!reminded);
	}

	@OnClick(R.id.snap_up_setting)
	void onClickSettingRemind() {
		// The request runs inside the login callback, and the button changes only when the call's
		// result arrives.
		NavigationUtil.gotoLogin(() -> LocalLifeApi.call(LocalLifeApi.api().postShopAction(Constants.Url.GOODS_REMIND,
				LocalLifeApi.params("goodsId", mGoodsId)), null, r -> {
			showReminded(true);
			ToastUtil.showShortToast(R.string.snap_up_remind_success);
		}));
	}
}
