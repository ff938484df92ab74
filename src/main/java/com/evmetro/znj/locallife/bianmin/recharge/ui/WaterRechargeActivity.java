/*
 * Lets the user pick an existing water-bill account or register a new one, then opens
 * WaterRechargePayActivity for that account. Accounts are fetched from the server on resume and on
 * pull-to-refresh. An empty result swaps the list for a form where a group is chosen through
 * WaterRechargeGroupChooseActivity, returned via onActivityResult into mGroupId, and an account
 * number is typed. Adding goes ahead only with both, and the created account goes straight to
 * payment.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.content.*;
import android.os.*;
import android.support.v4.widget.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.chad.library.adapter.base.*;
import com.evmetro.lib.utils.*;
import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.bianmin.model.*;
import com.evmetro.znj.util.*;

import java.util.*;

import butterknife.*;

/**
 * 水费缴纳: 已有的缴费户号, 没有时选择分组并输入户号
 */
public class WaterRechargeActivity extends BaseActivity {

	/**
	 * Request code matched in onActivityResult to recognise the group chooser's result.
	 */
	private static final int REQUEST_GROUP = 1;

	@BindView(R.id.toolbar)
	ToolbarActionbar mToolbar;
	@BindView(R.id.recharge_no_account_container)
	NestedScrollView mNoAccountContainer;
	@BindView(R.id.water_recharge_account_list)
	RecyclerView mAccountListView;
	@BindView(R.id.bianmin_water_recharge_next_button)
	AwesomeTextView mNext;
	@BindView(R.id.recharge_type)
	TextView mTypeTextView;
	@BindView(R.id.recharge_type_no_account)
	TextView mTypeTextViewNoAccount;
	@BindView(R.id.editText_no_account)
	EditText mEditText;
	@BindView(R.id.water_recharge_group_tv_no_account)
	TextView mGroupName;
	@BindView(R.id.recharge_ptr_container)
	PullToRefreshNestedScrollView mPullToRefreshNestedScrollView;

	/**
	 * -1 means no group chosen yet; createAccount refuses to submit while it is negative.
	 */
	private int mGroupId = -1;
	/**
	 * Rows reuse item_pay_result and show "group  account  company"; tapping one pays that
	 * account.
	 */
	private final BaseQuickAdapter<WaterBean.Account, BaseViewHolder> mAdapter =
			new BaseQuickAdapter<WaterBean.Account, BaseViewHolder>(R.layout.item_pay_result) {
				@Override
				protected void convert(BaseViewHolder helper, WaterBean.Account item) {
					helper.setText(R.id.pay_item_text, item.groupName + "  " + item.account + "  " + item.company);
				}
			};

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_water_recharge);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToolbar.setTitle(R.string.water_title);
		mAccountListView.setLayoutManager(new LinearLayoutManager(this));
		mAccountListView.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener((adapter, view, position) -> toPay(mAdapter.getItem(position).account));
		mPullToRefreshNestedScrollView.setOnRefreshListener(this::loadAccounts);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// loadAccounts is passed as the callback here, so whether and when accounts reload on
		// resume is decided by NavigationUtil.gotoLogin.
		NavigationUtil.gotoLogin(this::loadAccounts);
	}

	private void loadAccounts() {
		RetrofitManager.getInstance().getApiService().getWaterAccounts(Constants.Url.WATER_ACCOUNTS)
				.map(RxUtil.transformerJson()).compose(RxUtil.transformerRetryWhen(this))
				.subscribe(new SimpleDisposableObserver<List<WaterBean.Account>>() {
					@Override
					public void onNext(List<WaterBean.Account> accounts) {
						// Stops the pull-to-refresh spinner whether the load came from a pull or
						// from onResume.
						mPullToRefreshNestedScrollView.setRefreshing(false);
						mAdapter.setNewData(accounts);
						// An empty or null list hides the account list and its label and shows the
						// no-account form; a non-empty one does the reverse.
						boolean empty = ListUtils.isEmpty(accounts);
						mAccountListView.setVisibility(empty ? View.GONE : View.VISIBLE);
						mTypeTextView.setVisibility(empty ? View.GONE : View.VISIBLE);
						mNoAccountContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
					}
				});
	}

	@OnClick(R.id.bianmin_water_recharge_group_box_no_account)
	void chooseGroup() {
		startActivityForResult(new Intent(this, WaterRechargeGroupChooseActivity.class), REQUEST_GROUP);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_GROUP && resultCode == RESULT_OK) {
			// A missing group id extra falls back to -1, which leaves the form in its no-group
			// state.
			mGroupId = data.getIntExtra("intent_key_group_id", -1);
			mGroupName.setText(data.getStringExtra("intent_key_group_name"));
		}
	}

	@OnClick(R.id.bianmin_water_recharge_next_button)
	void createAccount() {
		// Checks run in order: group first, then a non-blank account number after trimming.
		String account = mEditText.getText().toString().trim();
		if (mGroupId < 0) {
			ToastUtil.showShortToast(R.string.water_choose_group);
		} else if (account.isEmpty()) {
			ToastUtil.showShortToast(R.string.water_account_hint);
		} else {
			RetrofitManager.getInstance().getApiService().addWaterAccount(Constants.Url.WATER_ACCOUNT_ADD, mGroupId, account)
					.map(RxUtil.transformerJson()).compose(RxUtil.transformerRetryWhen(this))
					.subscribe(new SimpleDisposableObserver<WaterBean.Account>() {
						@Override
						public void onNext(WaterBean.Account added) {
							// Pays the account string returned by the server rather than the typed
							// text.
							toPay(added.account);
						}
					});
		}
	}

	private void toPay(String account) {
		startActivity(new Intent(this, WaterRechargePayActivity.class).putExtra("intent_key_account", account));
	}
}
