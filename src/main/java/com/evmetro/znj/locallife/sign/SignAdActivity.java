/*
 * Runs the sign-in step. It fetches the sign-in ads and shows one at a time by index, and the user
 * can move to the next ad, open the current ad's detail, or open the sign-in agreement page.
 * Signing posts to the server only once the agreement box is ticked, then swaps the sign panel for
 * the done panel showing the reward from the reply. The ad actions do nothing while the ad list is
 * empty.
 */
package com.evmetro.znj.locallife.sign;

import android.os.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.advert.model.*;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.*;

import java.util.*;

import butterknife.*;

/**
 * 签到: 看广告 (换一个 / 查看详情), 同意签到协议后签到, 显示获得的奖励
 */
public class SignAdActivity extends BaseActivity {

	@BindView(R.id.toolbar_left)
	ImageView backIv;
	@BindView(R.id.toolbar_title)
	TextView titleTv;
	@BindView(R.id.sign_in_ad_pic_iv)
	SimpleDraweeView signPicIv;
	@BindView(R.id.sign_ad_checkbox_ll)
	LinearLayout adCheckBoxLl;
	@BindView(R.id.sign_in_protocol_textview)
	TextView signProtocolTv;
	@BindView(R.id.ll_sign_ad_to_detail)
	LinearLayout signAdDetail;
	@BindView(R.id.tv_sign_ad_to_next)
	TextView signNextTv;
	@BindView(R.id.tv_sign_ad_to_detail)
	TextView signToDetail;
	@BindView(R.id.sign_ad_countdown_tv)
	TextView sign_ad_countdown_tv;
	@BindView(R.id.sign_ad_count_down_layout)
	LinearLayout signAdCountDown;
	@BindView(R.id.sign_in_has_done_layout)
	LinearLayout signHasDoneLl;
	@BindView(R.id.tv_sign_ad_done)
	TextView tv_sign_ad_done;
	@BindView(R.id.sign_in_ad_sign_layout)
	LinearLayout signAdSignLayout;
	@BindView(R.id.sign_in_sign_view)
	LinearLayout signAdSignBtn;
	@BindView(R.id.sign_in_protocol_checkbox)
	CheckBox signCheckBox;

	/**
	 * Starts empty so the isEmpty guards hold before the reply arrives; the reply replaces the
	 * list.
	 */
	private List<BaseAdBean> mAds = new ArrayList<>();
	/**
	 * Index of the ad on screen, kept within the list by wrapping.
	 */
	private int mIndex;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_sign_ad);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleTv.setText(R.string.sign_title);
		LocalLifeApi.call(LocalLifeApi.api().getAdList(Constants.Url.SIGN_ADS, "sign"), this, ads -> {
			mAds = ads;
			showAd();
		});
	}

	private void showAd() {
		if (!mAds.isEmpty()) {
			signPicIv.setImageURI(mAds.get(mIndex).getImgUrl());
			signToDetail.setText(mAds.get(mIndex).getTitle());
		}
	}

	@OnClick(R.id.sign_in_protocol_textview)
	void toSignProtocolActivity() {
		// The page title is taken from the agreement link's own text.
		NavigationUtil.toHtml5(this, signProtocolTv.getText().toString(), Constants.Host.H5_URL + "signProtocol.html");
	}

	@OnClick(R.id.tv_sign_ad_to_next)
	void toNextAd() {
		if (!mAds.isEmpty()) {
			// Wraps to the first ad after the last; for example, with 3 ads, index 2 goes to 0.
			mIndex = (mIndex + 1) % mAds.size();
			showAd();
		}
	}

	@OnClick(R.id.tv_sign_ad_to_detail)
	void toAdDetail() {
		if (!mAds.isEmpty()) {
			NavigationUtil.toCommonAd(this, mAds.get(mIndex));
		}
	}

	@OnClick(R.id.sign_in_sign_view)
	void toSign() {
		// Signing is refused with a toast until the agreement box is ticked.
		if (!signCheckBox.isChecked()) {
			ToastUtil.showShortToast(R.string.sign_protocol_check);
			return;
		}
		LocalLifeApi.call(LocalLifeApi.api().postShopAction(Constants.Url.SIGN_DO, LocalLifeApi.params()), this, r -> {
			signAdSignLayout.setVisibility(View.GONE);
			signHasDoneLl.setVisibility(View.VISIBLE);
			// The reply is read as a map, and its reward entry is put into the done text as it is.
			tv_sign_ad_done.setText(getString(R.string.sign_reward_done, ((Map<?, ?>) r).get("reward")));
		});
	}
}
