/*
 * Pages through the union live list and opens UnionLiveDetailActivity with the tapped item's id.
 * The base class loads pages through loadPage and renders rows with the adapter from
 * createAdapter.
 */
package com.evmetro.znj.union.live;

import android.support.constraint.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.chad.library.adapter.base.*;
import com.evmetro.znj.R;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.*;
import com.evmetro.znj.zjfm.bean.*;

import java.util.*;

import io.reactivex.Observable;

/**
 * 联盟直播列表: 点击进入直播详情
 */
public class UnionLiveListActivity extends BaseZJRefreshActivity<ZjLiveListItem> {

	TextView tv_title;
	ImageView iv_bg1;
	ConstraintLayout layout_top;
	View bg_view;

	@Override
	protected void setContentView() {
		setContentView(R.layout.union_activity_live_list);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tv_title.setText(R.string.zj_live_list);
		// Runs after super.onCreate, so mAdapter must already exist at this point.
		mAdapter.setOnItemClickListener((adapter, view, position) -> UnionLiveDetailActivity.start(this, mAdapter.getItem(position).getId()));
	}

	@Override
	protected BaseQuickAdapter<ZjLiveListItem, ?> createAdapter() {
		return new BaseQuickAdapter<ZjLiveListItem, BaseViewHolder>(R.layout.zjfm_item_live_goods) {
			@Override
			protected void convert(BaseViewHolder helper, ZjLiveListItem item) {
				// Maps the status to a label: "2" and "3" get their own strings, and any other
				// value, null included, gets the status_1 text. The label is shown in the row's
				// tv_price view.
				int status = "2".equals(item.getStatus()) ? R.string.zj_live_status_2
						: "3".equals(item.getStatus()) ? R.string.zj_live_status_3 : R.string.zj_live_status_1;
				helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_price, mContext.getString(status));
			}
		};
	}

	@Override
	protected Observable<List<ZjLiveListItem>> loadPage(int page) {
		// Same chain as the detail request: unwrap the JSON envelope, convert errors, then apply
		// schedulers. The explicit type arguments keep the List element type.
		return RetrofitManager.getInstance().getApiService().getUnionLiveList(Constants.Url.UNION_LIVE_LIST, page)
				.map(RxUtil.<List<ZjLiveListItem>>transformerJson())
				.onErrorResumeNext(RxUtil.<List<ZjLiveListItem>>transformError())
				.compose(RxUtil.<List<ZjLiveListItem>>applySchedulers());
	}

	public void clickBack() {
		finish();
	}
}
