/*
 * A program page hosted by an activity whose intent carries the program id. load fetches the
 * detail and the "new" comments together, rebuilds the episode rows in the chosen order and
 * records mIndex. Playback goes through the shared player singleton: play starts the list at an
 * index, switches mId and reloads. onPlayChanged updates the controls, checking whether the
 * player's current item is this page's program. The comment bar sends text, picked images, an
 * anonymous flag and an optional reply target.
 */
package com.evmetro.znj.radio.formdetail;

import android.os.*;
import android.support.design.widget.*;
import android.support.v4.widget.*;
import android.support.v7.widget.Toolbar;
import android.view.*;
import android.widget.*;
import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.*;
import com.evmetro.znj.community.forum.widget.*;
import com.evmetro.znj.news.model.*;
import com.evmetro.znj.radio.formdetail.view.*;
import com.evmetro.znj.radio.shortvideo.widget.*;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.*;
import com.evmetro.znj.zjfm.bean.rsp.*;
import com.evmetro.znj.zjfm.net_v2.*;
import com.evmetro.znj.zjfm.radio.adapter.*;
import com.evmetro.znj.zjfm.view.*;
import com.facebook.drawee.view.*;
import butterknife.*;
import java.util.*;

/**
 * 节目页 (宿主 intent 的 id): 播放, 收藏, 节目列表及顺序, 评论与回复
 */
public class RadioFormDetailFragment extends ImgInputFragment implements ZjRadioPlayManager.PlayListener {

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
	@BindView(R.id.img_container) FrameLayout imgContainer;
	@BindView(R.id.fl_container) FrameLayout emojiContainer;
	/**
	 * Holds the current program's comments; tapping a row makes that comment the reply target.
	 */
	private final ZjMsgCmtsAdapter<NewsCommentItem> mAdapter = new ZjMsgCmtsAdapter<>();
	/**
	 * The shared player. This fragment registers as its listener in onViewCreated and unregisters
	 * in onDestroyView.
	 */
	private final ZjRadioPlayManager mPlayer = ZjRadioPlayManager.getInstance();
	/**
	 * The id of the program shown; it changes when another list entry is played.
	 */
	private String mId;
	/**
	 * The last loaded detail; null until the first load, which play checks before indexing.
	 */
	private ZjDetail mDetail;
	/**
	 * When true, the episode list is shown reversed; the order button toggles it.
	 */
	private boolean mDesc;
	/**
	 * The position of mId in the displayed list, used by previous, next and play. It keeps its
	 * last value if no row matches.
	 */
	private int mIndex;
	/**
	 * The comment id being replied to, or null for a top-level comment.
	 */
	private String mReplyId;

	@Override
	protected int getLayoutId() {
		return R.layout.radio_fragment_form_detail;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mId = getActivity().getIntent().getStringExtra("id");
		// The recycler wrapper is disabled, so only the swipe layout triggers reloads.
		refreshView.setEnabled(false);
		refreshView.getRefreshableView().setAdapter(mAdapter);
		mAdapter.setOnItemClickListener((a, v, p) -> reply(mAdapter.getItem(p)));
		mRefreshSwipe.setOnRefreshListener(this::load);
		load();
		mPlayer.addListener(this);
	}

	private void load() {
		// Detail and comments are requested independently; an error from either shows its message
		// as a toast.
		ZjV2Api.getDetail(mId).subscribe(d -> {
			mDetail = d;
			mRefreshSwipe.setRefreshing(false);
			mFmNavTopBar.setTitle(d.name);
			mTvForumTitle.setText(d.name);
			mTvAuthor.setText(d.author);
			mRadioTime.setText(d.time);
			mMyImageView.setImageURI(d.logo);
			tvContent.setText(d.desc);
			mTvCollected.setText(d.collected ? R.string.zjh_collected : R.string.zjh_collect);
			if (mDesc) {
				// The freshly fetched list is reversed, so mIndex and the row click indexes below
				// follow the displayed order. With five episodes reversed, the last episode gets
				// index 0.
				Collections.reverse(d.list);
			}
			imgContainerr.removeAllViews();
			for (ZjChoiceItem item : d.list) {
				TextView row = new TextView(mContext, null, 0, R.style.Row);
				row.setText(item.name);
				// Each row looks up its position when clicked and plays the entry at that
				// displayed index.
				row.setOnClickListener(v -> play(d.list.indexOf(item)));
				imgContainerr.addView(row);
				// Marks which row is the current program, so previous and next step from it.
				if (item.id.equals(mId)) {
					mIndex = d.list.indexOf(item);
				}
			}
			// Syncs the play controls now that mine() compares against a possibly new mId.
			onPlayChanged(mPlayer);
		}, this::toast);
		ZjV2Api.getCmts(mId, "new").subscribe(list -> {
			mAdapter.setNewData(list);
			mAssessCount.setText(getString(R.string.zjh_comment_total, list.size()));
			mRelEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
		}, this::toast);
	}

	private void toast(Throwable e) {
		ToastUtil.showShortToast(e.getMessage());
	}

	/** 播放列表的第 i 个, 页面换成该节目 */
	private void play(int i) {
		// A negative index toasts "no previous", any other rejected case "no next". With mIndex 0,
		// previous calls play(-1) and toasts "no previous". With no detail loaded yet, play(0)
		// toasts "no next".
		if (mDetail == null || i < 0 || i >= mDetail.list.size()) {
			ToastUtil.showShortToast(i < 0 ? R.string.zjh_no_previous : R.string.zjh_no_next);
			return;
		}
		// The whole displayed list goes to the player, in displayed order.
		mPlayer.play(mDetail.list, i);
		// The page switches to the new program and reloads, which recomputes mIndex.
		mId = mDetail.list.get(i).id;
		load();
	}

	/**
	 * True only when the player's current item has this page's id.
	 */
	private boolean mine() {
		return mPlayer.getCurrent() != null && mPlayer.getCurrent().id.equals(mId);
	}

	@Override
	public void onPlayChanged(ZjRadioPlayManager m) {
		// The play icon is selected only while this program plays. The return banner shows when
		// the player holds some other item.
		mIvPlay.setSelected(mine() && m.isPlaying());
		mRlReturnHearParent.setVisibility(m.getCurrent() != null && !mine() ? View.VISIBLE : View.GONE);
		// The progress bar follows the player only for this program and is zeroed otherwise.
		mSbProgress.setMax(mine() ? m.getDuration() : 0);
		mSbProgress.setProgress(mine() ? m.getPosition() : 0);
	}

	private void reply(NewsCommentItem c) {
		// null restores the default hint for a top-level comment; otherwise the hint names the
		// user being replied to.
		mReplyId = c == null ? null : c.getCommentId();
		etReply.setHint(c == null ? getString(R.string.zj_comment_hint) : getString(R.string.forum_reply_num, c.getUserName()));
		// Opens the keyboard on the reply field and closes the add and emoji panels.
		keybroadOnClick();
	}

	@OnClick(R.id.item_fm_image)
	void onItemFmImageClicked() {
		onViewPlayClicked();
	}

	@OnClick(R.id.tv_collected)
	void onCollectedClicked() {
		// The collect request runs inside gotoLogin's callback, and the label follows the state
		// the server returns.
		NavigationUtil.gotoLogin(() -> ZjV2Api.collect(ZjChoiceItem.TYPE_PROGRAM, mId)
				.subscribe(c -> mTvCollected.setText(c ? R.string.zjh_collected : R.string.zjh_collect), this::toast));
	}

	@OnClick(R.id.iv_previous)
	void onViewPreviousClicked() {
		play(mIndex - 1);
	}

	@OnClick(R.id.iv_play)
	void onViewPlayClicked() {
		// Toggles playback if this program is current; otherwise starts the list at this program's
		// index.
		if (mine()) {
			mPlayer.toggle();
		} else {
			play(mIndex);
		}
	}

	@OnClick(R.id.iv_next)
	void onViewNextClicked() {
		play(mIndex + 1);
	}

	@OnClick(R.id.tv_order)
	void listOrderClick() {
		// Flipping the order reloads, so the list is refetched, reversed if mDesc is true, and
		// mIndex is recomputed in the new order.
		mDesc = !mDesc;
		mTvOrder.setText(mDesc ? R.string.radio_order_desc : R.string.radio_order_asc);
		load();
	}

	@OnClick(R.id.topic_et_reply)
	void keybroadOnClick() {
		addContainer.setVisibility(View.GONE);
		emojiContainer.setVisibility(View.GONE);
		show_keyboard_from(mContext, etReply);
	}

	@OnClick(R.id.topic_detail_voice)
	void topicDetailVoiceClick() {
		// Swaps the text field and the record button. The button takes the field's old visibility,
		// then the field toggles.
		mAudioRecorderButton.setVisibility(etReply.getVisibility());
		etReply.setVisibility(etReply.isShown() ? View.GONE : View.VISIBLE);
	}

	@OnClick(R.id.btn_img)
	void imgOnClick() {
		imgContainer.setVisibility(imgContainer.isShown() ? View.GONE : View.VISIBLE);
	}

	@OnClick(R.id.tv_recommend)
	void reCommentClick() {
		reply(null);
	}

	@OnClick(R.id.btn_anonymous)
	void anonyOnClick() {
		anonyIcon.setSelected(!anonyIcon.isSelected());
		// The label only mirrors the state; the icon's selected flag is what sendMsg sends.
		anonyTv.setText(anonyIcon.isSelected() ? "已匿名" : "匿名");
	}

	@OnClick(R.id.iv_back)
	void finishPage() {
		getActivity().finish();
	}

	@OnClick(R.id.send_msg)
	void sendMsg() {
		String txt = etReply.getText().toString().trim();
		List<String> paths = populateImgLayout.getPathList();
		// Text and picked-image count are validated before login is asked for.
		if (ZjBridge.checkCommentContent(txt, paths.size())) {
			// The anonymous flag and reply target are read when the login callback runs, not at
			// tap time.
			NavigationUtil.gotoLogin(() -> ZjV2Api.sendCmt(mId, txt, paths, anonyIcon.isSelected(), mReplyId).subscribe(ok -> {
				// On success the field and pictures are cleared, the reply target is reset and the
				// page reloads.
				etReply.setText("");
				populateImgLayout.clearAllPic();
				reply(null);
				load();
			}, this::toast));
		}
	}

	@OnClick(R.id.icon_forum_post_add)
	void addOnClick() {
		addContainer.setVisibility(addContainer.isShown() ? View.GONE : View.VISIBLE);
	}

	@OnClick(R.id.icon_forum_post_emjo)
	void emojiOnClick() {
		ForumApi.toggleEmoji(this, emojiContainer, etReply);
	}

	@OnClick(R.id.gb_pb_comment_btn_ll)
	void commentLlClick() {
		// Collapses the app bar, leaving the screen to the comment area.
		mAppBarLayout.setExpanded(false);
	}

	@OnClick(R.id.tv_goall_hear)
	void onViewClicked() {
		ZjBridge.jumpToAudioPlayPage(mContext, false);
	}

	@Override
	public void onDestroyView() {
		// Unregisters before the view goes away, so player callbacks stop touching these views.
		mPlayer.removeListener(this);
		super.onDestroyView();
	}
}
