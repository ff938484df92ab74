/*
 * Loads the help list from HELP_LIST and shows each entry's title. Tapping an entry opens its url
 * in an H5 page with that same title.
 */
package com.evmetro.znj.mine.help;

import android.os.*;
import android.support.v7.widget.*;
import com.chad.library.adapter.base.*;
import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.community.forum.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.*;
import java.util.*;
import butterknife.*;

/**
 * 帮助中心: 帮助条目, 点击打开其页面
 */
public class HelpCenterActivity extends BaseActivity {

	@BindView(R.id.refresh_view) PullToRefreshRecyclerView refreshRecyclerView;
	@BindView(R.id.icon_helpcenter) SimpleDraweeView helpIcon;

	@Override
	protected void setContentView() {
		setContentView(R.layout.me_activity_help);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
		ForumApi.get(Constants.Url.HELP_LIST, this, m -> {
			// ForumApi.rows builds the adapter from the response's list, showing the title field
			// of each row map.
			BaseQuickAdapter<Map<String, Object>, ?> adapter = ForumApi.rows("title", ForumApi.list(m, "list"));
			// Both title and url are read from the adapter's item at the tapped position, so they
			// always come from the same row map.
			adapter.setOnItemClickListener((a, v, i) -> NavigationUtil.toHtml5(this, ForumApi.s(adapter.getItem(i), "title"), ForumApi.s(adapter.getItem(i), "url")));
			refreshRecyclerView.getRefreshableView().setAdapter(adapter);
		});
	}

	@OnClick(R.id.btn_back)
	void back() {
		finish();
	}
}
