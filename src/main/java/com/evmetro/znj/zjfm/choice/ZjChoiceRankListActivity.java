/*
 * Shows a full ranking of choice items in a pull-to-refresh list, for the type passed in the start
 * intent. The type picks both the title and the request. The first load and each pull both replace
 * the whole list with the response.
 */
package com.evmetro.znj.zjfm.choice;

import android.content.*;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.home.adapter.ZjChoiceItemAdapter;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;

import java.util.List;

import butterknife.*;

/**
 * 精选排行榜: 音频 (专辑) 或视频的完整排名
 */
public class ZjChoiceRankListActivity extends BaseActivity {

	@BindView(R.id.view_top)
	View topView;
	@BindView(R.id.round_view)
	View roundView;
	@BindView(R.id.pull_to_recycler_view)
	PullToRefreshRecyclerView mPTRRecyclerView;
	/**
	 * Rank numbers are on, so each row's name is prefixed with its position.
	 */
	private final ZjChoiceItemAdapter mAdapter = new ZjChoiceItemAdapter(true);
	private String mType;

	public static void start(Context context, String type) {
		context.startActivity(new Intent(context, ZjChoiceRankListActivity.class).putExtra("type", type));
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.zjfm_activity_choice_rank_list);
	}

	@Override
	protected void parserIntent() {
		// Used as the list type. "video" gives the video title and any other value, such as the
		// album type, gives the audio title. The value is passed unchanged to the rank request.
		mType = getIntent().getStringExtra("type");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((TextView) findViewById(R.id.tv_title)).setText("video".equals(mType) ? R.string.zjh_video_rank : R.string.zjh_audio_rank);
		mPTRRecyclerView.getRefreshableView().setAdapter(mAdapter);
		mPTRRecyclerView.setOnRefreshListener(this::load);
		load();
	}

	private void load() {
		// Refreshing is turned off in doFinally, so the spinner stops on both success and error.
		ZjV2Api.getRankList(mType).doFinally(() -> mPTRRecyclerView.setRefreshing(false))
				.subscribe(new SimpleDisposableObserver<List<ZjChoiceItem>>() {
					@Override
					public void onNext(List<ZjChoiceItem> list) {
						mAdapter.setNewData(list);
					}
				});
	}

	@OnClick(R.id.btn_back)
	void back() {
		finish();
	}
}
