/*
 * Hosts CollectFragment in R.id.container under a toolbar titled with the collection string.
 */
package com.evmetro.znj.mine.collect;

import android.os.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;

/**
 * 我的收藏: 标题栏加 CollectFragment 的容器
 */
public class CollectActivity extends BaseActivity {

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_toolbar_container);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.user_info_collection);
		// The fragment is added only on first creation. After recreation the fragment manager
		// restores the existing one, so adding again would stack a duplicate.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, new CollectFragment()).commit();
		}
	}
}
