/*
 * Container screen whose title is a string resource id from the intent and whose body is a
 * fragment created by class name from the intent, with every intent extra given to it as
 * arguments. If that fragment is a click listener, the right toolbar button shows a post icon and
 * forwards taps to it.
 */
package com.evmetro.znj.community.forum;

import android.os.*;
import android.support.v4.app.*;
import android.view.*;
import android.widget.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;

/**
 * 社区页面的容器: 标题栏加 intent 指定的页面; 发帖的页面 (实现 OnClickListener) 由标题栏右侧发布
 */
public class ForumActivity extends BaseActivity {

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_toolbar_container);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(getIntent().getIntExtra("intent_key_title", 0));
		// Added only on first creation; after a restore the fragment manager has already recreated
		// it. commitNow makes it findable by the lookup just below.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.container,
					Fragment.instantiate(this, getIntent().getStringExtra("intent_key_page"), getIntent().getExtras())).commitNow();
		}
		Fragment page = getSupportFragmentManager().findFragmentById(R.id.container);
		if (page instanceof View.OnClickListener) {
			ImageView publish = findViewById(R.id.toolbar_right);
			publish.setImageResource(R.drawable.zjfm_comment_post);
			publish.setVisibility(View.VISIBLE);
			publish.setOnClickListener((View.OnClickListener) page);
		}
	}
}
