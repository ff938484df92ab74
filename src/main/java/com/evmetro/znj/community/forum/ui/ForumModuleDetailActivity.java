/*
 * Detail page for one forum module. parserIntent reads the module id. onCreate builds a one-page
 * pager holding a plain ListView backed by mPosts. load fetches the module and refills the header
 * counts, the follow state, the pinned posts and the post list. It runs on every onResume and on
 * pull-to-refresh. Posting and following are both passed through NavigationUtil.gotoLogin.
 */
package com.evmetro.znj.community.forum.ui;

import android.os.*;
import android.support.v4.view.*;
import android.view.*;
import android.widget.*;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.*;
import com.evmetro.znj.common.*;
import com.evmetro.znj.community.forum.*;
import com.evmetro.znj.community.forum.widget.*;
import com.evmetro.znj.mine.mainpage.widget.*;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.view.*;
import com.facebook.drawee.view.*;
import java.util.*;
import butterknife.*;
import static com.evmetro.znj.community.forum.ForumApi.*;

/**
 * 社区版块详情: 版块信息, 置顶帖, 全部帖子, 关注, 分享, 发帖
 */
public class ForumModuleDetailActivity extends BaseActivity {

	@BindView(R.id.forum_avatar) SimpleDraweeView mLogo;
	@BindView(R.id.forum_title) TextView mTitle;
	@BindView(R.id.forum_subjectNum) TextView mSubjectNum;
	@BindView(R.id.forum_replyNum) TextView mReplyNum;
	@BindView(R.id.forum_today_post_num) TextView mTodayPostNum;
	@BindView(R.id.forum_clip_view) SimpleDraweeView mClipView;
	@BindView(R.id.forum_swipe) ClipImageSwipeLayout mSwipeLayout;
	@BindView(R.id.forum_top_post) LinearLayout mTopPostContainer;
	@BindView(R.id.forum_tab_layout) TabLayout mTabLayout;
	@BindView(R.id.forum_pager) ViewPager mPager;
	@BindView(R.id.forum_follow_container) View mFollow;
	@BindView(R.id.tv_follow) TextView tvFollow;
	@BindView(R.id.iv_follow) ImageView ivFollow;
	@BindView(R.id.rel_post_new_forum) Button postNewBtn;
	@BindView(R.id.forum_ad_banner) PhotoBanner adBanner;
	@BindView(R.id.forum_scroll_view) StickyNestedScrollView mScrollView;
	@BindView(R.id.toolbar) View mToolbar;
	@BindView(R.id.forum_toolbar_back) ImageView mBack;
	@BindView(R.id.forum_share) ImageView mShareButton;
	@BindView(R.id.title_bottom_line) View mTitleBottomLine;

	/**
	 * Falls back to 1 when the intent carries no module id.
	 */
	private int mId;
	/**
	 * Holds only the display strings, in the form "title  userName".
	 */
	private ArrayAdapter<String> mPosts;
	/**
	 * Holds the raw post maps in the same order as mPosts, so list position i is mList.get(i).
	 */
	private List<Map<String, Object>> mList = new ArrayList<>();

	@Override
	protected void parserIntent() {
		mId = getIntent().getIntExtra("intent_key_module_id", 1);
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.forum_activity_module);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPosts = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
		ListView list = new ListView(this);
		list.setAdapter(mPosts);
		// The post id is read as a string through s() and parsed, so the server must send a
		// numeric id.
		list.setOnItemClickListener((p, v, i, id) -> NavigationUtil.toForumPost(this, Integer.parseInt(s(mList.get(i), "id"))));
		// A single page titled forum_all holds the post list built above.
		mPager.setAdapter(new ZjViewPagerAdapter(Collections.singletonList(list), Collections.singletonList(getString(R.string.forum_all))));
		mTabLayout.setupWithViewPager(mPager);
		// Pull-to-refresh runs the same load as onResume.
		mSwipeLayout.setOnRefreshListener(this::load);
		// The ad slot name includes the module id. For module 3 it is "forum_module_3".
		adBanner.sendAdRequest("forum_module_" + mId);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loading on every resume means counts and posts are fresh after coming back from posting
		// or another screen.
		load();
	}

	private void load() {
		ForumApi.get(Constants.Url.FORUM_MODULE, this, m -> {
			mSwipeLayout.setRefreshing(false);
			mLogo.setImageURI(s(m, "logo"));
			mClipView.setImageURI(s(m, "logo"));
			mTitle.setText(s(m, "name"));
			mSubjectNum.setText(getString(R.string.forum_subject_num, s(m, "subjectNum")));
			mReplyNum.setText(getString(R.string.forum_reply_num, s(m, "replyNum")));
			mTodayPostNum.setText(getString(R.string.forum_today_num, s(m, "todayNum")));
			// The response must hold a Boolean follow value, because it is unboxed into
			// showFollow's boolean parameter.
			showFollow((Boolean) m.get("follow"));
			// Old pinned-post views are cleared first, so repeated loads do not stack duplicates.
			mTopPostContainer.removeAllViews();
			for (Map<String, Object> p : list(m, "top")) {
				TextView top = new TextView(this);
				top.setText(getString(R.string.forum_top, s(p, "title")));
				// Each pinned row captures its own map p, so the click opens that post's id.
				top.setOnClickListener(v -> NavigationUtil.toForumPost(this, Integer.parseInt(s(p, "id"))));
				mTopPostContainer.addView(top);
			}
			// mList is swapped before the adapter is refilled, so the two stay aligned by index
			// for item clicks.
			mList = list(m, "posts");
			mPosts.clear();
			for (Map<String, Object> p : mList) {
				mPosts.add(s(p, "title") + "  " + s(p, "userName"));
			}
		}, "moduleId", mId);
	}

	private void showFollow(boolean follow) {
		ivFollow.setSelected(follow);
		tvFollow.setText(follow ? R.string.forum_followed : R.string.forum_follow);
	}

	@OnClick(R.id.forum_toolbar_back)
	void onBackClicked() {
		finish();
	}

	@OnClick(R.id.rel_post_new_forum)
	void postNewForum() {
		Bundle args = new Bundle();
		args.putInt("intent_key_module_id", mId);
		// The module name is taken from the title view, so it is whatever the last load showed, or
		// empty before the first load finishes.
		args.putString("intent_key_module_name", mTitle.getText().toString());
		NavigationUtil.gotoLogin(() -> NavigationUtil.toForum(this, R.string.forum_post_new, PostNewForumFragment.class, args));
	}

	@OnClick(R.id.forum_follow_container)
	void sendFocus() {
		// The follow button shows whatever follow value the response returns, not a value toggled
		// on the device.
		NavigationUtil.gotoLogin(() -> ForumApi.post(Constants.Url.FORUM_MODULE_FOLLOW, this,
				m -> showFollow((Boolean) m.get("follow")), "moduleId", mId));
	}

	@OnClick(R.id.forum_share)
	void share() {
		// The share link adds the module id to the H5 host. For id 3 it ends in
		// "forum/module.html?id=3".
		ShareUtil.getInstance().showShareDialog(this, mTitle.getText().toString(), getString(R.string.app_name),
				Constants.Host.H5_URL + "forum/module.html?id=" + mId, null);
	}
}
