/*
 * Builds the header of a video detail page from one ZjDetail. The constructor inflates the layout,
 * binds the views and fills them once. After that, the click handler sends the user's actions
 * outward: episode taps and sort changes go to the hosting ShortVideoDetailActivity, collect goes
 * to ZjV2Api, and the episode button opens a dialog fragment. mDetail is kept only for its id.
 */
package com.evmetro.znj.union.choice.fragment;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.*;
import android.view.View;
import android.widget.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.radio.shortvideo.ShortVideoDetailActivity;
import com.evmetro.znj.zjfm.bean.rsp.ZjDetail;
import com.evmetro.znj.zjfm.home.adapter.ZjChoiceItemAdapter;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.util.Utilities;
import com.evmetro.znj.zjfm.view.ExpandableTextView;
import butterknife.*;

/**
 * 联盟视频详情的头部: 标题, 日期, 播放数, 简介 (展开 / 收起), 收藏, 选集, 评论数与排序
 */
public class VideoDetaiHead extends LinearLayout {

	@BindView(R.id.tv_video_title) TextView videoTitle;
	@BindView(R.id.tv_video_date) TextView videoDate;
	@BindView(R.id.tv_video_play_num) TextView playNum;
	@BindView(R.id.tv_desc) ExpandableTextView tvDesc;
	@BindView(R.id.iv_open_close) ImageView ivOpenClose;
	@BindView(R.id.tv_collect) TextView tvCollect;
	@BindView(R.id.rv_selections) RecyclerView rvSelections;
	@BindView(R.id.tv_comment_num) TextView tvCommentNum;
	@BindView(R.id.tv_sort_type) TextView tvSortType;
	@BindView(R.id.tv_header_tip) TextView headerTip;
	private final ZjDetail mDetail;

	public VideoDetaiHead(Context context, ZjDetail detail) {
		super(context);
		mDetail = detail;
		setOrientation(VERTICAL);
		inflate(context, R.layout.union_view_video_head, this);
		// ButterKnife.bind must come after inflate, because the @BindView fields are looked up
		// among the inflated children and stay null before it.
		ButterKnife.bind(this);
		videoTitle.setText(detail.name);
		videoDate.setText(detail.time);
		playNum.setText(context.getString(R.string.union_play_num, Utilities.formatPeopleNum(detail.total_view)));
		tvDesc.setText(detail.desc);
		tvCollect.setText(detail.collected ? R.string.zjh_collected : R.string.zjh_collect);
		tvCommentNum.setText(context.getString(R.string.zjh_comment_total, detail.commentNum));
		// The tip shows only when there are no comments: a commentNum of 0 shows it, 3 hides it.
		headerTip.setVisibility(detail.commentNum == 0 ? VISIBLE : GONE);
		ZjChoiceItemAdapter selections = new ZjChoiceItemAdapter(false);
		// The cast requires the view to be built with a ShortVideoDetailActivity as its context;
		// any other context throws ClassCastException on the first episode tap.
		selections.setOnItemClickListener((a, v, p) -> ((ShortVideoDetailActivity) context).play(selections.getItem(p).id));
		rvSelections.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
		rvSelections.setAdapter(selections);
		selections.setNewData(detail.list);
	}

	/**
	 * tv_selections has no case of its own and is handled by the default branch, which opens the
	 * anthology dialog.
	 */
	@OnClick({R.id.iv_open_close, R.id.tv_collect, R.id.tv_sort_type, R.id.tv_selections})
	void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_open_close:
				tvDesc.performClick();
				// This is read after performClick, so the arrow's selected state mirrors the
				// description's new expanded state.
				ivOpenClose.setSelected(tvDesc.isExpanded());
				break;
			case R.id.tv_collect:
				ZjV2Api.collect("video", mDetail.id).subscribe(new SimpleDisposableObserver<Boolean>() {
					@Override
					public void onNext(Boolean collected) {
						// The label follows the state emitted by the server call rather than
						// flipping locally, so if onNext never fires the label stays as it was.
						tvCollect.setText(collected ? R.string.zjh_collected : R.string.zjh_collect);
					}
				});
				break;
			case R.id.tv_sort_type:
				// The state is toggled first and then read. Selected means the hot-order label and
				// sort(true); unselected means the newest label and sort(false).
				tvSortType.setSelected(!tvSortType.isSelected());
				tvSortType.setText(tvSortType.isSelected() ? R.string.union_sort_hot : R.string.union_sort_new);
				((ShortVideoDetailActivity) getContext()).sort(tvSortType.isSelected());
				break;
			default:
				DialogVideoAnthologyFragment.newInstance(mDetail.id).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "anthology");
				break;
		}
	}
}
