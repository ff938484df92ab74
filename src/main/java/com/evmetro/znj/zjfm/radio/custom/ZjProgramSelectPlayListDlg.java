/*
 * Lists the manager's play list in a bottom dialog. Each refresh rebuilds the count title and a
 * new adapter from ZjRadioPlayManager.getList, then ends the refresh indicator. Tapping an entry
 * restarts playback of that list at the entry's position and closes the dialog.
 */
package com.evmetro.znj.zjfm.radio.custom;

import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.home.adapter.*;
import com.evmetro.znj.zjfm.view.*;

import butterknife.*;

/**
 * 播放列表: 点击一项播放它
 */
public class ZjProgramSelectPlayListDlg extends ZjRefreshBtmFixedDlg {

	@BindView(R.id.tv_1)
	TextView tv_title;

	@Override
	protected int getLayoutId() {
		return R.layout.zjfm_dlg_play_list;
	}

	@Override
	protected void onRefresh() {
		ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
		tv_title.setText(getString(R.string.zjh_play_list_num, manager.getList().size()));
		ZjChoiceItemAdapter adapter = new ZjChoiceItemAdapter(false);
		adapter.setNewData(manager.getList());
		adapter.setOnItemClickListener((a, view, position) -> {
			// The list is read again at tap time, so tapping the third row calls play(list, 2).
			manager.play(manager.getList(), position);
			dismiss();
		});
		mPullToRefresh.getRefreshableView().setAdapter(adapter);
		mPullToRefresh.setRefreshing(false);
	}

	@OnClick(R.id.iv_close)
	void onViewClicked() {
		dismiss();
	}
}
