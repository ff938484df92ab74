/*
 * Lists collected goods with pull to refresh in a GoodsAdapter created with true, whose mSelected
 * collection holds the rows the user has ticked. The cancel button posts those entries with
 * collect false, then reloads, which also empties the selection.
 */
package com.evmetro.znj.mine.collect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.util.*;

import butterknife.*;

/**
 * 我的收藏: 收藏的商品, 勾选后取消收藏
 */
public class CollectFragment extends BaseFragment {

	@BindView(R.id.collect_recycler_view)
	PullToRefreshRecyclerView ptrRecyclerView;
	@BindView(R.id.btn_collect_cancel)
	Button cancelButton;

	private final GoodsAdapter mAdapter = new GoodsAdapter(true);

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_collect;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ptrRecyclerView.getRefreshableView().setAdapter(mAdapter);
		ptrRecyclerView.setOnRefreshListener(this::load);
		load();
	}

	private void load() {
		LocalLifeApi.call(LocalLifeApi.api().getGoodsList(Constants.Url.COLLECT_LIST, LocalLifeApi.params()), this, list -> {
			ptrRecyclerView.setRefreshing(false);
			// The selection is emptied before the new data is set, so no stale choice survives
			// into a list that may hold different rows.
			mAdapter.mSelected.clear();
			mAdapter.setNewData(list);
		});
	}

	@OnClick(R.id.btn_collect_cancel)
	void cancelCollect() {
		// With nothing selected, only a toast is shown and no request is sent.
		if (mAdapter.mSelected.isEmpty()) {
			ToastUtil.showShortToast(R.string.collect_select_first);
			return;
		}
		// The entries of mSelected are joined with commas as goodsIds; for example, two entries a
		// and b become "a,b". The reload runs only on success.
		LocalLifeApi.call(LocalLifeApi.api().postShopAction(Constants.Url.GOODS_COLLECT, LocalLifeApi.params("goodsIds",
				TextUtils.join(",", mAdapter.mSelected), "collect", false)), this, r -> load());
	}
}
