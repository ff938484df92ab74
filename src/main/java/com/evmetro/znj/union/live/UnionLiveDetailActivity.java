/*
 * Shows one union live stream: a player or a not-live placeholder, a comment list with pull to
 * refresh, and a comment input. The live id from the intent drives both a detail request and a
 * ZjLiveDetailOpt. The opt holds playback and comment state and reports back through the LiveView
 * methods here. Radio playback is paused for the lifetime of this screen.
 */
package com.evmetro.znj.union.live;

import android.content.*;
import android.os.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.butel.media.entity.*;
import com.butel.media.ui.*;
import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.main.model.*;
import com.evmetro.znj.news.model.*;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.*;
import com.evmetro.znj.zjfm.banner.*;
import com.evmetro.znj.zjfm.bean.*;
import com.evmetro.znj.zjfm.live.other.*;
import com.evmetro.znj.zjfm.net_v2.*;
import com.evmetro.znj.zjfm.radio.adapter.*;
import com.evmetro.znj.zjfm.view.*;
import com.facebook.drawee.view.*;

import java.util.*;

/**
 * 联盟直播详情
 */
public class UnionLiveDetailActivity extends BaseZJActivity implements ZjLiveDetailOpt.LiveView {

	/**
	 * Passed to ZjLiveDetailOpt as its page type.
	 */
	private static final int TYPE_UNION = 2;
	PullToRefreshRecyclerView mPullRecyclerViewLayout;
	TextView tvNewMsg;
	PlayerCallViewController mController;
	SimpleDraweeView mNoLiveImg;
	ImageView liveDetailNoLiveBack;
	ImageView liveDetailNoLiveShare;
	TextView mTvLiveStatus;
	FrameLayout mNoLiveContainer;
	TextView mLiveChannelName;
	FrameLayout layoutBottom;
	ZjAdBanner banner;
	View viewInputMask;
	private final ZjMsgCmtsAdapter<NewsCommentItem> mAdapter = new ZjMsgCmtsAdapter<>();
	private ZjCommentFragment mCommentFragment;
	private ZjLiveDetailOpt mOpt;
	private ZjLiveListItem mLiveInfo;

	/**
	 * The id travels as the liveId extra that onCreate reads back.
	 */
	public static void start(Context context, String liveId) {
		context.startActivity(new Intent(context, UnionLiveDetailActivity.class).putExtra("liveId", liveId));
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.zjfm_activity_live_detail);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String liveId = getIntent().getStringExtra("liveId");
		banner.setVisibility(View.GONE);
		mPullRecyclerViewLayout.getRefreshableView().setAdapter(mAdapter);
		mAdapter.setShowRelyOpt(false);
		// The item is taken from the adapter and removed from mOpt before mAdapter.remove(pos)
		// runs, because after the removal pos points at a different comment.
		mAdapter.setMoreCallback((clickId, pos) -> addSubscribe(ZjV1Api.deleteLiveComment(mAdapter.getItem(pos).getCommentId(), false)
				.subscribeWith(new SimpleDisposableObserver<Boolean>() {
					@Override
					public void onNext(Boolean ok) {
						mOpt.removeComment(mAdapter.getItem(pos));
						mAdapter.remove(pos);
					}
				})));
		mOpt = new ZjLiveDetailOpt(this, this, liveId, TYPE_UNION, mController);
		mCommentFragment = ZjCommentFragment.instance();
		mCommentFragment.setCallBack(new ZjCommentFragment.ZjCommentCallBack() {
			@Override
			public void onSend(String txt, List<String> picPaths, boolean selectAnonymous) {
				mOpt.sendTxtOrPics(txt, picPaths, selectAnonymous);
			}

			@Override
			public void onLayoutFold(boolean isFold) {
			}
		});
		// commitAllowingStateLoss lets the add go through even when the activity state has already
		// been saved.
		getSupportFragmentManager().beginTransaction().add(R.id.layout_bottom, mCommentFragment).commitAllowingStateLoss();
		mPullRecyclerViewLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				mOpt.getMoreComment(true, true);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				mOpt.getMoreComment(false, false);
			}
		});
		mPullRecyclerViewLayout.setMode(PullToRefreshBase.Mode.BOTH);
		addSubscribe(RetrofitManager.getInstance().getApiService().getUnionLiveDetail(Constants.Url.UNION_LIVE_DETAIL, liveId)
				.map(RxUtil.transformerJson()).onErrorResumeNext(RxUtil.transformError()).compose(RxUtil.applySchedulers())
				.subscribeWith(new SimpleDisposableObserver<ZjLiveListItem>() {
					@Override
					public void onNext(ZjLiveListItem item) {
						// showLiveStatus dereferences mLiveInfo for a non-live status, so
						// mLiveInfo is set here, ahead of mOpt.onInit, before the opt can report a
						// status.
						mLiveInfo = item;
						mLiveChannelName.setText(item.getName());
						mCommentFragment.setCommentStatus(item.getIsComment());
						// An isComment of "0" shows the mask over the input; any other value hides
						// it.
						viewInputMask.setVisibility("0".equals(item.getIsComment()) ? View.VISIBLE : View.GONE);
						mOpt.onInit(item);
					}
				}));
		// Paired with autoResume in onDestroy.
		ZjRadioPlayManager.getInstance().autoPause();
		mOpt.getMoreComment(true, false);
	}

	@Override
	protected boolean hasContent() {
		return mAdapter.getItemCount() > 0;
	}

	@Override
	public void showCommentList(List<NewsCommentItem> list, boolean flag, boolean isRefresh) {
		RecyclerView rv = mPullRecyclerViewLayout.getRefreshableView();
		// Measured before setNewData replaces the list. An empty list yields -1, which also counts
		// as being at the top.
		boolean atTop = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition() <= 0;
		mAdapter.setNewData(list);
		// Example: flag true, not a refresh, and the user scrolled to item 5. The list does not
		// jump, and the new message tip shows instead. At the top, the list jumps to 0 and no tip
		// shows.
		if (flag && (isRefresh || atTop)) {
			rv.scrollToPosition(0);
		}
		tvNewMsg.setVisibility(flag && !isRefresh && !atTop ? View.VISIBLE : View.GONE);
		mPullRecyclerViewLayout.onRefreshComplete();
		showContentOrEmptyView();
	}

	@Override
	public void showLiveStatus(String status) {
		// Statuses "1" and "4" count as live. For any other value, "2" picks one text and
		// everything else, null included, picks the other.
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
		mCommentFragment.reset();
	}

	@Override
	public void setHasMoreComment(int op) {
		mPullRecyclerViewLayout.onRefreshComplete();
		// Only op 1 shows a toast; every op stops the refresh indicator.
		if (op == 1) {
			ToastUtil.showShortToast("暂无更多评论");
		}
	}

	@Override
	public void showNetError(boolean isNetOk) {
		if (isNetOk) {
			showContentOrEmptyView();
		} else {
			showNetworkOffline();
		}
	}

	public void clickBack(View view) {
		finish();
	}

	/**
	 * Hides the tip and jumps to position 0.
	 */
	public void clickNewMsg(View view) {
		tvNewMsg.setVisibility(View.GONE);
		mPullRecyclerViewLayout.getRefreshableView().scrollToPosition(0);
	}

	public void clickShare(View view) {
		// Sharing needs the detail result; until it arrives, the tap does nothing.
		if (mLiveInfo != null) {
			ShareUtil.getInstance().showShareDialog(this, mLiveInfo.getName(), mLiveInfo.getDescription(),
					ShareUtil.getUnionShareUrl(ShareEnum.UNION_LIVE, mLiveInfo.getId()), mLiveInfo.getShareImg());
		}
	}

	public void clicviewInputMask(View view) {
		ToastUtil.showShortToast(R.string.zjfm_comment_unable);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mOpt.onResume();
	}

	@Override
	public void onBackPressed() {
		// super is not called, so whether the screen closes is up to mOpt.back().
		mOpt.back();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The radio resumes after the opt has released its own playback resources.
		mOpt.onDestroy();
		ZjRadioPlayManager.getInstance().autoResume();
	}
}
