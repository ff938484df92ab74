/*
 * Anchor profile page: onCreate builds two pager pages in code, an album list and a plain text
 * list of dynamics, and wires the bottom bar to the publishing page. Each onResume refetches the
 * anchor and refreshes header, fan count, follow label, both lists and whether the bottom bar
 * shows, so content posted on the publishing page appears on return. Following goes through the
 * server, and the fan count is adjusted locally from its answer.
 */
package com.evmetro.znj.zjfm.anchor;

import android.content.*;
import android.os.*;
import android.support.design.widget.*;
import android.support.v4.view.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.zjfm.bean.rsp.*;
import com.evmetro.znj.zjfm.home.adapter.*;
import com.evmetro.znj.zjfm.net_v2.*;
import com.evmetro.znj.zjfm.view.*;
import com.facebook.drawee.view.*;

import java.util.*;

import butterknife.*;

/**
 * 主播详情: 头像, 简介, 粉丝数, 关注; 专辑与动态; 主播本人可发布动态
 */
public class ZjAnchorDetailActivity extends BaseActivity {

	@BindView(R.id.tab)
	TabLayout mTab;
	@BindView(R.id.viewpager)
	ViewPager mVp;
	@BindView(R.id.appbar)
	AppBarLayout mAppBarLayout;
	@BindView(R.id.tl_toolbar)
	ZjToolbar mZjToolbar;
	@BindView(R.id.iv_pic)
	SimpleDraweeView ivLogo;
	@BindView(R.id.iv_head_bg)
	SimpleDraweeView iv_head_bg;
	@BindView(R.id.tv_compere_introduce)
	TextView tv_compere_introduce;
	@BindView(R.id.tv_name)
	TextView tv_name;
	@BindView(R.id.tv_anchor_fans_num)
	TextView tv_anchor_fans_num;
	@BindView(R.id.tv_attention)
	AwesomeTextView tv_attention;
	@BindView(R.id.layout_top_info)
	View layout_top_info;
	@BindView(R.id.layout_act_bottom)
	FrameLayout layoutBottom;
	private final ZjChoiceItemAdapter mAlbums = new ZjChoiceItemAdapter(false);
	/**
	 * One line per string; it is emptied and refilled on each fetch.
	 */
	private ArrayAdapter<String> mDynamics;
	private String mAnchorId;
	/**
	 * Null until the first fetch returns; clickHead checks for that.
	 */
	private ZjAnchor mAnchor;

	public static void start(Context context, String anchorId) {
		context.startActivity(new Intent(context, ZjAnchorDetailActivity.class).putExtra("anchorId", anchorId));
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.zjfm_activity_anchor_detail);
	}

	@Override
	protected void parserIntent() {
		mAnchorId = getIntent().getStringExtra("anchorId");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RecyclerView albums = new RecyclerView(this);
		albums.setLayoutManager(new LinearLayoutManager(this));
		albums.setAdapter(mAlbums);
		ListView dynamics = new ListView(this);
		mDynamics = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
		dynamics.setAdapter(mDynamics);
		// Titles pair with views by index: albums first, dynamics second.
		mVp.setAdapter(new ZjViewPagerAdapter(Arrays.asList(albums, dynamics),
				Arrays.asList(getString(R.string.zjh_albums), getString(R.string.zjh_dynamics))));
		mTab.setupWithViewPager(mVp);
		layoutBottom.setOnClickListener(v -> startActivity(new Intent(this, ZjPubDynamicActivity.class)));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refetched on every resume rather than once in onCreate, so returning from another page
		// shows fresh data.
		ZjV2Api.getAnchor(mAnchorId).subscribe(new SimpleDisposableObserver<ZjAnchor>() {
			@Override
			public void onNext(ZjAnchor anchor) {
				mAnchor = anchor;
				mZjToolbar.setTitle(anchor.name);
				tv_name.setText(anchor.name);
				ivLogo.setImageURI(anchor.logo);
				iv_head_bg.setImageURI(anchor.bg);
				tv_compere_introduce.setText(anchor.intro);
				tv_anchor_fans_num.setText(getString(R.string.zjh_fans_num, anchor.fans));
				tv_attention.setText(anchor.followed ? R.string.zjh_followed : R.string.zjh_follow);
				// Only the anchor's own page shows the publish bar.
				layoutBottom.setVisibility(anchor.self ? View.VISIBLE : View.GONE);
				mAlbums.setNewData(anchor.albums);
				// Clear then addAll replaces the list instead of appending the same dynamics
				// again.
				mDynamics.clear();
				mDynamics.addAll(anchor.dynamics);
			}
		});
	}

	@OnClick(R.id.tv_attention)
	void clickFocus() {
		ZjV2Api.follow(mAnchorId).subscribe(new SimpleDisposableObserver<Boolean>() {
			@Override
			public void onNext(Boolean followed) {
				// The count follows the returned state without another fetch: 10 fans and an
				// answer of true gives 11, false gives 9.
				mAnchor.fans += followed ? 1 : -1;
				tv_anchor_fans_num.setText(getString(R.string.zjh_fans_num, mAnchor.fans));
				tv_attention.setText(followed ? R.string.zjh_followed : R.string.zjh_follow);
			}
		});
	}

	@OnClick(R.id.head_top)
	void clickHead() {
		if (mAnchor != null) {
			// ZjAnchorInfoActivity takes only name, logo, bg and intro from the loaded anchor.
			ZjAnchorInfoActivity.start(this, mAnchor);
		}
	}
}
