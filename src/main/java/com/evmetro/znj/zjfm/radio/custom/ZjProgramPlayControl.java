/*
 * Extends the shared play bar with a play-list button and a collect button for the current
 * programme. When the manager's current item changes by reference, the collect state is reset to
 * not collected and then refreshed from ZjV2Api.getDetail. Tapping collect toggles the state on
 * the server and shows the returned value. Clicks on play, previous and next fall through to
 * ZjPlayView.
 */
package com.evmetro.znj.zjfm.radio.custom;

import android.content.*;
import android.support.v4.app.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.bean.rsp.*;
import com.evmetro.znj.zjfm.net_v2.*;
import com.evmetro.znj.zjfm.view.*;

import butterknife.*;

/**
 * 节目播放页的控制条: 播放列表, 收藏, 播放 / 上一个 / 下一个, 进度
 */
public class ZjProgramPlayControl extends ZjPlayView {

	@BindView(R.id.tv_play_list)
	TextView tvPlayList;
	@BindView(R.id.tv_collect)
	TextView tvCollect;
	private ZjChoiceItem mShown;

	public ZjProgramPlayControl(Context context, AttributeSet attrs) {
		super(context, attrs, R.layout.zjfm_view_program_play_control);
	}

	@Override
	public void onPlayChanged(ZjRadioPlayManager manager) {
		super.onPlayChanged(manager);
		// Comparison is by reference, so repeated progress updates for the same item do not
		// refetch the detail.
		if (mShown != manager.getCurrent()) {
			mShown = manager.getCurrent();
			// Resetting first keeps the previous programme's state from showing while the request
			// runs.
			showCollected(false);
			if (mShown != null) {
				// On error only a stack trace is printed, and the button stays at not collected.
				ZjV2Api.getDetail(mShown.id).subscribe(d -> showCollected(d.collected), Throwable::printStackTrace);
			}
		}
	}

	/** 节目自己的收藏状态 */
	private void showCollected(boolean collected) {
		tvCollect.setSelected(collected);
		tvCollect.setText(collected ? R.string.zjh_collected : R.string.zjh_collect);
	}

	@OnClick({R.id.tv_play_list, R.id.tv_collect, R.id.iv_play, R.id.iv_previous, R.id.iv_next})
	@Override
	void onViewClicked(View v) {
		ZjChoiceItem current = ZjRadioPlayManager.getInstance().getCurrent();
		if (v.getId() == R.id.tv_play_list) {
			// The cast requires this view to sit inside a FragmentActivity.
			new ZjProgramSelectPlayListDlg().show(((FragmentActivity) getContext()).getSupportFragmentManager(), "play_list");
		} else if (v.getId() == R.id.tv_collect) {
			if (current == null) {
				ToastUtil.showShortToast(R.string.zjh_nothing_playing);
				return;
			}
			// The displayed state comes from the server's answer, not from inverting the current
			// button state.
			ZjV2Api.collect(ZjChoiceItem.TYPE_PROGRAM, current.id).subscribe(new SimpleDisposableObserver<Boolean>() {
				@Override
				public void onNext(Boolean collected) {
					showCollected(collected);
				}
			});
		} else {
			super.onViewClicked(v);
		}
	}
}
