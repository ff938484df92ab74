/*
 * Shows the daily sign-in home: the user, the weather, the balance, yesterday's rate and reward,
 * the total reward and the reward chart. All of these come from one SignInfo fetched on every
 * resume. The sign button opens SignAdActivity, where signing happens; other entries open the
 * history dialog, the reward notes page and the balance screen. The latest SignInfo is kept for
 * the history dialog, which does nothing before the first reply.
 */
package com.evmetro.znj.locallife.sign;

import android.content.*;
import android.os.*;
import android.support.v7.app.*;
import android.widget.*;

import com.evmetro.lib.viewgroup.*;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.*;

import java.util.*;

import butterknife.*;

/**
 * 每日签到: 余额, 昨日收益, 累计奖励与走势; 签到 (看广告后签到), 签到记录, 奖励说明, 余额
 */
public class SignHomeActivity extends BaseActivity {

	@BindView(R.id.chartview)
	ChartView signChart;
	@BindView(R.id.sign_home_scrollview)
	StickScrollView signhomeScrollview;
	@BindView(R.id.id_sign_title_layout)
	SignTitleLayout signTitleLayout;
	@BindView(R.id.sign_weather_des_tv)
	TextView weatherDes;
	@BindView(R.id.user_header_img)
	SimpleDraweeView userImg;
	@BindView(R.id.user_name_img)
	TextView userName;
	@BindView(R.id.sign_weather_ic)
	SimpleDraweeView weatherIcon;
	@BindView(R.id.sign_weather_temp_tv)
	TextView weatherTemp;
	@BindView(R.id.sign_reward_sign_button)
	Button signButton;
	@BindView(R.id.user_balance_tv)
	TextView userBalance;
	@BindView(R.id.sign_yesterday_reward)
	TextView yesterdayRewardRate;
	@BindView(R.id.sign_yesterday_reward_balance)
	TextView yesterdayRewardBalance;
	@BindView(R.id.sign_total_reward)
	TextView totalReward;
	@BindView(R.id.common_ad_view_layout)
	CommonAdView adView;

	private SignInfo mInfo;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_sign_home);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		signTitleLayout.setTitle(R.string.sign_title);
		// The ad is requested once per creation, while the sign-in info is fetched on every
		// resume.
		adView.sendAdRequest("sign_home");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Fetching in onResume means returning from SignAdActivity shows the new balance and
		// signed state.
		LocalLifeApi.call(LocalLifeApi.api().getSignInfo(Constants.Url.SIGN_HOME), this, info -> {
			mInfo = info;
			userName.setText(info.nickName);
			userImg.setImageURI(info.headImg);
			weatherDes.setText(info.weather);
			weatherTemp.setText(info.temp);
			((PlaceHolderTextView) userBalance).setPlaceHolderText(money(info.balance));
			((PlaceHolderTextView) yesterdayRewardRate).setPlaceHolderText(money(info.yesterdayRate));
			((PlaceHolderTextView) yesterdayRewardBalance).setPlaceHolderText(money(info.yesterdayReward));
			((PlaceHolderTextView) totalReward).setPlaceHolderText(money(info.totalReward));
			// Only the label depends on signed; the click still opens the ad screen either way.
			signButton.setText(info.signed ? R.string.sign_done : R.string.sign_now);
			// The chart receives this same history list as it is.
			signChart.setData(info.history);
		});
	}

	private static String money(double value) {
		// Two decimals in the China locale; for example, 3.456 becomes 3.46 and 5 becomes 5.00.
		return String.format(Locale.CHINA, "%.2f", value);
	}

	@OnClick(R.id.sign_reward_sign_button)
	void toSignAdActivity() {
		startActivity(new Intent(this, SignAdActivity.class));
	}

	@OnClick(R.id.sign_history_btn)
	void signHistoryClick() {
		if (mInfo == null) {
			return;
		}
		String[] days = new String[mInfo.history.size()];
		for (int i = 0; i < days.length; i++) {
			// Each row is the date, two spaces and the reward; for example, a reward of 1.5 gives
			// the date followed by "  +¥1.50".
			days[i] = mInfo.history.get(i).date + "  +¥" + money(mInfo.history.get(i).reward);
		}
		// An empty history still opens the dialog, with the empty title and no rows.
		new AlertDialog.Builder(this).setTitle(days.length == 0 ? R.string.sign_history_empty : R.string.sign_history).setItems(days, null).show();
	}

	@OnClick(R.id.sign_tobalance_tv)
	void toBalance() {
		NavigationUtil.toUserBalance(this);
	}

	@OnClick(R.id.sign_reward_ll)
	void toSignReward() {
		NavigationUtil.toHtml5(this, getString(R.string.sign_reward), Constants.Host.H5_URL + "signReward.html");
	}
}
