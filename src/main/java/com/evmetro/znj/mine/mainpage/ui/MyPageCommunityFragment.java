/*
 * Lists a user's posts or replies from USER_PAGE_LIST, switching between two types with the two
 * tab views; tapping an item opens its forum post. The uid comes from the intent_key_uid argument,
 * with 0 sent as null. mTypes supplies the type strings, so a subclass can list other kinds.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.os.*;
import android.view.*;
import android.widget.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.community.forum.*;
import com.evmetro.znj.util.*;
import java.util.*;
import butterknife.*;
import static com.evmetro.znj.community.forum.ForumApi.*;

/**
 * 个人主页的社区页: 该用户的帖子 / 回复, 点击进入帖子
 */
public class MyPageCommunityFragment extends BaseFragment {

	@BindView(R.id.my_page_community_post) TextView mPost;
	@BindView(R.id.my_page_community_reply) TextView mReply;

	/** 帖子 / 回复的类型 */
	String[] mTypes = {"post", "reply"};
	private ArrayAdapter<String> mAdapter;
	/**
	 * Rows of the last reply, kept by position to match the adapter's text entries.
	 */
	private List<Map<String, Object>> mItems = new ArrayList<>();

	@Override
	protected int getLayoutId() {
		return R.layout.me_fragment_community;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1);
		ListView list = view.findViewById(R.id.list);
		list.setAdapter(mAdapter);
		list.setOnItemClickListener((p, v, i, id) -> {
			Map<String, Object> item = mItems.get(i);
			// Items with postId open that post; items with moduleId but no postId open their own
			// id; all others do nothing. For example, a postId of 12 opens 12, and an id of 5 with
			// a moduleId opens 5.
			String postId = item.containsKey("postId") ? s(item, "postId") : item.containsKey("moduleId") ? s(item, "id") : "";
			if (!postId.isEmpty()) {
				NavigationUtil.toForumPost(mContext, Integer.parseInt(postId));
			}
		});
		showCommunityPost();
	}

	private void show(String type, TextView on, TextView off) {
		// Only the selected state of the two tabs changes here; the list is refilled when the
		// reply arrives.
		on.setSelected(true);
		off.setSelected(false);
		int uid = getArguments().getInt("intent_key_uid");
		ForumApi.get(Constants.Url.USER_PAGE_LIST, null, m -> {
			mItems = ForumApi.list(m, "list");
			mAdapter.clear();
			for (Map<String, Object> item : mItems) {
				// Each row reads title, two spaces, then content; an empty title leaves only the
				// content.
				mAdapter.add((s(item, "title").isEmpty() ? "" : s(item, "title") + "  ") + s(item, "content"));
			}
		}, "uid", uid == 0 ? null : uid, "type", type);
	}

	@OnClick(R.id.my_page_community_post)
	void showCommunityPost() {
		show(mTypes[0], mPost, mReply);
	}

	@OnClick(R.id.my_page_community_reply)
	void showCommunityReply() {
		show(mTypes[1], mReply, mPost);
	}
}
