/*
 * Drives a live detail screen: it starts playback for live or replay status, keeps a local comment
 * list in step with the server, and posts new comments with images. All requests go into one
 * CompositeDisposable, which onDestroy clears before stopping the player. onInit must run once the
 * live item is known, because it starts the 10-second poll that re-reads the first page. Results
 * reach the screen only through LiveView, always as a copy of the local list.
 */
package com.evmetro.znj.zjfm.live.other;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.butel.media.entity.MessageInfo;
import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.news.model.NewsCommentItem;
import com.evmetro.znj.zjfm.*;
import com.evmetro.znj.zjfm.bean.ZjLiveListItem;
import com.evmetro.znj.zjfm.live.ZjLiveDetailActivity;
import com.evmetro.znj.zjfm.net_v2.ZjV1Api;

import java.io.File;
import java.util.*;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 直播详情的逻辑: 播放, 评论列表 (最新在前, 定时刷新, 分页), 发评论
 */
public class ZjLiveDetailOpt {

	/**
	 * Screen callbacks. The first constructor adapts ZjLiveDetailActivity to this interface; the
	 * second accepts any implementation.
	 */
	public interface LiveView {
		void showCommentList(List<NewsCommentItem> list, boolean flag, boolean isRefresh);

		void showLiveStatus(String status);

		void sendMsgSucess(MessageInfo msg, boolean isSuccess);

		/** op 1: 没有更多 */
		void setHasMoreComment(int op);

		void showNetError(boolean isNetOk);
	}

	/**
	 * Both the first delay and the period of the comment poll, in seconds.
	 */
	private static final int REFRESH_SECONDS = 10;
	private final Activity mActivity;
	private final LiveView mView;
	private final String mLiveId;
	private final int mType;
	private final PlayerCallViewController mController;
	/**
	 * Local list, newest first: the latest first page followed by any older pages loaded by
	 * scrolling.
	 */
	private final List<NewsCommentItem> mComments = new ArrayList<>();
	private final CompositeDisposable mDisposables = new CompositeDisposable();
	/**
	 * Highest page appended so far; 1 means only the first page is held.
	 */
	private int mPage = 1;

	public ZjLiveDetailOpt(ZjLiveDetailActivity a, String liveId, int type, PlayerCallViewController controller) {
		this(a, new LiveView() {
			@Override
			public void showCommentList(List<NewsCommentItem> list, boolean flag, boolean isRefresh) {
				a.showCommentList(list, flag, isRefresh);
			}

			@Override
			public void showLiveStatus(String status) {
				a.showLiveStatus(status);
			}

			@Override
			public void sendMsgSucess(MessageInfo msg, boolean isSuccess) {
				a.sendMsgSucess(msg, isSuccess);
			}

			@Override
			public void setHasMoreComment(int op) {
				a.setHasMoreComment(op);
			}

			@Override
			public void showNetError(boolean isNetOk) {
				a.showNetError(isNetOk);
			}
		}, liveId, type, controller);
	}

	/**
	 * @param type 0 视频直播, 1 电视台直播, 2 联盟直播
	 */
	public ZjLiveDetailOpt(Activity activity, LiveView view, String liveId, int type, PlayerCallViewController controller) {
		mActivity = activity;
		mView = view;
		mLiveId = liveId;
		mType = type;
		mController = controller;
	}

	public void onInit(ZjLiveListItem item) {
		mView.showLiveStatus(item.getStatus());
		// Only status 1 (live) and 4 (replay) start the stream; 2 and 3 only show the status.
		if ("1".equals(item.getStatus()) || "4".equals(item.getStatus())) {
			mController.play(item.getPlayUrl());
		}
		// Each tick re-reads the first page without refresh, so older pages that are already
		// loaded are kept.
		mDisposables.add(Observable.interval(REFRESH_SECONDS, REFRESH_SECONDS, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(t -> getMoreComment(true, false)));
	}

	public void sendTxtOrPics(String txt, List<String> imagePaths) {
		sendTxtOrPics(txt, imagePaths, false);
	}

	/** 先上传图片, 再发送评论 */
	public void sendTxtOrPics(String txt, List<String> imagePaths, boolean anonymous) {
		// concatMap uploads images one at a time in list order, so the joined URLs keep the order
		// of imagePaths. An empty list goes straight to posting with an empty string, and a failed
		// upload ends the chain before the post.
		mDisposables.add(Observable.fromIterable(imagePaths)
				.concatMap(path -> ZjV1Api.uploadImg(new File(path)))
				.toList().toObservable()
				.flatMap(urls -> ZjV1Api.postLiveComment(mLiveId, mType, txt, TextUtils.join(",", urls), anonymous))
				.subscribeWith(new SimpleDisposableObserver<Boolean>() {
					@Override
					public void onNext(Boolean ok) {
						mView.sendMsgSucess(new MessageInfo(txt, imagePaths), true);
						// Reloads page 1 with refresh so the new comment appears on top and the
						// older pages are dropped.
						getMoreComment(true, true);
					}
				}));
	}

	/**
	 * @param flag      true: 取第一页 (最新评论), false: 取下一页
	 * @param isRefresh 为 true 时用第一页替换列表
	 */
	public void getMoreComment(boolean flag, boolean isRefresh) {
		// If flag is true, page 1 is requested; otherwise the page after mPage, e.g. mPage 2 asks
		// for page 3.
		int page = flag ? 1 : mPage + 1;
		mDisposables.add(ZjV1Api.getLiveComments(mLiveId, mType, page).subscribeWith(new SimpleDisposableObserver<List<NewsCommentItem>>() {
			@Override
			public void onNext(List<NewsCommentItem> list) {
				if (flag) {
					// 已加载过后面的页时, 保留第一页之后的评论
					List<NewsCommentItem> older = new ArrayList<>();
					if (isRefresh) {
						// Refresh drops every older page, so only the new first page stays.
						mPage = 1;
					} else if (mPage > 1) {
						// Keeps the entries after the first PAGE_SIZE, which came from page 2 and
						// later. Example: with a page size of 10 and 25 comments held, entries 10
						// to 24 are checked.
						for (NewsCommentItem item : mComments.subList(Math.min(ZjConfig.PAGE_SIZE, mComments.size()), mComments.size())) {
							// Matched by comment id, so a comment that has moved into the fresh
							// first page is not shown twice.
							if (!contains(list, item)) {
								older.add(item);
							}
						}
					}
					// mPage is left unchanged when not refreshing, so the next scroll continues
					// after the pages already held.
					mComments.clear();
					mComments.addAll(list);
					mComments.addAll(older);
					// A copy is sent so the view never shares the local list.
					mView.showCommentList(new ArrayList<>(mComments), true, isRefresh);
				} else if (list.isEmpty()) {
					// An empty next page signals the end with op 1 and leaves mPage unchanged, so
					// a later scroll asks for the same page again.
					mView.setHasMoreComment(1);
				} else {
					// mPage advances only when a non-empty page arrives.
					mPage = page;
					mComments.addAll(list);
					mView.showCommentList(new ArrayList<>(mComments), false, false);
				}
			}

			@Override
			public void onError(Throwable e) {
				// Errors from any comment request, the poll included, report op 0 and a network
				// error.
				mView.setHasMoreComment(0);
				mView.showNetError(false);
			}
		}));
	}

	/** 删除的评论也离开本地列表, 刷新时不再带回 */
	public void removeComment(NewsCommentItem item) {
		// This matters because a poll keeps the older part of mComments as it is. Entries are
		// matched by comment id.
		mComments.removeIf(c -> c.getCommentId().equals(item.getCommentId()));
	}

	/**
	 * Linear scan of one page, comparing comment ids.
	 */
	private static boolean contains(List<NewsCommentItem> list, NewsCommentItem item) {
		for (NewsCommentItem i : list) {
			if (i.getCommentId().equals(item.getCommentId())) {
				return true;
			}
		}
		return false;
	}

	public void onConfigurationChanged(Configuration newConfig) {
		ViewGroup.LayoutParams lp = mController.getLayoutParams();
		// Landscape fills the parent height; portrait uses a fixed 211 dp converted to pixels for
		// this device.
		lp.height = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
				? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtils.dpToPixel(mActivity, 211);
		mController.setLayoutParams(lp);
	}

	public void onResume() {
		mController.resume();
	}

	/**
	 * Clearing stops the poll and any pending request or upload before the player stops.
	 */
	public void onDestroy() {
		mDisposables.clear();
		mController.stop();
	}

	/** 横屏时先回到竖屏, 否则关闭页面 */
	public void back() {
		// In landscape, back only rotates to portrait; a second back then finishes the activity.
		if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else {
			mActivity.finish();
		}
	}
}
