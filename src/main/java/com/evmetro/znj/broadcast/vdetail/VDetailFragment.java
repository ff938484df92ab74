/*
 * Plays a broadcast video live and shows its comments, reusing the input bar from MessageFragment.
 * onViewCreated sets up the comment adapter and pull-to-refresh, creates ZjLiveDetailOpt with the
 * player controller, and fetches the live info and view count. It also pauses radio playback and
 * requests the first comment page. ZjLiveDetailOpt then calls back through the LiveView methods
 * here to show comments, live status, send results and errors. mDisposables holds the requests
 * started here and is cleared in onDestroyView along with the opt, after which radio playback
 * resumes.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.os.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.butel.media.entity.*;
import com.butel.media.ui.*;
import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.common.error.*;
import com.evmetro.znj.main.model.*;
import com.evmetro.znj.news.model.*;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.*;
import com.evmetro.znj.zjfm.bean.*;
import com.evmetro.znj.zjfm.live.other.*;
import com.evmetro.znj.zjfm.net_v2.*;
import com.evmetro.znj.zjfm.radio.adapter.*;
import com.evmetro.znj.zjfm.view.*;
import com.facebook.drawee.view.*;

import java.util.*;

import io.reactivex.disposables.*;

/**
 * 广播视频直播详情: 播放, 互动评论
 */
public class VDetailFragment extends MessageFragment implements ZjLiveDetailOpt.LiveView {

	PlayerCallViewController mController;
	FrameLayout mNoLiveContainer;
	TextView mTvLiveStatus;
	TextView mLiveChannelName;
	SimpleDraweeView mNoLiveImg;
	PullToRefreshRecyclerView mPullRecyclerViewLayout;
	TextView tvNewMsg;
	ErrorView mLayoutEmpty;
	View viewInputMask;
	private final ZjMsgCmtsAdapter<NewsCommentItem> mAdapter = new ZjMsgCmtsAdapter<>();
	/**
	 * clear() disposes every held request but leaves the container usable if the view is created
	 * again.
	 */
	private final CompositeDisposable mDisposables = new CompositeDisposable();
	private ZjLiveDetailOpt mOpt;
	private ZjLiveListItem mLiveInfo;

	public static VDetailFragment newInstance(String liveId) {
		VDetailFragment fragment = new VDetailFragment();
		Bundle args = new Bundle();
		args.putString("liveId", liveId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.broadcast_fragment_vdetail;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		String liveId = getArguments().getString("liveId");
		mPullRecyclerViewLayout.getRefreshableView().setAdapter(mAdapter);
		mAdapter.setShowRelyOpt(false);
		// Deletes the comment at the tapped position and, only on success, drops it from the opt
		// and the adapter. The position used is the one captured at tap time.
		mAdapter.setMoreCallback((clickId, pos) -> mDisposables.add(ZjV1Api.deleteLiveComment(mAdapter.getItem(pos).getCommentId(), false)
				.subscribeWith(new SimpleDisposableObserver<Boolean>() {
					@Override
					public void onNext(Boolean ok) {
						mOpt.removeComment(mAdapter.getItem(pos));
						mAdapter.remove(pos);
					}
				})));
		// Built before the live info arrives; onInit is called once it does.
		mOpt = new ZjLiveDetailOpt(getActivity(), this, liveId, ZjConfig.PAGE_TYPE_LIVE, mController);
		mPullRecyclerViewLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				// Pulling down refreshes from the newest comments; pulling up loads the next older
				// page.
				mOpt.getMoreComment(true, true);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				mOpt.getMoreComment(false, false);
			}
		});
		mPullRecyclerViewLayout.setMode(PullToRefreshBase.Mode.BOTH);
		// Requests page 1 filtered by this live id and takes the first entry as the live.
		mDisposables.add(ZjV1Api.postLiveVideoList("", "", liveId, 1).subscribeWith(new SimpleDisposableObserver<List<ZjLiveListItem>>() {
			@Override
			public void onNext(List<ZjLiveListItem> list) {
				mLiveInfo = list.get(0);
				mLiveChannelName.setText(mLiveInfo.getName());
				mCommentStatus = mLiveInfo.getIsComment();
				// Status "0" shows the mask over the input, so taps reach clicviewInputMask
				// instead of the input.
				viewInputMask.setVisibility("0".equals(mCommentStatus) ? View.VISIBLE : View.GONE);
				mOpt.onInit(mLiveInfo);
			}
		}));
		// Only counts the view; the result is ignored.
		mDisposables.add(ZjV2Api.updateVideoViewNum(liveId).subscribeWith(new SimpleDisposableObserver<>()));
		ZjRadioPlayManager.getInstance().autoPause();
		// Loads the first page of comments, not as a refresh.
		mOpt.getMoreComment(true, false);
	}

	@Override
	protected void onSend(String txt, List<String> picPaths, boolean anonymous) {
		mOpt.sendTxtOrPics(txt, picPaths, anonymous);
	}

	@Override
	public void showCommentList(List<NewsCommentItem> list, boolean flag, boolean isRefresh) {
		RecyclerView rv = mPullRecyclerViewLayout.getRefreshableView();
		// Read before the data is replaced, so it reflects where the user was.
		boolean atTop = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition() <= 0;
		mAdapter.setNewData(list);
		// When new comments arrive (flag), a refresh or a user already at the top scrolls to the
		// top, while a user scrolled down keeps their place and sees the new-message hint. For
		// example, flag true, not a refresh, first visible item 5: no scroll, hint shown.
		if (flag && (isRefresh || atTop)) {
			rv.scrollToPosition(0);
		}
		tvNewMsg.setVisibility(flag && !isRefresh && !atTop ? View.VISIBLE : View.GONE);
		// Ends the pull and updates the empty view for the new data.
		showNetError(true);
	}

	@Override
	public void showLiveStatus(String status) {
		// Statuses "1" and "4" count as live and show the player. Any other status shows the logo,
		// with "2" getting its own text and every other status the third text.
		boolean living = "1".equals(status) || "4".equals(status);
		mController.setVisibility(living ? View.VISIBLE : View.GONE);
		mNoLiveContainer.setVisibility(living ? View.GONE : View.VISIBLE);
		if (!living) {
			mNoLiveImg.setImageURI(mLiveInfo.getLogo());
			mTvLiveStatus.setText("2".equals(status) ? R.string.zj_live_status_2 : R.string.zj_live_status_3);
		}
	}

	@Override
	public void sendMsgSucess(MessageInfo msg, boolean isSuccess) {
		// Clears the input whatever isSuccess is.
		reset();
	}

	@Override
	public void setHasMoreComment(int op) {
		mPullRecyclerViewLayout.onRefreshComplete();
		// op 1 ends the pull with the no-more-comments toast.
		if (op == 1) {
			ToastUtil.showShortToast("暂无更多评论");
		}
	}

	@Override
	public void showNetError(boolean isNetOk) {
		mPullRecyclerViewLayout.onRefreshComplete();
		// The empty view shows only when there are no comments; its text tells "no comments" apart
		// from "offline".
		if (mAdapter.getItemCount() > 0) {
			mLayoutEmpty.hide();
		} else {
			mLayoutEmpty.show(isNetOk ? R.string.zj_no_comment : R.string.zj_network_offline);
		}
	}

	public void clickBack(View view) {
		mOpt.back();
	}

	public void clickNewMsg() {
		tvNewMsg.setVisibility(View.GONE);
		mPullRecyclerViewLayout.getRefreshableView().scrollToPosition(0);
	}

	public void clickShare(View view) {
		// There is nothing to share until the live info has loaded.
		if (mLiveInfo != null) {
			ShareUtil.getInstance().showShareDialog(getContext(), mLiveInfo.getName(), mLiveInfo.getDescription(),
					ShareUtil.getShareUrl(ShareEnum.BROADCAST_VIDEO_LIVE, mLiveInfo.getId()), mLiveInfo.getShareImg());
		}
	}

	public void clicviewInputMask(View view) {
		ToastUtil.showShortToast(R.string.zjfm_comment_unable);
	}

	@Override
	public void onResume() {
		super.onResume();
		mOpt.onResume();
	}

	@Override
	public void onDestroyView() {
		// Disposing first stops pending callbacks from touching views that are being destroyed.
		mDisposables.clear();
		mOpt.onDestroy();
		ZjRadioPlayManager.getInstance().autoResume();
		super.onDestroyView();
	}
}
