/*
 * Hosts VDetailFragment for a live id passed in through start. The container is built in code with
 * a fixed id. The fragment is added only on a fresh start, because after recreation the fragment
 * manager restores the existing one into that id.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.content.*;
import android.os.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;

/**
 * 放置广播视频直播详情的页面
 */
public class VDetailActivity extends BaseActivity<Object> {

	public static void start(Context context, String liveId) {
		context.startActivity(new Intent(context, VDetailActivity.class).putExtra("liveId", liveId));
	}

	@Override
	protected void setContentView() {
		FrameLayout container = new FrameLayout(this);
		container.setId(R.id.container);
		setContentView(container);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, VDetailFragment.newInstance(getIntent().getStringExtra("liveId"))).commit();
		}
	}
}
