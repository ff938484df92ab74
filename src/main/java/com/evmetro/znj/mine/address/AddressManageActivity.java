/*
 * Lists the user's addresses with pull to refresh and reloads on every resume, so changes saved in
 * the editor show up on return. Tapping a row returns that address as JSON under
 * "intent_key_address" with RESULT_OK and closes the screen. Tapping the row's edit label opens
 * the editor with the same JSON, and the add button opens it empty.
 */
package com.evmetro.znj.mine.address;

import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.*;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.util.Constants;
import com.google.gson.Gson;

import butterknife.*;

/**
 * 收货地址: 点击选择地址返回, "编辑" 修改, 新增地址
 */
public class AddressManageActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	ToolbarActionbar toolBar;
	@BindView(R.id.ptr_address_manage)
	PullToRefreshRecyclerView mPullToRefreshRecyclerView;

	/**
	 * Reuses item_goods. The name slot holds two lines: an optional default prefix with name and
	 * phone, then region and detail. The price slot shows the edit label and is registered as a
	 * child click target, so it fires the child listener instead of the row click.
	 */
	private final BaseQuickAdapter<AddressInfo, BaseViewHolder> mAdapter = new BaseQuickAdapter<AddressInfo, BaseViewHolder>(R.layout.item_goods) {
		@Override
		protected void convert(BaseViewHolder helper, AddressInfo item) {
			helper.setText(R.id.item_goods_name, (item.isDefault ? getString(R.string.address_default) : "") + item.name + "  " + item.phone
					+ "\n" + item.region + " " + item.detail).setText(R.id.item_goods_price, getString(R.string.address_edit))
					.addOnClickListener(R.id.item_goods_price);
		}
	};

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_address_manage);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toolBar.setTitle(R.string.address_manage);
		mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
		mPullToRefreshRecyclerView.setOnRefreshListener(this::load);
		mAdapter.setOnItemClickListener((adapter, v, position) -> {
			// setResult must come before finish for the caller to receive the chosen address.
			setResult(RESULT_OK, new Intent().putExtra("intent_key_address", new Gson().toJson(mAdapter.getItem(position))));
			finish();
		});
		mAdapter.setOnItemChildClickListener((adapter, v, position) -> startActivity(new Intent(this, AddressAddOrEditActivity.class)
				.putExtra("intent_key_address", new Gson().toJson(mAdapter.getItem(position)))));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first load also happens here rather than in onCreate, so the initial display and
		// every return from the editor both refresh the list.
		load();
	}

	private void load() {
		LocalLifeApi.call(LocalLifeApi.api().getAddressList(Constants.Url.ADDRESS_LIST), this, list -> {
			mPullToRefreshRecyclerView.setRefreshing(false);
			mAdapter.setNewData(list);
		});
	}

	@OnClick(R.id.address_add_btn_ll)
	void toAdd() {
		startActivity(new Intent(this, AddressAddOrEditActivity.class));
	}
}
