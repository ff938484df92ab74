/*
 * Shows one news item's title and body, its comments requested with the "new" sort, and a badge
 * count. A bottom bar switches between a comment summary box and an editor using either the
 * keyboard or an emoji panel. The news id from the start intent drives the detail, comment and
 * send requests, and the loaded detail is kept for sharing. Emoji taps from the embedded face
 * fragment edit the comment field. A successful send clears the editor and reloads the comments.
 */
package com.evmetro.znj.news;

import android.content.*;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.community.forum.widget.*;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.news.model.NewsCommentItem;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.bean.rsp.ZjDetail;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.radio.adapter.ZjMsgCmtsAdapter;
import butterknife.*;
import java.util.*;

/**
 * 新闻详情: 正文, 评论列表, 写评论 (表情 / 键盘), 分享
 */
public class NewsDetailActivity extends BaseActivity<Object> implements FaceFragment.OnEmojiClickListener {

	@BindView(R.id.toolbar) ToolbarActionbar toolbarActionbar;
	@BindView(R.id.layout_comment_groupview) LinearLayout commentGroupView;
	@BindView(R.id.ptr_news_comment) PullToRefreshRecyclerView mPullToRefreshRecyclerView;
	@BindView(R.id.ll_comment_box) LinearLayout commentBoxLayout;
	@BindView(R.id.layout_comment_edit) LinearLayout commentEditLayout;
	@BindView(R.id.edit_comment_content) EditText commentContentEdit;
	@BindView(R.id.comment_num_point_bv) BadgeView commentNumBv;
	@BindView(R.id.iv_news_comment_face_btn) ImageView faceIv;
	@BindView(R.id.iv_news_comment_keyword_btn) ImageView keywordIv;
	@BindView(R.id.fl_container) FrameLayout faceContainer;
	@BindView(R.id.blank_view) View blankView;
	private final ZjMsgCmtsAdapter<NewsCommentItem> mAdapter = new ZjMsgCmtsAdapter<>();
	/**
	 * Set from the intent extra in onCreate; every later request uses it.
	 */
	private String mId;
	/**
	 * Stays null until the detail request delivers, so a share tap before then does nothing.
	 */
	private ZjDetail mNews;

	/**
	 * The caller passes the news id, which travels as the "id" extra read in onCreate.
	 */
	public static void start(Context context, String id) {
		context.startActivity(new Intent(context, NewsDetailActivity.class).putExtra("id", id));
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.news_activity_detail);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mId = getIntent().getStringExtra("id");
		mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
		FaceFragment face = FaceFragment.instance();
		face.setListener(this);
		// The emoji fragment is attached once into the face container, and showEditor only changes
		// that container's visibility. commitAllowingStateLoss lets the commit go through even
		// after state has been saved.
		getSupportFragmentManager().beginTransaction().add(R.id.fl_container, face).commitAllowingStateLoss();
		// The detail and comments are requested side by side, with no ordering between them.
		ZjV2Api.getDetail(mId).subscribe(new SimpleDisposableObserver<ZjDetail>() {
			@Override
			public void onNext(ZjDetail news) {
				mNews = news;
				toolbarActionbar.setTitle(news.name);
				((TextView) findViewById(R.id.tv_news_body)).setText(news.desc);
			}
		});
		loadComments();
	}

	private void loadComments() {
		ZjV2Api.getCmts(mId, "new").subscribe(new SimpleDisposableObserver<List<NewsCommentItem>>() {
			@Override
			public void onNext(List<NewsCommentItem> list) {
				mAdapter.setNewData(list);
				// The badge shows the size of the returned list.
				commentNumBv.setBadgeCount(list.size());
			}
		});
	}

	/**
	 * edit chooses the editor over the summary box. face chooses the emoji panel and swaps the
	 * face icon for the keyboard icon. The keyboard is shown only for edit without face and hidden
	 * otherwise: showEditor(true, true) opens the emoji panel with the keyboard hidden, and
	 * showEditor(false, false) collapses back to the summary box.
	 */
	private void showEditor(boolean edit, boolean face) {
		commentEditLayout.setVisibility(edit ? View.VISIBLE : View.GONE);
		commentBoxLayout.setVisibility(edit ? View.GONE : View.VISIBLE);
		faceContainer.setVisibility(face ? View.VISIBLE : View.GONE);
		faceIv.setVisibility(face ? View.GONE : View.VISIBLE);
		keywordIv.setVisibility(face ? View.VISIBLE : View.GONE);
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (edit && !face) {
			// Focus is taken before showSoftInput because the input method attaches to the focused
			// view.
			commentContentEdit.requestFocus();
			imm.showSoftInput(commentContentEdit, 0);
		} else {
			imm.hideSoftInputFromWindow(commentContentEdit.getWindowToken(), 0);
		}
	}

	@OnClick({R.id.iv_news_comment_face_btn, R.id.iv_news_comment_keyword_btn, R.id.tv_comment_btn, R.id.frame_share_btn, R.id.tv_comment_send, R.id.frame_pl_icon})
	void viewClick(View view) {
		switch (view.getId()) {
			case R.id.iv_news_comment_face_btn:
				showEditor(true, true);
				break;
			case R.id.iv_news_comment_keyword_btn:
				showEditor(true, false);
				break;
			case R.id.tv_comment_btn:
				// Only logged-in users get the editor; everyone else is sent to login.
				if (!ZjBridge.instance().isLogin()) {
					NavigationUtil.toLogin(this);
				} else {
					showEditor(true, false);
				}
				break;
			case R.id.frame_share_btn:
				if (mNews != null) {
					ShareUtil.getInstance().showShareDialog(this, mNews.name, mNews.desc, ShareUtil.getZjfmShareUrlV2(ShareEnum.NEWS, mId), mNews.logo);
				}
				break;
			case R.id.tv_comment_send:
				String txt = commentContentEdit.getText().toString().trim();
				// Validates the text with an image count of zero, and nothing is sent if the check
				// fails.
				if (ZjBridge.checkCommentContent(txt, 0)) {
					// Sends a top-level comment: no pictures, not anonymous, no reply target.
					ZjV2Api.sendCmt(mId, txt, new ArrayList<>(), false, null).subscribe(new SimpleDisposableObserver<Boolean>() {
						@Override
						public void onNext(Boolean ok) {
							// On success the field is cleared, the bar collapses and the list
							// reloads, which also refreshes the badge count.
							commentContentEdit.setText("");
							showEditor(false, false);
							loadComments();
						}
					});
				}
				break;
			default:
				// The only bound id left, the comment icon, scrolls the list back to its top.
				mPullToRefreshRecyclerView.getRefreshableView().scrollToPosition(0);
				break;
		}
	}

	@Override
	public void onEmojiClick(Emoji emoji) {
		EmojiUtil.appendEmoji(commentContentEdit, emoji);
	}

	@Override
	public void onEmojiDelete() {
		EmojiUtil.deleteEmoji(commentContentEdit);
	}
}
