/*
 * List screen base: after the base start-up binds the recycler view, it gets a vertical linear
 * layout manager.
 */
package com.evmetro.znj.common;

import android.os.*;
import android.support.v7.widget.*;

import butterknife.*;

import com.evmetro.znj.R;

/**
 * 列表界面的基类: 布局中的 recycler 为纵向列表
 */
public abstract class BaseRecyclerViewActiivty<P> extends BaseActivity<P> {

	@BindView(R.id.recycler)
	protected RecyclerView mRecyclerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must follow super.onCreate, since mRecyclerView is null until binding runs.
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
	}
}
