/*
 * Dialog for picking, from the user's saved visitors, exactly the number of travellers passed to
 * newInstance. Row taps toggle membership in mChosen; confirm joins the chosen ids and names and
 * hands them to OrderConfirmActivity.onTravellersChosen. The list reloads on each resume and on
 * pull-to-refresh, so a visitor added through the add button appears on return.
 */
package com.evmetro.znj.locallife.pay.dialog;

import android.content.*;
import android.os.*;
import android.support.v4.app.DialogFragment;
import android.view.*;
import android.widget.*;

import com.chad.library.adapter.base.*;
import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.lib.widget.state.*;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.locallife.pay.*;
import com.evmetro.znj.mine.settings.visitor.*;
import com.evmetro.znj.util.*;

import java.util.*;

import butterknife.*;

/**
 * 选择游客: 从常用游客中选出与门票数相同的人数
 */
public class SelectingTravellersDialogFragment extends DialogFragment {

	@BindView(R.id.state_full_layout)
	StatefulLayout mStatefulLayout;
	@BindView(R.id.pull_to_recycler_view)
	PullToRefreshRecyclerView mPtr;
	@BindView(R.id.tips)
	TextView mTips;
	@BindView(R.id.container)
	View content;
	@BindView(R.id.bg)
	View bg;

	/**
	 * Insertion-ordered so ids and names come out in the order tapped; membership, also across
	 * reloads, rests on VisitorInfo's equals and hashCode.
	 */
	private final Set<VisitorInfo> mChosen = new LinkedHashSet<>();
	/**
	 * Reuses item_goods: name in the name field, id card number in the price field, and the
	 * checkbox as a read-only chosen marker.
	 */
	private final BaseQuickAdapter<VisitorInfo, BaseViewHolder> mAdapter = new BaseQuickAdapter<VisitorInfo, BaseViewHolder>(R.layout.item_goods) {
		@Override
		protected void convert(BaseViewHolder helper, VisitorInfo item) {
			helper.setText(R.id.item_goods_name, item.getName()).setText(R.id.item_goods_price, item.getIdCard());
			CheckBox check = helper.getView(R.id.item_goods_check);
			check.setVisibility(View.VISIBLE);
			// Not clickable, so the row click is the only way to toggle.
			check.setClickable(false);
			check.setChecked(mChosen.contains(item));
		}
	};

	public static SelectingTravellersDialogFragment newInstance(int num) {
		SelectingTravellersDialogFragment fragment = new SelectingTravellersDialogFragment();
		Bundle args = new Bundle();
		args.putInt("intent_key_num", num);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_selecting_travellers, container, false);
		ButterKnife.bind(this, view);
		mTips.setText(getString(R.string.pay_travellers_tips, getArguments().getInt("intent_key_num")));
		mPtr.getRefreshableView().setAdapter(mAdapter);
		mPtr.setOnRefreshListener(this::load);
		mAdapter.setOnItemClickListener((adapter, v, position) -> {
			// remove returns false when the visitor was not chosen, and then it is added; tapping
			// twice deselects.
			if (!mChosen.remove(mAdapter.getItem(position))) {
				mChosen.add(mAdapter.getItem(position));
			}
			// Redraws every row so each checkbox matches the set.
			mAdapter.notifyDataSetChanged();
		});
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		load();
	}

	private void load() {
		LocalLifeApi.call(RetrofitManager.getInstance().getUserService().getVisitors(Constants.Url.VISITOR_LIST), null, list -> {
			mPtr.setRefreshing(false);
			mAdapter.setNewData(list);
		});
	}

	@OnClick(R.id.cancel_btn)
	void cancel() {
		dismiss();
	}

	@OnClick(R.id.btn_ok)
	void confirm() {
		// Too few or too many picks show the tips text as a toast and keep the dialog open.
		if (mChosen.size() != getArguments().getInt("intent_key_num")) {
			ToastUtil.showShortToast(mTips.getText().toString());
			return;
		}
		StringBuilder ids = new StringBuilder(), names = new StringBuilder();
		for (VisitorInfo e : mChosen) {
			// Separators go only between entries; e.g. visitors 3 and 7 give "3,7", with names
			// joined by a space.
			ids.append(ids.length() == 0 ? "" : ",").append(e.getId());
			names.append(names.length() == 0 ? "" : " ").append(e.getName());
		}
		((OrderConfirmActivity) getActivity()).onTravellersChosen(ids.toString(), names.toString());
		dismiss();
	}

	@OnClick(R.id.add_traveller)
	void addTraveller() {
		startActivity(new Intent(getActivity(), VisitorAddOrEditActivity.class));
	}
}
