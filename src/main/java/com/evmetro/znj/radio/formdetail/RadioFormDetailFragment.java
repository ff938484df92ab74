package com.evmetro.znj.radio.formdetail;

import android.os.Bundle;
import android.support.design.widget.*;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.*;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.community.forum.widget.*;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.*;
import com.evmetro.znj.news.model.NewsCommentItem;
import com.evmetro.znj.photo.choose.ChoosePhotoFragment;
import com.evmetro.znj.radio.formdetail.view.AudioRecordButton;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.bean.rsp.*;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.radio.adapter.ZjMsgCmtsAdapter;
import com.evmetro.znj.zjfm.util.Utilities;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;
import com.facebook.drawee.view.SimpleDraweeView;
import butterknife.*;
import java.util.*;

/**
 * 节目页: 播放 (上一个 / 播放暂停 / 下一个), 收藏, 节目列表 (正序 / 倒序), 评论 (文字, 表情, 图片, 匿名) 与回复
 */
public class RadioFormDetailFragment extends ChoosePhotoFragment implements ZjRadioPlayManager.PlayListener,
    FaceFragment.OnEmojiClickListener, InputContentChangeListener {

  @BindView(R.id.rl_return_hear) RelativeLayout mRlReturnHearParent;
  @BindView(R.id.ll_conversation) LinearLayout mLLConversation;
  @BindView(R.id.v_play) View mVPlay;
  @BindView(R.id.item_fm_image) SimpleDraweeView mMyImageView;
  @BindView(R.id.tv_radio_time) TextView mRadioTime;
  @BindView(R.id.tv_author) TextView mTvAuthor;
  @BindView(R.id.tv_collected) TextView mTvCollected;
  @BindView(R.id.tv_forum_title) TextView mTvForumTitle;
  @BindView(R.id.toolbar) Toolbar mToolbarr;
  @BindView(R.id.iv_play_image) SimpleDraweeView mIvPlayBg;
  @BindView(R.id.iv_goto_playing) ImageView mIvToPlaying;
  @BindView(R.id.fl_play_parent) FrameLayout mPlayParent;
  @BindView(R.id.sb_progress) SeekBar mSbProgress;
  @BindView(R.id.tv_time_start) TextView mTvTimeStart;
  @BindView(R.id.tv_time_end) TextView mTvTimeEnd;
  @BindView(R.id.iv_previous) ImageView mIvPrevious;
  @BindView(R.id.iv_play) ImageView mIvPlay;
  @BindView(R.id.iv_next) ImageView mIvNext;
  @BindView(R.id.rel_keybroad) LinearLayout relKeybroad;
  @BindView(R.id.root_layout) CoordinatorLayout rootLayout;
  @BindView(R.id.ll_content) RelativeLayout mLLContent;
  @BindView(R.id.view_diver) View mViewDiver;
  @BindView(R.id.rel_empty) RelativeLayout mRelEmpty;
  @BindView(R.id.tv_assess_count) TextView mAssessCount;
  @BindView(R.id.tv_order) TextView mTvOrder;
  @BindView(R.id.fm_nav_top_bar) FmNavTopBar mFmNavTopBar;
  @BindView(R.id.limit_visible) TextImageView mLimitVisible;
  @BindView(R.id.recycler_view) PullToRefreshRecyclerView refreshView;
  @BindView(R.id.topic_et_reply) EditText etReply;
  @BindView(R.id.topic_detail_audio_record_button) AudioRecordButton mAudioRecorderButton;
  @BindView(R.id.topic_detail_voice) ImageView mVoiceButton;
  @BindView(R.id.topic_detail_comment_ll) LinearLayout mTopicDetailCommentLl;
  @BindView(R.id.forum_detail_img_num) BadgeView imgNum;
  @BindView(R.id.topic_add_ll) LinearLayout addContainer;
  @BindView(R.id.btn_img) LinearLayout imgBtn;
  @BindView(R.id.reward_enter_layout) MyReward mReward;
  @BindView(R.id.iv_recommend) TextView ivRecommend;
  @BindView(R.id.icon_user) MyImageView userIcon;
  @BindView(R.id.tv_username) TextView userName;
  @BindView(R.id.tv_level) AwesomeTextView userLevel;
  @BindView(R.id.iv_host) AwesomeTextView ivHost;
  @BindView(R.id.tv_date) TextView tvDate;
  @BindView(R.id.tv_recommend) TextImageView tvRecommend;
  @BindView(R.id.tv_viewcount) TextImageView tvViewCount;
  @BindView(R.id.tv_forum_content) TextView tvContent;
  @BindView(R.id.view_container) LinearLayout imgContainerr;
  @BindView(R.id.refresh_swipe) SwipeRefreshLayout mRefreshSwipe;
  @BindView(R.id.app_bar) AppBarLayout mAppBarLayout;
  @BindView(R.id.btn_anonymous) LinearLayout anonyBtn;
  @BindView(R.id.forum_img_anonymous) ImageView anonyIcon;
  @BindView(R.id.forum_text_anonymous) TextView anonyTv;
  @BindView(R.id.community_populate_layout) PopulateImgLayout populateImgLayout;
  @BindView(R.id.img_container) FrameLayout imgContainer;
  @BindView(R.id.fl_container) FrameLayout emojiContainer;
  private final ZjMsgCmtsAdapter<NewsCommentItem> mAdapter = new ZjMsgCmtsAdapter<>();
  private String mId;
  private ZjDetail mDetail;
  private boolean mDesc;
  private String mReplyId;

  public static RadioFormDetailFragment newInstance(String id) {
    RadioFormDetailFragment f = new RadioFormDetailFragment();
    Bundle args = new Bundle();
    args.putString("id", id);
    f.setArguments(args);
    return f;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.radio_fragment_form_detail;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mId = getArguments().getString("id");
    refreshView.getRefreshableView().setAdapter(mAdapter);
    mAdapter.setOnItemClickListener((a, v, p) -> reply(mAdapter.getItem(p)));
    populateImgLayout.setSelectPicListener(listener);
    populateImgLayout.setInputListener(this);
    FaceFragment face = FaceFragment.instance();
    face.setListener(this);
    getChildFragmentManager().beginTransaction().add(R.id.fl_container, face).commitAllowingStateLoss();
    mRefreshSwipe.setOnRefreshListener(this::load);
    load();
    ZjRadioPlayManager.getInstance().addListener(this);
  }

  private void load() {
    ZjV2Api.getDetail(mId, mDesc ? "desc" : "asc").subscribe(new SimpleDisposableObserver<ZjDetail>() {
      @Override
      public void onNext(ZjDetail d) {
        mDetail = d;
        mRefreshSwipe.setRefreshing(false);
        mFmNavTopBar.setTitle(d.name);
        mTvForumTitle.setText(d.name);
        mTvAuthor.setText(d.author);
        mRadioTime.setText(d.time);
        mMyImageView.setImageURI(d.logo);
        mIvPlayBg.setImageURI(d.logo);
        userIcon.setImageURI(d.logo);
        userName.setText(d.author);
        tvDate.setText(d.time);
        tvContent.setText(d.desc);
        tvViewCount.setText(Utilities.formatPeopleNum(d.total_view));
        mTvCollected.setText(d.collected ? R.string.zjh_collected : R.string.zjh_collect);
        imgContainerr.removeAllViews();
        for (ZjChoiceItem item : d.list) {
          TextView row = new TextView(mContext, null, 0, R.style.Row);
          row.setText(item.name);
          row.setOnClickListener(v -> play(d.list.indexOf(item)));
          imgContainerr.addView(row);
        }
        onPlayChanged(ZjRadioPlayManager.getInstance());
      }
    });
    loadComments();
  }

  private void loadComments() {
    ZjV2Api.getCmts(mId, "new").subscribe(new SimpleDisposableObserver<List<NewsCommentItem>>() {
      @Override
      public void onNext(List<NewsCommentItem> list) {
        mAdapter.setNewData(list);
        mAssessCount.setText(getString(R.string.zjh_comment_total, list.size()));
        mRelEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
      }
    });
  }

  /** 播放列表中的第 index 个, 页面换成该节目 */
  private void play(int index) {
    if (mDetail == null) {
      return;
    }
    if (index < 0 || index >= mDetail.list.size()) {
      ToastUtil.showShortToast(index < 0 ? R.string.zjh_no_previous : R.string.zjh_no_next);
      return;
    }
    ZjRadioPlayManager.getInstance().play(mDetail.list, index);
    if (!mId.equals(mDetail.list.get(index).id)) {
      mId = mDetail.list.get(index).id;
      load();
    }
  }

  private int index() {
    for (int i = 0; mDetail != null && i < mDetail.list.size(); i++) {
      if (mDetail.list.get(i).id.equals(mId)) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public void onPlayChanged(ZjRadioPlayManager m) {
    boolean mine = m.getCurrent() != null && m.getCurrent().id.equals(mId);
    mIvPlay.setSelected(mine && m.isPlaying());
    mRlReturnHearParent.setVisibility(m.getCurrent() != null && !mine ? View.VISIBLE : View.GONE);
    mSbProgress.setMax(mine ? m.getDuration() : 0);
    mSbProgress.setProgress(mine ? m.getPosition() : 0);
    mTvTimeStart.setText(String.valueOf(mSbProgress.getProgress() / 1000));
    mTvTimeEnd.setText(String.valueOf(mSbProgress.getMax() / 1000));
  }

  private boolean isLogin() {
    if (!ZjBridge.instance().isLogin()) {
      NavigationUtil.toLogin(mContext);
      return false;
    }
    return true;
  }

  /** 打开一个面板 (再点一次收起), 其余收起 */
  private void showPanel(View panel) {
    for (View v : new View[]{addContainer, imgContainer, emojiContainer}) {
      v.setVisibility(v == panel && v.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
    }
    hide_keyboard_from(mContext, etReply);
  }

  private void reply(NewsCommentItem c) {
    if (isLogin()) {
      mReplyId = c == null ? null : c.getCommentId();
      etReply.setHint(c == null ? getString(R.string.zj_comment_hint) : getString(R.string.radio_reply, c.getUserName()));
      keybroadOnClick();
    }
  }

  @OnClick(R.id.item_fm_image)
  void onItemFmImageClicked() {
    onViewPlayClicked();
  }

  @OnClick(R.id.tv_collected)
  void onCollectedClicked() {
    ZjV2Api.collect(ZjChoiceItem.TYPE_PROGRAM, mId).subscribe(new SimpleDisposableObserver<Boolean>() {
      @Override
      public void onNext(Boolean collected) {
        mTvCollected.setText(collected ? R.string.zjh_collected : R.string.zjh_collect);
      }
    });
  }

  @OnClick(R.id.iv_previous)
  void onViewPreviousClicked() {
    play(index() - 1);
  }

  @OnClick(R.id.iv_play)
  void onViewPlayClicked() {
    ZjRadioPlayManager m = ZjRadioPlayManager.getInstance();
    if (m.getCurrent() != null && m.getCurrent().id.equals(mId)) {
      m.toggle();
    } else {
      play(index());
    }
  }

  @OnClick(R.id.iv_next)
  void onViewNextClicked() {
    play(index() + 1);
  }

  @OnClick(R.id.tv_order)
  void listOrderClick() {
    mDesc = !mDesc;
    mTvOrder.setText(mDesc ? R.string.radio_order_desc : R.string.radio_order_asc);
    load();
  }

  @OnClick(R.id.topic_et_reply)
  void keybroadOnClick() {
    if (isLogin()) {
      showPanel(null);
      etReply.setFocusableInTouchMode(true);
      etReply.requestFocus();
      show_keyboard_from(mContext, etReply);
    }
  }

  @OnClick(R.id.topic_detail_voice)
  void topicDetailVoiceClick() {
    boolean voice = mAudioRecorderButton.getVisibility() != View.VISIBLE;
    mAudioRecorderButton.setVisibility(voice ? View.VISIBLE : View.GONE);
    etReply.setVisibility(voice ? View.GONE : View.VISIBLE);
  }

  @OnClick(R.id.btn_img)
  void imgOnClick() {
    showPanel(imgContainer);
  }

  @OnClick(R.id.tv_recommend)
  void reCommentClick() {
    reply(null);
  }

  @OnClick(R.id.btn_anonymous)
  void anonyOnClick() {
    anonyIcon.setSelected(!anonyIcon.isSelected());
    anonyTv.setText(anonyIcon.isSelected() ? R.string.radio_anonymous_on : R.string.zj_anonymous);
  }

  @OnClick(R.id.iv_back)
  void finishPage() {
    getActivity().finish();
  }

  @OnClick(R.id.send_msg)
  void sendMsg() {
    String txt = etReply.getText().toString().trim();
    List<String> paths = new ArrayList<>(populateImgLayout.getPathList());
    if (isLogin() && ZjBridge.checkCommentContent(txt, paths.size())) {
      ZjV2Api.sendCmt(mId, txt, paths, anonyIcon.isSelected(), mReplyId).subscribe(new SimpleDisposableObserver<Boolean>() {
        @Override
        public void onNext(Boolean ok) {
          etReply.setText("");
          populateImgLayout.clearAllPic();
          mReplyId = null;
          etReply.setHint(R.string.zj_comment_hint);
          showPanel(null);
          loadComments();
        }
      });
    }
  }

  @OnClick(R.id.icon_forum_post_add)
  void addOnClick() {
    if (isLogin()) {
      showPanel(addContainer);
    }
  }

  @OnClick(R.id.icon_forum_post_emjo)
  void emojiOnClick() {
    if (isLogin()) {
      showPanel(emojiContainer);
    }
  }

  @OnClick(R.id.gb_pb_comment_btn_ll)
  void commentLlClick() {
    mAppBarLayout.setExpanded(false);
    refreshView.getRefreshableView().scrollToPosition(0);
  }

  @OnClick(R.id.tv_goall_hear)
  void onViewClicked() {
    ZjBridge.jumpToAudioPlayPage(mContext, false);
  }

  @Override
  public void onChange(boolean isAdd) {
    imgNum.setNumber(populateImgLayout.getPathList().size());
  }

  @Override
  protected int getMaxCount() {
    return 6 - populateImgLayout.getPathList().size();
  }

  @Override
  protected void chooseGalleryPhoto(ArrayList list) {
    for (Object path : list) {
      populateImgLayout.populateImage((String) path);
    }
  }

  @Override
  protected void takePhoto(String path) {
    populateImgLayout.populateImage(path);
  }

  @Override
  public void onEmojiClick(Emoji emoji) {
    EmojiUtil.appendEmoji(etReply, emoji);
  }

  @Override
  public void onEmojiDelete() {
    EmojiUtil.deleteEmoji(etReply);
  }

  @Override
  public void onDestroyView() {
    ZjRadioPlayManager.getInstance().removeListener(this);
    super.onDestroyView();
  }
}
