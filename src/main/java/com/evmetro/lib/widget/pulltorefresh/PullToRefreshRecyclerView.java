package com.evmetro.lib.widget.pulltorefresh;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

	public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
		RecyclerView recyclerView = new RecyclerView(context);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView rv, int dx, int dy) {
				if (dy > 0 && !rv.canScrollVertically(1)) {
					onPullEnd();
				}
			}
		});
		return recyclerView;
	}
}
