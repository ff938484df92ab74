/*
 * Lists radio channels grouped into tabs. onCreate fetches the radio rank list and, on success,
 * groups the items by their tab field. It builds one RecyclerView page per tab plus a matching row
 * in the pull-up panel, then attaches the pages to the pager and tab strip. A failed load hides
 * the normal layout and shows the error view. onViewClicked toggles between the collapsed bar and
 * the expanded tab panel; tapping a panel row selects its page and collapses the panel.
 */
package com.evmetro.znj.broadcast.radio;

import android.content.*;
import android.os.*;
import android.support.v4.view.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;
import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.radio.widget.*;
import com.evmetro.znj.common.*;
import com.evmetro.znj.common.error.*;
import com.evmetro.znj.radio.bcastlive.infomation.*;
import com.evmetro.znj.radio.shortvideo.widget.*;
import com.evmetro.znj.zjfm.bean.rsp.*;
import com.evmetro.znj.zjfm.home.adapter.*;
import com.evmetro.znj.zjfm.net_v2.*;
import com.evmetro.znj.zjfm.view.*;
import butterknife.*;
import java.util.*;

/** 全部广播频道: 按标签分页, 下拉列出标签; 加载失败显示错误 */
public class GbAllFmListActivity extends BaseActivity<Object> {

	@BindView(R.id.all_fm_tabs) PagerSlidingTabStrip mSlidingTabStrip;
	@BindView(R.id.all_fm_pager) ViewPager mPager;
	@BindView(R.id.iv_pull_down) ImageView mIvPullDown;
	@BindView(R.id.iv_pull_up) ImageView mIvPullUp;
	@BindView(R.id.ll_show_pull_down) LinearLayout mLlShowPullDown;
	@BindView(R.id.ll_show_pull_up) LinearLayout mLlShowPullUp;
	@BindView(R.id.bg_view) View mBgView;
	@BindView(R.id.fm_nav_top_bar) FmNavTopBar mFmNavTopBar;
	@BindView(R.id.layout_normal) LinearLayout mLayoutNormal;
	@BindView(R.id.error_view) ErrorView mErrorView;

	@Override
	protected void setContentView() {
		setContentView(R.layout.broadcast_activity_all_fm);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mFmNavTopBar.setTitle(R.string.gb_all_fm);
		ZjV2Api.getRankList(ZjChoiceItem.TYPE_RADIO).subscribe(new SimpleDisposableObserver<List<ZjChoiceItem>>() {
			@Override
			public void onNext(List<ZjChoiceItem> all) {
				// LinkedHashMap keeps tabs in the order their first item arrives; items tagged A,
				// B, A give titles A then B, with two items under A.
				Map<String, List<ZjChoiceItem>> tabs = new LinkedHashMap<>();
				for (ZjChoiceItem c : all) {
					tabs.computeIfAbsent(c.tab, k -> new ArrayList<>()).add(c);
				}
				List<String> titles = new ArrayList<>(tabs.keySet());
				List<View> pages = new ArrayList<>();
				for (String t : titles) {
					RecyclerView page = new RecyclerView(mContext);
					page.setLayoutManager(new LinearLayoutManager(mContext));
					ZjChoiceItemAdapter adapter = new ZjChoiceItemAdapter(false);
					adapter.setNewData(tabs.get(t));
					// The click reads the item by position from this page's own adapter and passes
					// its id to PostInfoActivity.
					adapter.setOnItemClickListener((a, v, p) -> startActivity(new Intent(mContext, PostInfoActivity.class).putExtra("id", adapter.getItem(p).id)));
					page.setAdapter(adapter);
					pages.add(page);
					TextView pick = new TextView(mContext, null, 0, R.style.Row);
					pick.setText(t);
					pick.setOnClickListener(v -> {
						// indexOf finds the right page because titles and pages were filled in the
						// same order.
						mPager.setCurrentItem(titles.indexOf(t));
						// Passing the pull-up icon reuses the collapse branch of onViewClicked.
						onViewClicked(mIvPullUp);
					});
					mLlShowPullUp.addView(pick);
				}
				mPager.setAdapter(new ZjViewPagerAdapter(pages, titles));
				mSlidingTabStrip.setupWithViewPager(mPager);
			}

			@Override
			public void onError(Throwable e) {
				mLayoutNormal.setVisibility(View.GONE);
				mErrorView.show(R.string.gb_load_fail);
			}
		});
	}

	@OnClick({R.id.iv_pull_down, R.id.iv_pull_up})
	void onViewClicked(View view) {
		// Any view other than the pull-down icon is treated as the collapse action.
		boolean down = view == mIvPullDown;
		mLlShowPullUp.setVisibility(down ? View.VISIBLE : View.GONE);
		mBgView.setVisibility(down ? View.VISIBLE : View.GONE);
		mLlShowPullDown.setVisibility(down ? View.GONE : View.VISIBLE);
	}
}
