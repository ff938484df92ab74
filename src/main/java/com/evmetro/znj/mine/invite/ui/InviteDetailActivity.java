package com.evmetro.znj.mine.invite.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.community.forum.ForumApi;
import com.evmetro.znj.util.Constants;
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
      mEmptyView.setVisibility(ForumApi.list(m, "list").isEmpty() ? View.VISIBLE : View.GONE);
      ptrfreshRecyclerView.getRefreshableView().setAdapter(ForumApi.rows("nickName", ForumApi.list(m, "list")));
    });
  }

  @OnClick(R.id.invite_detail_link)
  void jumpLink() {
    startActivity(new Intent(this, CopyLinkActivity.class));
  }
}
