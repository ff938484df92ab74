/*
 * Reuses the community list with its own layout and tab buttons. Its instance initializer runs
 * after the superclass field initializers, so mTypes becomes fmPost and fmReply before any load.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.view.*;
import com.evmetro.znj.R;
import butterknife.*;

/**
 * 个人主页的 FM 页: 该用户 (主播) 的动态 / 评论
 */
public class MyPageFMFragment extends MyPageCommunityFragment {

	@BindView(R.id.my_page_fm_tab) View mTab;

	{
		mTypes = new String[]{"fmPost", "fmReply"};
	}

	@Override
	protected int getLayoutId() {
		return R.layout.me_fragment_fm;
	}

	@OnClick(R.id.my_page_fm_post)
	void showFMPost() {
		showCommunityPost();
	}

	@OnClick(R.id.my_page_fm_reply)
	void showFMReply() {
		showCommunityReply();
	}
}
