/*
 * Shows the signed-in user's name, avatar, level and follow count on the radio personal tab, plus
 * links to personal pages. It listens on the event bus while its view exists and redraws the user
 * block on event code 5. Name and avatar come from local preferences. Level and count are reset
 * first, then filled from a request only when the user is signed in.
 */
package com.evmetro.znj.zjfm.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.bean.rsp.ZjUserInfo;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.Subscribe;

import butterknife.*;

/**
 * 电台 "我的": 登录用户的等级, 昵称, 头像, 关注数; 关注 / 精选 / 互动 / 消息入口
 */
public class HomePersonalFragment extends BaseFragment {

	@BindView(R.id.tv_user_level)
	TextView mTvUserLevel;
	@BindView(R.id.tv_username)
	TextView userName;
	@BindView(R.id.iv_head)
	SimpleDraweeView iv_head;
	@BindView(R.id.v_real_head_bg)
	View v_real_head_bg;
	@BindView(R.id.tv_num)
	TextView tv_num;

	@Override
	protected int getLayoutId() {
		return R.layout.zjfm_fragment_home_personal;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Registered here and unregistered in onDestroyView, so events arrive only while the bound
		// views exist.
		EventBusUtil.register(this);
		showUser();
	}

	@Override
	public void onDestroyView() {
		EventBusUtil.unregister(this);
		super.onDestroyView();
	}

	/** 登录成功 (事件 5) 后刷新 */
	@Subscribe
	public void onEvent(EventBean event) {
		if (event.getCode() == 5) {
			showUser();
		}
	}

	private void showUser() {
		boolean login = LoginManager.checkLoginState();
		SharedPreferenceManager manager = SharedPreferenceManager.instance();
		userName.setText(login ? manager.getNickname() : getString(R.string.zjh_not_login));
		iv_head.setImageURI(login ? manager.getHeadImgUrl() : "");
		// Cleared first so a signed-out view, or one waiting on the request, never shows the
		// previous user's level and count.
		mTvUserLevel.setText("");
		tv_num.setText("0");
		// Signed-out users make no request and keep the empty level and a count of 0.
		if (login) {
			ZjV2Api.getUserInfo().subscribe(new SimpleDisposableObserver<ZjUserInfo>() {
				@Override
				public void onNext(ZjUserInfo info) {
					mTvUserLevel.setText(info.level);
					tv_num.setText(String.valueOf(info.followNum));
				}
			});
		}
	}

	@OnClick({R.id.v_real_head_bg, R.id.tv_attention, R.id.tv_selected, R.id.tv_interact, R.id.tv_message})
	void onViewClicked(View v) {
		switch (v.getId()) {
			case R.id.v_real_head_bg:
				// Login state is checked again at tap time instead of being taken from the last
				// showUser.
				if (!LoginManager.checkLoginState()) {
					NavigationUtil.toLogin(mContext);
				} else {
					NavigationUtil.toMyPage(mContext, 0);
				}
				break;
			case R.id.tv_attention:
				NavigationUtil.toHtml5(mContext, getString(R.string.zjh_attention), Constants.Host.H5_URL + "zjfm/attention");
				break;
			case R.id.tv_selected:
				((ZjHomeFragment) getParentFragment()).selectPage(0);
				break;
			case R.id.tv_interact:
				NavigationUtil.toHtml5(mContext, getString(R.string.zjh_interact), Constants.Host.H5_URL + "zjfm/interact");
				break;
			default:
				// The only other bound id is the message entry, so the default case opens the
				// message page.
				NavigationUtil.toHtml5(mContext, getString(R.string.zjh_message), Constants.Host.H5_URL + "zjfm/message");
				break;
		}
	}
}
