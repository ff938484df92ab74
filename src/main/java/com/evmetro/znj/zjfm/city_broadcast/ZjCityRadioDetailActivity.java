/*
 * Shows one city radio station, fetched by the id in the start intent, and lets the user play it
 * through the shared radio player or open its comments. The activity registers as a player
 * listener so the play button tracks whether this station is current and playing. It unregisters
 * in onDestroy. Until the station data arrives, tapping play does nothing unless this station is
 * already the current one.
 */
package com.evmetro.znj.zjfm.city_broadcast;

import android.content.*;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.radio.fragment.ZjDlgQTCmtsFragment;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;

import butterknife.*;

/**
 * 城市电台详情: 台名, 介绍, 收听 (播放 / 暂停), 评论
 */
public class ZjCityRadioDetailActivity extends BaseActivity implements ZjRadioPlayManager.PlayListener {

	@BindView(R.id.toolbar_title)
	TextView title;
	@BindView(R.id.tv_channel_desc)
	TextView desc;
	@BindView(R.id.iv_radio_bg)
	SimpleDraweeView radioBg;
	@BindView(R.id.iv_pic)
	SimpleDraweeView ivPic;
	@BindView(R.id.iv_play)
	ImageView playIv;
	private String mRadioId;
	/**
	 * Null until the request returns; play needs it to build the one-item queue.
	 */
	private ZjChoiceItem mRadio;

	public static void start(Context context, String radioId) {
		context.startActivity(new Intent(context, ZjCityRadioDetailActivity.class).putExtra("radioId", radioId));
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.zjfm_activity_city_radio_detail);
	}

	@Override
	protected void parserIntent() {
		mRadioId = getIntent().getStringExtra("radioId");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZjV2Api.getCityRadio(mRadioId).subscribe(new SimpleDisposableObserver<ZjChoiceItem>() {
			@Override
			public void onNext(ZjChoiceItem radio) {
				mRadio = radio;
				title.setText(radio.name);
				desc.setText(radio.desc);
				radioBg.setImageURI(radio.logo);
				ivPic.setImageURI(radio.logo);
			}
		});
		ZjRadioPlayManager.getInstance().addListener(this);
	}

	private boolean isThisRadio(ZjRadioPlayManager manager) {
		// Matches by id against the id from the intent, so it works before the station data has
		// loaded.
		return manager.getCurrent() != null && manager.getCurrent().id.equals(mRadioId);
	}

	@Override
	public void onPlayChanged(ZjRadioPlayManager manager) {
		// Selected means this station is playing. Another station playing, or this one paused,
		// leaves the button unselected.
		playIv.setSelected(isThisRadio(manager) && manager.isPlaying());
	}

	@OnClick({R.id.iv_play, R.id.toolbar_title_icon, R.id.toolbar_left})
	void clickListener(View v) {
		switch (v.getId()) {
			case R.id.iv_play:
				ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
				// If this station is current, toggle it. Otherwise replace the queue with just
				// this station and start at index 0.
				if (isThisRadio(manager)) {
					manager.toggle();
				} else if (mRadio != null) {
					manager.play(Collections.singletonList(mRadio), 0);
				}
				break;
			case R.id.toolbar_title_icon:
				// Comments are keyed by the intent id, so they open even before the station data
				// has loaded.
				ZjDlgQTCmtsFragment.newInstance(mRadioId).show(getSupportFragmentManager(), "comments");
				break;
			default:
				finish();
				break;
		}
	}

	@Override
	protected void onDestroy() {
		// Removed before the parent teardown so the shared player stops calling into this finished
		// activity.
		ZjRadioPlayManager.getInstance().removeListener(this);
		super.onDestroy();
	}
}
