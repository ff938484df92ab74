/*
 * Lists the water-bill groups, fetched from the server once in onCreate, and returns the tapped
 * group to the caller as a result, with id and name under the extras WaterRechargeActivity reads.
 * A separate button opens an H5 page for adding a group.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.content.*;
import android.os.*;
import android.support.v7.widget.*;

import com.chad.library.adapter.base.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.bianmin.model.*;
import com.evmetro.znj.util.*;

import java.util.*;

import butterknife.*;

/**
 * 选择缴费分组, 选中后交回
 */
public class WaterRechargeGroupChooseActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	ToolbarActionbar mToolbar;
	@BindView(R.id.bianmin_group_box)
	RecyclerView mGroupBox;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_water_group_choose);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToolbar.setTitle(R.string.water_group);
		// Rows reuse item_pay_result and show only the group name.
		BaseQuickAdapter<WaterBean.Group, BaseViewHolder> adapter = new BaseQuickAdapter<WaterBean.Group, BaseViewHolder>(R.layout.item_pay_result) {
			@Override
			protected void convert(BaseViewHolder helper, WaterBean.Group item) {
				helper.setText(R.id.pay_item_text, item.name);
			}
		};
		adapter.setOnItemClickListener((a, view, position) -> {
			WaterBean.Group group = adapter.getItem(position);
			// Extra keys must match those read in WaterRechargeActivity.onActivityResult;
			// finishing at once delivers RESULT_OK to that screen.
			setResult(RESULT_OK, new Intent().putExtra("intent_key_group_id", group.groupId).putExtra("intent_key_group_name", group.name));
			finish();
		});
		mGroupBox.setLayoutManager(new LinearLayoutManager(this));
		mGroupBox.setAdapter(adapter);
		RetrofitManager.getInstance().getApiService().getWaterGroups(Constants.Url.WATER_GROUPS)
				.map(RxUtil.transformerJson()).compose(RxUtil.transformerRetryWhen(this))
				.subscribe(new SimpleDisposableObserver<List<WaterBean.Group>>() {
					@Override
					public void onNext(List<WaterBean.Group> groups) {
						adapter.setNewData(groups);
					}
				});
	}

	@OnClick(R.id.bianmin_group_add)
	void toGroupAddActivity() {
		NavigationUtil.toHtml5(this, getString(R.string.water_group_add), Constants.Host.H5_URL + "waterGroupAdd.html");
	}
}
