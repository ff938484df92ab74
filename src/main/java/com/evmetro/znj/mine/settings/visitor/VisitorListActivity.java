/*
 * Lists saved travellers and reloads in onResume, so edits and additions appear on return. Tapping
 * a row opens VisitorAddOrEditActivity with that VisitorInfo as an extra (edit mode). The add
 * button opens it without one (add mode).
 */
package com.evmetro.znj.mine.settings.visitor;

import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.util.*;

import java.util.List;

import butterknife.*;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 常用出行人列表: 点击编辑, 底部添加
 */
public class VisitorListActivity extends BaseRecyclerViewActiivty {

	@BindView(R.id.toolbar)
	ToolbarActionbar mToolbar;

	private final CompositeDisposable mDisposables = new CompositeDisposable();
	/**
	 * The first line marks the user's own entry through the settings_visitor_self_name format when
	 * isSelf is 1, and shows the plain name otherwise. The second line shows the phone and the ID.
	 */
	private final BaseQuickAdapter<VisitorInfo, BaseViewHolder> mAdapter =
			new BaseQuickAdapter<VisitorInfo, BaseViewHolder>(android.R.layout.simple_list_item_2) {
				@Override
				protected void convert(BaseViewHolder helper, VisitorInfo item) {
					helper.setText(android.R.id.text1, item.isSelf == 1 ? getString(R.string.settings_visitor_self_name, item.name) : item.name)
							.setText(android.R.id.text2, item.phone + "  " + item.idCard);
				}
			};

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_visitor_list);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToolbar.setTitle(R.string.settings_visitor);
		// mRecyclerView comes from the BaseRecyclerViewActiivty base class; it is not bound here.
		mRecyclerView.setAdapter(mAdapter);
		// Passing the row's record is what puts the editor into edit mode.
		mAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(this, VisitorAddOrEditActivity.class)
				.putExtra("intent_key_visitor", mAdapter.getItem(position))));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume adds another subscription to mDisposables, and only onDestroy clears them.
		mDisposables.add(RetrofitManager.getInstance().getUserService().getVisitors(Constants.Url.VISITOR_LIST)
				.map(RxUtil.transformerJson())
				.compose(RxUtil.transformerRetryWhen(this))
				.subscribeWith(new SimpleDisposableObserver<List<VisitorInfo>>() {
					@Override
					public void onNext(List<VisitorInfo> visitors) {
						mAdapter.setNewData(visitors);
					}
				}));
	}

	@OnClick(R.id.add_btn_ll)
	void addVisitor() {
		startActivity(new Intent(this, VisitorAddOrEditActivity.class));
	}

	@Override
	protected void onDestroy() {
		mDisposables.clear();
		super.onDestroy();
	}
}
