/*
 * Lists the friends this user has invited, taking both the total count and the rows from the
 * INVITE_DETAIL response. It opens CopyLinkActivity so the user can invite more.
 */
package com.evmetro.znj.mine.invite.ui;

import android.content.*;
import android.os.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;
import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.community.forum.*;
import com.evmetro.znj.util.*;
import butterknife.*;

/**
 * 邀请明细: 已邀请的好友; 去邀请 (复制链接 / 分享)
 */
public class InviteDetailActivity extends BaseActivity {

	@BindView(R.id.toolbar) ToolbarActionbar toolBar;
	@BindView(R.id.invite_detail_ptr_recyclerview) PullToRefreshRecyclerView ptrfreshRecyclerView;
	@BindView(R.id.invite_detail_total_tv) TextView mTotalNums;
	@BindView(R.id.rel_empty) View mEmptyView;
	@BindView(R.id.empty_tv) TextView emptyText;

	@Override
	protected void setContentView() {
		setContentView(R.layout.me_activity_invite);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toolBar.setTitle(R.string.invite_title);
		ptrfreshRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
		ForumApi.get(Constants.Url.INVITE_DETAIL, this, m -> {
			mTotalNums.setText(getString(R.string.invite_total, ForumApi.s(m, "total")));
			// The empty view is toggled from the same list the adapter is built from, so it shows
			// exactly when there are no rows.
			mEmptyView.setVisibility(ForumApi.list(m, "list").isEmpty() ? View.VISIBLE : View.GONE);
			// Each row shows an invited friend's nickName field.
			ptrfreshRecyclerView.getRefreshableView().setAdapter(ForumApi.rows("nickName", ForumApi.list(m, "list")));
		});
	}

	@OnClick(R.id.invite_detail_link)
	void jumpLink() {
		startActivity(new Intent(this, CopyLinkActivity.class));
	}
}
