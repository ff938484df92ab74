/*
 * Pages through the auction list, one auction per page. onCreate shows the right toolbar button
 * and requests the list. show then builds a fragment pager whose pages are
 * AuctionRiseDetailInfoFragment instances keyed by each auction id. It links the tab strip, puts
 * the item count in the badge, and jumps to the page whose id matches the one the activity was
 * started with. The toolbar buttons step the pager forward and back.
 */
package com.evmetro.znj.auction.riseauction;

import android.os.*;
import android.support.v4.app.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.*;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.main.widget.*;
import com.evmetro.znj.util.*;

import java.util.*;

import butterknife.*;

/** 增价拍: 每页一件拍品, 标题栏左右按钮或滑动翻页 */
public class AuctionRiseDetailActivity extends BaseActivity {

	@BindView(R.id.toolbar_settings_point_iv)
	BadgeView mesageBadgeView;
	@BindView(R.id.toolbar_right)
	View rightView;
	@BindView(R.id.pager)
	SlideViewPager mPager;
	@BindView(R.id.tab_layout)
	TabLayout mTabLayout;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_auction_rise_detail);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rightView.setVisibility(View.VISIBLE);
		((ImageView) rightView).setImageResource(R.drawable.zjh_ic_next);
		LocalLifeApi.call(LocalLifeApi.api().getAuctionList(Constants.Url.AUCTION_LIST), this, this::show);
	}

	private void show(List<AuctionBean> list) {
		// FragmentStatePagerAdapter keeps only nearby fragments alive and recreates the others
		// through newInstance, so each page reloads its auction by id.
		mPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return AuctionRiseDetailInfoFragment.newInstance(list.get(position).id);
			}

			@Override
			public int getCount() {
				return list.size();
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return list.get(position).name;
			}
		});
		mTabLayout.setupWithViewPager(mPager);
		mesageBadgeView.setBadgeCount(list.size());
		// When no id extra was passed, the default 0 is what gets compared. If several ids match,
		// the last match is the page shown.
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).id == getIntent().getIntExtra("intent_key_auction_id", 0)) {
				mPager.setCurrentItem(i);
			}
		}
	}

	@OnClick(R.id.toolbar_right)
	void rightClick() {
		// ViewPager clamps the index, so on the last page this leaves the pager where it is.
		mPager.setCurrentItem(mPager.getCurrentItem() + 1);
	}

	@OnClick(R.id.toolbar_left)
	void leftClick() {
		// On the first page the activity is finished.
		if (mPager.getCurrentItem() == 0) {
			finish();
		}
		mPager.setCurrentItem(mPager.getCurrentItem() - 1);
	}
}
