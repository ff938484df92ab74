/*
 * Shows one live TV or radio stream with its player, a paged comment list and a comment input
 * fragment. onCreate reads the live id and page type and builds the list and fragment. It creates
 * ZjLiveDetailOpt, which shares the player controller and later calls back into showCommentList,
 * showLiveStatus, setHasMoreComment, sendMsgSucess and showNetError. It fetches the live info,
 * loads the first comments and bumps the view count. Radio playback is paused on create and
 * resumed on destroy. pageType decides which endpoints and share links are used.
 */
package com.evmetro.znj.zjfm.live;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.butel.media.entity.MessageInfo;
import com.butel.media.ui.PlayerCallViewController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.lib.utils.DrawableUtils;
import com.evmetro.lib.utils.recyclerview.ComposeDividerItemDecoration;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.news.model.NewsCommentItem;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ShareUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.BaseZJActivity;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;
import com.evmetro.znj.zjfm.banner.ZjAdItem;
import com.evmetro.znj.zjfm.bean.ZjLiveListItem;
import com.evmetro.znj.zjfm.live.other.ZjLiveDetailOpt;
import com.evmetro.znj.zjfm.net_v2.ZjV1Api;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.radio.ClickMore;
import com.evmetro.znj.zjfm.radio.adapter.ZjMsgCmtsAdapter;
import com.evmetro.znj.zjfm.view.ZjCommentFragment;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;
import com.youth.banner.loader.ImageLoaderInterface;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 电视台直播 + 广播直播详细
 */
public class ZjLiveDetailActivity extends BaseZJActivity {

    /**
     * onCreate dereferences this right after super.onCreate, so it must be bound to the layout by
     * then.
     */
    PullToRefreshRecyclerView mPullRecyclerViewLayout;
    PlayerCallViewController mController;
    ZjAdBanner banner;
    FrameLayout layoutBottom;
    FrameLayout mNoLiveContainer;
    SimpleDraweeView mNoLiveImg;
    private RecyclerView mRecyclerView;
    private ZjLiveDetailOpt vDtailPresenter;
    TextView tvNewMsg;
    TextView mLiveChannelName;
    TextView mTvLiveStatus;
    View viewInputMask;
    ImageView liveDetailNoLiveBack;
    ImageView liveDetailNoLiveShare;
    private ZjCommentFragment commentFragment;
    private String mLiveId;
    private ZjMsgCmtsAdapter<NewsCommentItem> mMsgAdapter;
    /**
     * 0 selects the video-list lookup, video view count and audio share link; 1 selects TV detail,
     * TV view count, TV share link and the TV flag on comment deletion. Any other value acts like
     * 1 in getVideoDetail but like 0 for view count, share and deletion.
     */
    private int pageType = 0;
    /**
     * Null until the detail request emits. clickShare checks it, but showLiveStatus reads it for
     * statuses "2" and "3", so those must arrive after the detail has loaded.
     */
    private ZjLiveListItem mLiveInfo;
    private Disposable disposable;

    /**
     * The "liveId" and "pageType" extra keys must match those read in onCreate.
     */
    public static void start(Context context, String liveID, int type) {
        context.startActivity(new Intent(context, ZjLiveDetailActivity.class).putExtra("liveId", liveID).putExtra("pageType", type));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.zjfm_activity_live_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves mLiveId null and pageType 0, the video branch.
        mLiveId = getIntent().getStringExtra("liveId");
        pageType = getIntent().getIntExtra("pageType", 0);
        mRecyclerView = mPullRecyclerViewLayout.getRefreshableView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        ComposeDividerItemDecoration cdDecoration = new ComposeDividerItemDecoration(null,
                DrawableUtils.makeDividerHorizontal(DensityUtils.dpToPixel(this, 0.5f), 0, 0, 0xfff5f5f5));
        mRecyclerView.addItemDecoration(cdDecoration);
        mMsgAdapter = new ZjMsgCmtsAdapter<>();
        mMsgAdapter.setShowRelyOpt(false);
        mMsgAdapter.setShowHeadLevel(false);
        mRecyclerView.setAdapter(mMsgAdapter);
        // Only the delete button is handled; other click ids pass through the switch with no
        // effect.
        mMsgAdapter.setMoreCallback(new ClickMore() {
            @Override
            public void callback(int clickId, int pos) {
                NewsCommentItem item = mMsgAdapter.getItem(pos);
                switch (clickId) {
                    case R.id.tv_del:
                        if (TextUtils.isEmpty(item.getCommentId())) {
                            ToastUtil.showShortToast("评论id不能为空");
                        } else {
                            // The TV flag is true only when pageType is 1. The row and the
                            // presenter's copy are removed only when the server reports true, so a
                            // failed delete leaves both lists as they were.
                            addSubscribe(ZjV1Api.deleteLiveComment(item.getCommentId(), pageType == 1)
                                    .compose(RxUtil.applyLoadingIndicator(ZjLiveDetailActivity.this))
                                    .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                                        @Override
                                        public void onNext(Boolean isOk) {
                                            super.onNext(isOk);
                                            if (isOk) {
                                                mMsgAdapter.remove(pos);
                                                vDtailPresenter.removeComment(item);
                                            }
                                        }
                                    }));
                        }
                        break;
                }
            }
        });
        // When scrolling settles with row 0 visible, the new-message hint is dropped, since the
        // hint leads to row 0 (see clickNewMsg).
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager llManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    int pos = llManager.findFirstVisibleItemPosition();
                    if (pos == 0) {
                        tvNewMsg.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Must exist before the subscriptions and callbacks below, all of which call into it with
        // the same id, page type and player controller.
        vDtailPresenter = new ZjLiveDetailOpt(this, mLiveId, pageType, mController);

        commentFragment = ZjCommentFragment.instance();
        commentFragment.setSupportAnonymous(false);
        // commitAllowingStateLoss lets the add go through even if the activity state was already
        // saved.
        getSupportFragmentManager().beginTransaction().add(R.id.layout_bottom, commentFragment).commitAllowingStateLoss();

        // 获取直播信息
        addSubscribe(getVideoDetail().subscribeWith(new SimpleDisposableObserver<ZjLiveListItem>() {
            @Override
            public void onNext(ZjLiveListItem item) {
                super.onNext(item);
                mLiveInfo = item;
                vDtailPresenter.onInit(mLiveInfo);
                mLiveChannelName.setText(mLiveInfo.getName());

                commentFragment.setCommentStatus(mLiveInfo.getIsComment());
                if ("0".equals(mLiveInfo.getIsComment())) {
                    // 不可评论
                    viewInputMask.setVisibility(View.VISIBLE);
                    commentFragment.setIsComment(false);
                }
                if ("1".equals(mLiveInfo.getIsShowGoodsBtn())) {
                    commentFragment.showShopIcon(true, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ZjLiveShoppingCartFragment.getInstance(mLiveId).show(getSupportFragmentManager(),"live");
                        }
                    });
                }
            }
        }));
        // Each banner entry is cast to ZjAdItem, so the banner must only be fed ad items. Each
        // page inflates zjfm_item_banner_img and loads the item image into its iv_pic.
        banner.setImageLoader(new ImageLoaderInterface() {
            @Override
            public void displayImage(Context context, Object o, View view) {
                ZjAdItem item = (ZjAdItem) o;
                SimpleDraweeView sdvPic = (SimpleDraweeView) view.findViewById(R.id.iv_pic);
                String url = item.getItemImgUrl();
                sdvPic.setImageURI(url);
            }

            @Override
            public View createImageView(Context context) {
                return LayoutInflater.from(context).inflate(R.layout.zjfm_item_banner_img, null);
            }
        });
        // The 80dp cap is applied only when the inner banner view exists; the banner is then
        // hidden either way.
        if (banner.getBanner() != null) {
            banner.setBannerMaxHeight(DensityUtils.dpToPixel(this, 80));
        }
        banner.setVisibility(View.GONE);
        commentFragment.setCallBack(new ZjCommentFragment.ZjCommentCallBack() {
            @Override
            public void onSend(String message, List<String> imagePaths, boolean isHideName) {
                // isHideName is not passed on; anonymous posting was switched off on the fragment
                // above.
                vDtailPresenter.sendTxtOrPics(message, imagePaths);
            }

            @Override
            public void onLayoutFold(boolean show) {

            }
        });
        // Pull-down asks for the newest comments as a refresh, and pull-up pages older ones. Only
        // pull-up is enabled at first (PULL_FROM_END), and setHasMoreComment(2) turns paging off.
        mPullRecyclerViewLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                vDtailPresenter.getMoreComment(true, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                vDtailPresenter.getMoreComment(false, false);
            }
        });
        mPullRecyclerViewLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        //获取评论信息
        ZjRadioPlayManager.getInstance().autoPause();
        // flag true with isRefresh false, on an empty adapter, hits the first-load branch of
        // showCommentList and simply appends.
        vDtailPresenter.getMoreComment(true, false);

        // Bumps the view counter for the matching page type; the returned Boolean is not acted on.
        if (pageType == 1) {
            addSubscribe(ZjV2Api.updateTvLiveViewNum(mLiveId).subscribeWith(new SimpleDisposableObserver<Boolean>() {
                @Override
                public void onNext(Boolean unused) {
                    super.onNext(unused);
                }
            }));
        } else {
            addSubscribe(ZjV2Api.updateVideoViewNum(mLiveId).subscribeWith(new SimpleDisposableObserver<Boolean>() {
                @Override
                public void onNext(Boolean integer) {
                    super.onNext(integer);
                }
            }));
        }


    }

    /**
     * The video branch asks for the list filtered by this id and takes the first entry. An empty
     * list makes get(0) throw inside map, which reaches the observer as an error, so onNext never
     * runs and mLiveInfo stays null.
     */
    private Observable<ZjLiveListItem> getVideoDetail() {
        if (pageType == 0) {
            return ZjV1Api.postLiveVideoList("", "", mLiveId, 1).map(new Function<List<ZjLiveListItem>, ZjLiveListItem>() {
                @Override
                public ZjLiveListItem apply(List<ZjLiveListItem> zjLiveListItems) throws Exception {
                    return zjLiveListItems.get(0);
                }
            });
        }
        return ZjV1Api.getTVLiveDetail(mLiveId);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected boolean hasContent() {
        // A null adapter or an empty list counts as no content.
        return mMsgAdapter != null && mMsgAdapter.getData().size() > 0;
    }

    /**
     * @param list 信息列表
     * @param flag true:刷新最新评论 false:替换当前列表
     * @param isRefresh 为 true 时替换列表并滚动到顶部
     */
    public void showCommentList(List<NewsCommentItem> list, boolean flag, boolean isRefresh) {
        // An empty list changes nothing, but the refresh indicator is still stopped and the view
        // state is updated below. Example: the reader is at row 5 when new comments arrive with
        // flag true and isRefresh false, so pos is 5, the hint shows, and the list is replaced
        // without scrolling. At row 0, or -1 with nothing laid out, the list is replaced and
        // scrolled to the top.
        if (list.size() > 0) {
            if (flag) {
                if (mMsgAdapter.getItemCount() == 0) {
                    //首次加载
                    mMsgAdapter.addData(list);
                } else if (isRefresh) {
                    mMsgAdapter.getData().clear();
                    mMsgAdapter.addData(list);
                    scrollToFirstPosition();
                } else {
                    //不在顶部时提示有新消息
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    int pos = layoutManager.findFirstVisibleItemPosition();
                    boolean moveToFirstPos = pos <= 0;
                    tvNewMsg.setVisibility(moveToFirstPos ? View.GONE : View.VISIBLE);
                    mMsgAdapter.getData().clear();
                    mMsgAdapter.addData(list);
                    if (moveToFirstPos) {
                        scrollToFirstPosition();
                    }
                }
            } else {
                // flag false replaces the list in place, keeping the current scroll position.
                mMsgAdapter.getData().clear();
                mMsgAdapter.addData(list);
            }
        }
        // Runs on every path so a pull gesture never stays stuck in its refreshing state.
        mPullRecyclerViewLayout.onRefreshComplete();
        this.showContentOrEmptyView();
    }

    protected void scrollToFirstPosition() {
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * "2" is not started and "3" is ended; both hide the player and show the cover with a label.
     * "1" and "4" mean live and show the player. Any other code leaves the views as they are, as
     * does a null controller.
     */
    public void showLiveStatus(String status) {
        if (mController == null) {
            return;
        }
        if ("2".equals(status)) {//未开始
            mController.setVisibility(View.GONE);
            mNoLiveContainer.setVisibility(View.VISIBLE);
            mNoLiveImg.setImageURI(mLiveInfo.getLogo());
            mTvLiveStatus.setText("未开始");
        } else if ("1".equals(status) || "4".equals(status)) {//直播中
            mController.setVisibility(View.VISIBLE);
            mNoLiveContainer.setVisibility(View.GONE);
        } else if ("3".equals(status)) {//已结束
            mTvLiveStatus.setText("已结束");
            mController.setVisibility(View.GONE);
            mNoLiveContainer.setVisibility(View.VISIBLE);
            mNoLiveImg.setImageURI(mLiveInfo.getLogo());
        }
    }

    public void refreshLoginStatus() {

    }

    /**
     * Scrolls to the top and clears the input fragment.
     */
    public void sendMsgSucess(MessageInfo msg, boolean isSuccess) {
        scrollToFirstPosition();
        if (commentFragment != null) {
            commentFragment.reset();
        }
    }

    public void showNetError(boolean isNetOk) {
        if (isNetOk) {
            this.showContentOrEmptyView();
        } else {
            this.showNetworkOffline();
        }
    }

    /**
     * 1 only toasts that there are no more comments, and 2 turns off paging entirely. Any other
     * value just stops the refresh indicator.
     */
    public void setHasMoreComment(int op) {
        if (mPullRecyclerViewLayout == null) {
            return;
        }
        mPullRecyclerViewLayout.onRefreshComplete();
        if (op == 1) {
            ToastUtil.showShortToast("暂无更多评论");
        } else if (op == 2) {
            mPullRecyclerViewLayout.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    /**
     * Click handler for the mask shown when commenting is disabled.
     */
    public void clicviewInputMask(View view) {
        ToastUtil.showShortToast(R.string.zjfm_comment_unable);
    }

    public void clickBack(View view) {
        finish();
    }

    public void clickNewMsg(View view) {
        tvNewMsg.setVisibility(View.GONE);
        scrollToFirstPosition();
    }

    public void clickShare(View view) {
        // Nothing is shared until the live info has loaded.
        if (mLiveInfo == null) {
            return;
        }
        String title = mLiveInfo.getName();
        String description = mLiveInfo.getDescription();
        String id = mLiveInfo.getId();
        // pageType 1 builds a TV-live link, and every other value builds an audio-live link, both
        // from the live id.
        String requestUrl = pageType == 1 ? ShareUtil.getZjfmShareUrlV2(ShareEnum.CHOICE_TV_LIVING, id) : ShareUtil.getZjfmShareUrlV2(ShareEnum.CHOICE_AUDIO_LIVING, id);
        ShareUtil.getInstance().showShareDialog(this, title, description, requestUrl, mLiveInfo.getShareImg());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (vDtailPresenter != null) {
            vDtailPresenter.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released before radio resumes, so the two never play at once.
        super.onDestroy();
        if (vDtailPresenter != null) {
            vDtailPresenter.onDestroy();
        }

        ZjRadioPlayManager.getInstance().autoResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (vDtailPresenter != null) {
            vDtailPresenter.onResume();
        }
    }

    @Override
    public void onBackPressed() {
        if (vDtailPresenter != null) {
            vDtailPresenter.back();
        }
    }

}
