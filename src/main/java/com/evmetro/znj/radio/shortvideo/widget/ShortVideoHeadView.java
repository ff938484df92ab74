/*
 * Builds the header of a short-video detail page from one ZjDetail: the constructor inflates,
 * binds and copies the detail's texts and comment count into the views. The praise button calls
 * the praise API and updates the detail's count and flag from the reply. The sort button flips
 * between hot and new and hands the choice to the hosting ShortVideoDetailActivity, which must be
 * the view's context or the cast fails.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.content.Context;
import android.view.View;
import android.widget.*;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.radio.shortvideo.ShortVideoDetailActivity;
import com.evmetro.znj.zjfm.bean.rsp.ZjDetail;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import butterknife.*;

/**
 * 短视频详情的头部: 标题, 发布时间, 来源, 作者, 简介, 点赞, 评论数与排序
 */
public class ShortVideoHeadView extends LinearLayout {

	@BindView(R.id.tv_video_title) TextView tvVideoTitle;
	@BindView(R.id.tv_video_pub_time) TextView tvVideoPubTime;
	@BindView(R.id.tv_praise) TextImageView tvPraise;
	@BindView(R.id.tv_video_from) TextView tvVideoFrom;
	@BindView(R.id.tv_author) TextView tvAuthor;
	@BindView(R.id.tv_desc) TextView tvDesc;
	@BindView(R.id.tv_comment_num) TextView tvCommentNum;
	@BindView(R.id.tv_sort) TextImageView tvSort;
	private final ZjDetail mDetail;

	public ShortVideoHeadView(Context context, ZjDetail detail) {
		super(context);
		mDetail = detail;
		setOrientation(VERTICAL);
		inflate(context, R.layout.radio_view_short_video_head, this);
		// Binding has to follow inflate, or the bound fields are still null when the texts below
		// are set.
		ButterKnife.bind(this);
		tvVideoTitle.setText(detail.name);
		tvVideoPubTime.setText(detail.time);
		tvVideoFrom.setText(detail.from);
		tvAuthor.setText(detail.author);
		tvDesc.setText(detail.desc);
		tvCommentNum.setText(context.getString(R.string.zjh_comment_total, detail.commentNum));
		showPraise();
	}

	private void showPraise() {
		tvPraise.setSelected(mDetail.praised);
		tvPraise.setText(getContext().getString(R.string.union_praise, mDetail.praise));
	}

	@OnClick({R.id.tv_praise, R.id.tv_sort})
	void onViewClicked(View view) {
		if (view.getId() == R.id.tv_praise) {
			ZjV2Api.praise(mDetail.id).subscribe(new SimpleDisposableObserver<Boolean>() {
				@Override
				public void onNext(Boolean praised) {
					// The reply is the new praised state: true adds one, false takes one away,
					// e.g. a count of 12 becomes 13 after praising and returns to 12 after
					// undoing.
					mDetail.praise += praised ? 1 : -1;
					mDetail.praised = praised;
					showPraise();
				}
			});
		} else {
			tvSort.setSelected(!tvSort.isSelected());
			tvSort.setText(tvSort.isSelected() ? R.string.union_sort_hot : R.string.union_sort_new);
			((ShortVideoDetailActivity) getContext()).sort(tvSort.isSelected());
		}
	}
}
