/*
 * A video detail screen for the "id" extra. play loads the detail, starts the video, installs a
 * header chosen by the detail's type, then loads comments, all keyed by mId and mHot. The bottom
 * comment fragment sends new comments and, on success, plays the same id again, which reloads
 * everything. The shared audio player is paused on entry and resumed in onDestroy. Requests are
 * registered through addSubscribe.
 */
package com.evmetro.znj.radio.shortvideo;

import android.content.*;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.news.model.NewsCommentItem;
import com.evmetro.znj.radio.shortvideo.widget.*;
import com.evmetro.znj.union.choice.fragment.VideoDetaiHead;
import com.evmetro.znj.util.ShareUtil;
import com.evmetro.znj.zjfm.BaseZJActivity;
import com.evmetro.znj.zjfm.bean.rsp.ZjDetail;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.radio.adapter.ZjMsgCmtsAdapter;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;
import butterknife.*;
import java.util.List;

/**
 * 短视频 / 联盟视频详情: 播放器, 头部 (联盟视频为 VideoDetaiHead), 评论 (可排序), 评论框, 分享
 */
public class ShortVideoDetailActivity extends BaseZJActivity {

	@BindView(R.id.video_view) IjkVideoView ijkVideoView;
	@BindView(R.id.pull_to_recycler_view) PullToRefreshRecyclerView pullToRecyclerView;
	@BindView(R.id.layout_bottom) FrameLayout layout_send_comment;
	private final ZjMsgCmtsAdapter<NewsCommentItem> mAdapter = new ZjMsgCmtsAdapter<>();
	/**
	 * Created with the activity, given its callback in onCreate and attached to the bottom
	 * container.
	 */
	private final ZjCommentFragment mCommentBox = ZjCommentFragment.instance();
	private String mId;
	/**
	 * The comment sort: true requests "hot", false "new".
	 */
	private boolean mHot;
	/**
	 * The last loaded detail; a share tap does nothing until it arrives.
	 */
	private ZjDetail mDetail;

	public static void start(Context context, String id) {
		context.startActivity(new Intent(context, ShortVideoDetailActivity.class).putExtra("id", id));
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.radio_activity_short_video_detail);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mId = getIntent().getStringExtra("id");
		pullToRecyclerView.getRefreshableView().setAdapter(mAdapter);
		// Pulling refreshes only the comments, not the video or the header.
		pullToRecyclerView.setOnRefreshListener(this::loadComments);
		mCommentBox.setCallBack(new com.evmetro.znj.zjfm.view.ZjCommentFragment.ZjCommentCallBack() {
			@Override
			public void onSend(String txt, List<String> picPaths, boolean anonymous) {
				// Posts a top-level comment with no reply target.
				addSubscribe(ZjV2Api.sendCmt(mId, txt, picPaths, anonymous, null).subscribeWith(new SimpleDisposableObserver<Boolean>() {
					@Override
					public void onNext(Boolean ok) {
						mCommentBox.reset();
						// Playing the same id again reloads the detail, restarts the video and
						// resets the sort to "new" before the comments reload.
						play(mId);
					}
				}));
			}

			@Override
			public void onLayoutFold(boolean isFold) {
			}
		});
		getSupportFragmentManager().beginTransaction().add(R.id.layout_bottom, mCommentBox).commitAllowingStateLoss();
		// Pauses radio playback while the video screen is open; onDestroy resumes it.
		ZjRadioPlayManager.getInstance().autoPause();
		play(mId);
	}

	/** 打开 (或切换到) 一个视频; 新的头部显示按最新, 评论也按最新 */
	public void play(String id) {
		mId = id;
		// Each play starts with the sort reset to "new".
		mHot = false;
		addSubscribe(ZjV2Api.getDetail(id).subscribeWith(new SimpleDisposableObserver<ZjDetail>() {
			@Override
			public void onNext(ZjDetail d) {
				mDetail = d;
				ijkVideoView.setUrl(d.url);
				ijkVideoView.start();
				ViewGroup head = findViewById(R.id.layout_head);
				head.removeAllViews();
				// A type of "uvideo" gets the union video header and any other type the
				// short-video header. The old header is removed first, so only one shows.
				head.addView("uvideo".equals(d.type) ? new VideoDetaiHead(mContext, d) : new ShortVideoHeadView(mContext, d));
				// Comments load only after the detail arrives, so a failed detail request leaves
				// the list unloaded.
				loadComments();
			}
		}));
	}

	/** 评论排序: 最热或最新 */
	public void sort(boolean hot) {
		// Changing the sort refetches only the comments; the header and video are untouched.
		mHot = hot;
		loadComments();
	}

	private void loadComments() {
		addSubscribe(ZjV2Api.getCmts(mId, mHot ? "hot" : "new").subscribeWith(new SimpleDisposableObserver<List<NewsCommentItem>>() {
			@Override
			public void onNext(List<NewsCommentItem> list) {
				// Ends the pull indicator whether the load came from a pull or from play.
				pullToRecyclerView.onRefreshComplete();
				mAdapter.setNewData(list);
			}
		}));
	}

	@OnClick(R.id.iv_back)
	void clickBack() {
		finish();
	}

	@OnClick(R.id.iv_share)
	void clickShare() {
		if (mDetail != null) {
			ShareUtil.getInstance().showShareDialog(this, mDetail.name, mDetail.desc,
					ShareUtil.getZjfmShareUrlV2(ShareEnum.SHORT_VIDEO, mId), mDetail.logo);
		}
	}

	@Override
	protected void onDestroy() {
		// The video player is released before radio playback resumes.
		ijkVideoView.release();
		ZjRadioPlayManager.getInstance().autoResume();
		super.onDestroy();
	}
}
