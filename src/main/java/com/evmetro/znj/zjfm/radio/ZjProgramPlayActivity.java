/*
 * Shows the programme currently held by ZjRadioPlayManager and refreshes its cover and name
 * whenever the manager reports a change. The activity registers as a listener when its content
 * view is set up. It unregisters in onDestroy, so the singleton manager does not keep calling a
 * destroyed activity.
 */
package com.evmetro.znj.zjfm.radio;

import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.bean.rsp.*;
import com.evmetro.znj.zjfm.radio.fragment.*;
import com.evmetro.znj.zjfm.view.*;
import com.facebook.drawee.view.*;

/**
 * 音频播放页: 当前节目, 播放控制条, 节目评论
 */
public class ZjProgramPlayActivity extends BaseActivity implements ZjRadioPlayManager.PlayListener {

	private SimpleDraweeView mCover;
	private TextView mName;

	@Override
	protected void setContentView() {
		setContentView(R.layout.zjfm_activity_program_play);
		((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.zjh_now_playing);
		mCover = findViewById(R.id.iv_pic);
		mName = findViewById(R.id.tv_name);
		// The current item is read at tap time, not cached, so the dialog targets whatever is
		// playing then. With nothing playing, only a toast is shown.
		findViewById(R.id.tv_comment).setOnClickListener(v -> {
			ZjChoiceItem current = ZjRadioPlayManager.getInstance().getCurrent();
			if (current == null) {
				ToastUtil.showShortToast(R.string.zjh_nothing_playing);
			} else {
				ZjDlgQTCmtsSoundFragment.newInstance(current.id).show(getSupportFragmentManager(), "comments");
			}
		});
		ZjRadioPlayManager.getInstance().addListener(this);
	}

	@Override
	public void onPlayChanged(ZjRadioPlayManager manager) {
		ZjChoiceItem current = manager.getCurrent();
		mName.setText(current == null ? getString(R.string.zjh_nothing_playing) : current.name);
		// A null current item clears the cover by passing a null URI.
		mCover.setImageURI(current == null ? null : current.logo);
	}

	@Override
	protected void onDestroy() {
		ZjRadioPlayManager.getInstance().removeListener(this);
		super.onDestroy();
	}
}
