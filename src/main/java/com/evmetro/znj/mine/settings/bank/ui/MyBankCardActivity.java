/*
 * Lists the user's bank cards and opens AddBankCardActivity to add one. The list is fetched in
 * onResume instead of onCreate, so coming back from the add screen shows the new card. Each result
 * replaces the adapter's data.
 */
package com.evmetro.znj.mine.settings.bank.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.*;
import android.view.View;

import com.chad.library.adapter.base.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.util.*;

import java.util.List;

import butterknife.*;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 我的银行卡: 列表与添加入口
 */
public class MyBankCardActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	ToolbarActionbar mToolbar;
	@BindView(R.id.add_bank_card_button)
	View mAddBankCardButton;
	@BindView(R.id.recycler)
	RecyclerView mRecyclerView;

	private final CompositeDisposable mDisposables = new CompositeDisposable();
	/**
	 * Each row has two lines: the bank name and card type on top, the masked number below. For
	 * example, a cardNo of "6222021234567890" shows as "**** **** **** 7890".
	 */
	private final BaseQuickAdapter<BankCardInfo, BaseViewHolder> mAdapter =
			new BaseQuickAdapter<BankCardInfo, BaseViewHolder>(android.R.layout.simple_list_item_2) {
				@Override
				protected void convert(BaseViewHolder helper, BankCardInfo item) {
					helper.setText(android.R.id.text1, item.bankName + "  " + item.bankType)
							.setText(android.R.id.text2, "**** **** **** " + item.cardNo.substring(item.cardNo.length() - 4));
				}
			};

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_my_bank_card);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToolbar.setTitle(R.string.settings_bank_card);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.setAdapter(mAdapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume, and each subscription is added to mDisposables, which
		// onDestroy clears.
		mDisposables.add(RetrofitManager.getInstance().getUserService().getBankCards(Constants.Url.BANK_CARD_LIST)
				.map(RxUtil.transformerJson())
				.compose(RxUtil.transformerRetryWhen(this))
				.subscribeWith(new SimpleDisposableObserver<List<BankCardInfo>>() {
					@Override
					public void onNext(List<BankCardInfo> cards) {
						// setNewData replaces the whole list, so reloading on each resume does not
						// duplicate rows.
						mAdapter.setNewData(cards);
					}
				}));
	}

	@OnClick(R.id.add_bank_card_button)
	void addBank() {
		startActivity(new Intent(this, AddBankCardActivity.class));
	}

	@Override
	protected void onDestroy() {
		mDisposables.clear();
		super.onDestroy();
	}
}
