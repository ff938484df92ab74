/*
 * Shows the coupons available for the current goods as a vertical list, fetched with the goods id
 * held by ProductDetailActivity. Tapping done closes the fragment by popping the activity's panel
 * back stack.
 */
package com.evmetro.znj.locallife.productdetail.coupons;

import android.os.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.locallife.productdetail.*;
import com.evmetro.znj.mine.coupons.ui.*;
import com.evmetro.znj.util.*;

import butterknife.*;

/**
 * 领券面板: 该商品可领的优惠券, 逐张领取, "完成" 关闭
 */
public class ObtainCouponsListFragment extends BaseFragment {

	@BindView(R.id.btn_ok)
	Button mBtnOk;
	@BindView(R.id.dialog_coupon_recyclerview)
	RecyclerView mRecyclerView;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_obtain_coupons;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The layout manager is set before the request, so the list can display as soon as the
		// adapter arrives.
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		// The adapter is created only in the result callback, and until then the list stays empty.
		LocalLifeApi.call(LocalLifeApi.api().getCouponList(Constants.Url.COUPON_GOODS, ((ProductDetailActivity) getActivity()).getGoodsId()),
				this, coupons -> mRecyclerView.setAdapter(new CouponsAdapter(coupons, true)));
	}

	@OnClick(R.id.btn_ok)
	void onClickComplete() {
		((ProductDetailActivity) getActivity()).dismissPanel();
	}
}
