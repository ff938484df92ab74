/*
 * Shows a user's profile page, either the viewer's own or another user's, picked by the uid in
 * intent_key_uid. load fetches USER_PAGE and fills the header, counts, photo wall and tags. It
 * then uses the reply's self, follow and shield flags to choose between the edit entry and the
 * follow, talk and shield controls. It runs at start, on pull-to-refresh, on every back-stack
 * change and after each follow or shield request. Two pager tabs host the community and FM
 * fragments for the same uid.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.os.*;
import android.support.v4.app.*;
import android.support.v4.view.*;
import android.support.v4.widget.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;
import com.evmetro.lib.widget.*;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.community.forum.*;
import com.evmetro.znj.mine.mainpage.widget.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.*;
import org.lucasr.twowayview.widget.*;
import java.util.*;
import butterknife.*;
import static com.evmetro.znj.community.forum.ForumApi.*;

/**
 * 个人主页: 资料, 关注 / 粉丝, 照片墙, 标签, 社区与 FM 的帖子和回复; 他人的主页可关注、屏蔽、私信
 */
public class MyPageActivity extends BaseActivity {

	@BindView(R.id.me_avatar) SimpleDraweeView mAvatar;
	@BindView(R.id.me_nick_name) TextView mNickName;
	@BindView(R.id.me_user_level) TextView mUserLevel;
	@BindView(R.id.me_follow) TextView mFollowCount;
	@BindView(R.id.me_fans) TextView mFansCount;
	@BindView(R.id.me_motto) TextView mMotto;
	@BindView(R.id.me_photo_wall_box) View mPhotoWallBox;
	@BindView(R.id.me_photos_wall_count_tv) TextView mPhotoWallImageCount;
	@BindView(R.id.me_expand) ExpandLayout mExpandLayout;
	@BindView(R.id.me_to_edit) View mToEditUserInfo;
	@BindView(R.id.me_tags) FlowLayout mTagsContainer;
	@BindView(R.id.me_all_tags) TextView mAllTags;
	@BindView(R.id.me_cover) ClipImageView mCover;
	@BindView(R.id.me_recycler) TwoWayView mPhotoWallRecycler;
	@BindView(R.id.me_toolbar) View mToolbar;
	@BindView(R.id.me_toolbar_back) ImageView mBack;
	@BindView(R.id.me_toolbar_shield) FrameLayout mShieldUser;
	@BindView(R.id.me_toolbar_shield_text) AwesomeTextView mShieldUserText;
	@BindView(R.id.me_toolbar_cancel_shield_user) AwesomeTextView mCancelShieldUser;
	@BindView(R.id.me_scroll) StickyNestedScrollView mScrollView;
	@BindView(R.id.title_bottom_line) View mTitleBottomLine;
	@BindView(R.id.tabLayout) TabLayout mTabLayout;
	@BindView(R.id.postAndReplyViewPager) ViewPager mViewPager;
	@BindView(R.id.me_title) TextView mTitle;
	@BindView(R.id.swipe) SwipeRefreshLayout mSwipeRefreshLayout;
	@BindView(R.id.me_follow_container) RelativeLayout mFollowBox;
	@BindView(R.id.me_follow_button) TextView mFollowButton;
	@BindView(R.id.me_talk) TextView mTalkButton;
	@BindView(R.id.status_holder) View mStatusHolder;
	@BindColor(R.color.transparent) int mToolBarStartColor;
	@BindColor(R.color.white) int mToolBarEndColor;
	@BindColor(R.color.white) int mBackStartColor;
	@BindColor(R.color.color_333333_gray) int mBackEndColor;
	@BindColor(R.color.transparent) int mBottomLineTintStartColor;
	@BindColor(R.color.bg_color_e1e1e1_white) int mBottomLineTintEndColor;

	/**
	 * 0 means no uid was passed in. After the first load it holds the uid from the reply, which
	 * the follow, shield and H5 links all use.
	 */
	private int mUid;
	/**
	 * Photo URLs from the last load; null before then, which the wall adapter treats as empty.
	 */
	private List<?> mPhotos;

	@Override
	protected void setContentView() {
		setContentView(R.layout.me_activity_page);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mUid = getIntent().getIntExtra("intent_key_uid", 0);
		mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int i) {
				Bundle args = new Bundle();
				args.putInt("intent_key_uid", mUid);
				// Page 0 is the community fragment and page 1 the FM fragment. Each gets the uid
				// held at the moment the pager creates it.
				return Fragment.instantiate(MyPageActivity.this, (i == 0 ? MyPageCommunityFragment.class : MyPageFMFragment.class).getName(), args);
			}

			@Override
			public int getCount() {
				return 2;
			}

			@Override
			public CharSequence getPageTitle(int i) {
				return getString(i == 0 ? R.string.me_community : R.string.me_fm);
			}
		});
		mTabLayout.setupWithViewPager(mViewPager);
		mPhotoWallRecycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
			@Override
			public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
				SimpleDraweeView photo = new SimpleDraweeView(MyPageActivity.this);
				// Each wall cell is a fixed 200 by 200 pixel image.
				photo.setLayoutParams(new RecyclerView.LayoutParams(200, 200));
				return new RecyclerView.ViewHolder(photo) {
				};
			}

			@Override
			public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
				((SimpleDraweeView) holder.itemView).setImageURI(String.valueOf(mPhotos.get(i)));
			}

			@Override
			public int getItemCount() {
				return mPhotos == null ? 0 : mPhotos.size();
			}
		});
		mSwipeRefreshLayout.setOnRefreshListener(this::load);
		// Back-stack changes also reload, so edits made in EditMyPageFragment show once it is
		// popped.
		getSupportFragmentManager().addOnBackStackChangedListener(this::load);
		load();
	}

	private void load() {
		// When mUid is 0, the uid parameter is sent as null.
		ForumApi.get(Constants.Url.USER_PAGE, null, m -> {
			mSwipeRefreshLayout.setRefreshing(false);
			// self tells whether the page belongs to the viewer and decides which controls appear
			// below.
			boolean self = (Boolean) m.get("self");
			// Stores the uid the server resolved, so later actions target it even if the activity
			// started with 0.
			mUid = Integer.parseInt(s(m, "uid"));
			mTitle.setText(s(m, "nickName"));
			mNickName.setText(s(m, "nickName"));
			mAvatar.setImageURI(s(m, "headImg"));
			mCover.setImageURI(s(m, "cover"));
			mUserLevel.setText(s(m, "level"));
			mMotto.setText(s(m, "motto"));
			mFollowCount.setText(getString(R.string.me_follow_num, s(m, "followNum")));
			mFansCount.setText(getString(R.string.me_fans_num, s(m, "fansNum")));
			mPhotos = ForumApi.list(m, "photos");
			mPhotoWallImageCount.setText(getString(R.string.me_photo_num, mPhotos.size()));
			// The wall adapter reads mPhotos directly, so it is notified after the list is
			// replaced.
			mPhotoWallRecycler.getAdapter().notifyDataSetChanged();
			showTags(mTagsContainer, m);
			mToEditUserInfo.setVisibility(self ? View.VISIBLE : View.GONE);
			mFollowBox.setVisibility(self ? View.GONE : View.VISIBLE);
			mFollowButton.setText((Boolean) m.get("follow") ? R.string.forum_followed : R.string.forum_follow);
			// Shield is offered only for another user not yet shielded, and cancel-shield only for
			// another user already shielded, so at most one of the two shows.
			mShieldUser.setVisibility(self || (Boolean) m.get("shield") ? View.GONE : View.VISIBLE);
			mCancelShieldUser.setVisibility(!self && (Boolean) m.get("shield") ? View.VISIBLE : View.GONE);
		}, "uid", mUid == 0 ? null : mUid);
	}

	/** 标签放进 box (主页和编辑页共用) */
	static void showTags(FlowLayout box, Map<String, Object> m) {
		// Clears first so a reload replaces the tags instead of appending to them.
		box.removeAllViews();
		for (Object tag : ForumApi.list(m, "tags")) {
			TextView view = new TextView(box.getContext());
			view.setText(String.valueOf(tag));
			// Padding is in pixels: 16 left and right, 8 top and bottom.
			view.setPadding(16, 8, 16, 8);
			box.addView(view);
		}
	}

	@OnClick(R.id.me_toolbar_back)
	void onBackClicked() {
		finish();
	}

	@OnClick(R.id.me_toolbar_shield)
	void shieldUser() {
		// Sends shield 1 for this uid, then reloads so the toolbar swaps to cancel-shield;
		// cancelShieldUser sends 0 the same way.
		ForumApi.post(Constants.Url.USER_PAGE_SHIELD, this, m -> load(), "uid", mUid, "shield", 1);
	}

	@OnClick(R.id.me_toolbar_cancel_shield_user)
	void cancelShieldUser() {
		ForumApi.post(Constants.Url.USER_PAGE_SHIELD, this, m -> load(), "uid", mUid, "shield", 0);
	}

	@OnClick(R.id.me_follow_button)
	void doOrUndoFollow() {
		// Posts only the uid; the button's new text comes from the follow flag in the reload.
		ForumApi.post(Constants.Url.USER_PAGE_FOLLOW, this, m -> load(), "uid", mUid);
	}

	@OnClick(R.id.me_talk)
	void talkWithFriend() {
		// The chat page is titled with the nickname last shown in the title view.
		NavigationUtil.toHtml5(this, mTitle.getText().toString(), Constants.Host.H5_URL + "message.html?uid=" + mUid);
	}

	@OnClick(R.id.me_fans)
	void toFans() {
		NavigationUtil.toHtml5(this, getString(R.string.me_fans), Constants.Host.H5_URL + "fans.html?uid=" + mUid);
	}

	@OnClick(R.id.me_follow)
	void toFollow() {
		NavigationUtil.toHtml5(this, getString(R.string.me_follows), Constants.Host.H5_URL + "follows.html?uid=" + mUid);
	}

	@OnClick(R.id.me_to_edit)
	void to_edit() {
		// Adds the editor over the whole content area and onto the back stack, so Back removes it
		// and the back-stack listener calls load.
		getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EditMyPageFragment()).addToBackStack(null).commit();
	}

	@OnClick(R.id.me_all_tags)
	void toggle() {
		// The label follows the boolean that toggle returns: true shows the fold label, false the
		// all-tags label.
		mAllTags.setText(mExpandLayout.toggle() ? R.string.me_fold_tags : R.string.me_all_tags);
	}
}
