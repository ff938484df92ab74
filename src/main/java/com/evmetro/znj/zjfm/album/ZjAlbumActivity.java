/*
 * Album detail page for the album id passed to start. onCreate builds two pager pages in code, a
 * description TextView and a program list, then requests the album once and fills toolbar, header
 * image, description, programs and collect state from it. Collecting goes through the server and
 * shows the state it returns; sharing uses the album kept from that response.
 */
package com.evmetro.znj.zjfm.album;

import android.content.*;
import android.os.*;
import android.support.constraint.*;
import android.support.design.widget.*;
import android.support.v4.view.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.main.model.*;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.bean.rsp.*;
import com.evmetro.znj.zjfm.home.adapter.*;
import com.evmetro.znj.zjfm.net_v2.*;
import com.evmetro.znj.zjfm.view.*;
import com.facebook.drawee.view.*;

import java.util.*;

import butterknife.*;

/**
 * 专辑详情: 简介, 节目 (点击播放), 收藏, 分享
 */
public class ZjAlbumActivity extends BaseActivity {

	@BindView(R.id.tab_layout)
	TabLayout mTab;
	@BindView(R.id.viewpager)
	ViewPager mVp;
	@BindView(R.id.appbar)
	AppBarLayout mAppBarLayout;
	@BindView(R.id.tl_toolbar)
	ZjToolbar mZjToolbar;
	@BindView(R.id.cl_parent_album)
	ConstraintLayout mConstraintLayout;
	@BindView(R.id.tv_album_collection)
	TextView collectStatus;
	@BindView(R.id.iv_head_bg)
	SimpleDraweeView headView;
	@BindView(R.id.view_bg)
	View view_bg;
	@BindView(R.id.fl_top)
	View topView;
	/**
	 * Holds the album's programs on the second pager page.
	 */
	private final ZjChoiceItemAdapter mAdapter = new ZjChoiceItemAdapter(false);
	private TextView mDesc;
	private String mAlbumId;
	/**
	 * Null until the album request returns, which share checks.
	 */
	private ZjAlbum mAlbum;

	public static void start(Context context, String albumId) {
		// The id travels as the albumId extra read back in parserIntent.
		context.startActivity(new Intent(context, ZjAlbumActivity.class).putExtra("albumId", albumId));
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.zjfm_activity_album);
	}

	@Override
	protected void parserIntent() {
		mAlbumId = getIntent().getStringExtra("albumId");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mDesc = new TextView(this);
		RecyclerView programs = new RecyclerView(this);
		programs.setLayoutManager(new LinearLayoutManager(this));
		programs.setAdapter(mAdapter);
		// Views and titles are matched by index: description first, programs second.
		mVp.setAdapter(new ZjViewPagerAdapter(Arrays.asList(mDesc, programs),
				Arrays.asList(getString(R.string.zjh_intro), getString(R.string.zjh_programs))));
		mTab.setupWithViewPager(mVp);
		// mAlbumId must already be set from the intent here.
		ZjV2Api.getAlbum(mAlbumId).subscribe(new SimpleDisposableObserver<ZjAlbum>() {
			@Override
			public void onNext(ZjAlbum album) {
				mAlbum = album;
				mZjToolbar.setTitle(album.name);
				headView.setImageURI(album.logo);
				mDesc.setText(album.desc);
				mAdapter.setNewData(album.programs);
				showCollected(album.collected);
			}
		});
	}

	private void showCollected(boolean collected) {
		// Selected state and text change together so the button style matches its label.
		collectStatus.setSelected(collected);
		collectStatus.setText(collected ? R.string.zjh_collected : R.string.zjh_collect);
	}

	@OnClick(R.id.tv_album_collection)
	void collection() {
		// The new state comes from the server's answer, not a local flip, so without an onNext the
		// button stays as it was.
		ZjV2Api.collect(ZjChoiceItem.TYPE_ALBUM, mAlbumId).subscribe(new SimpleDisposableObserver<Boolean>() {
			@Override
			public void onNext(Boolean collected) {
				showCollected(collected);
			}
		});
	}

	@OnClick(R.id.tv_album_share)
	void share() {
		// Does nothing before the album has loaded.
		if (mAlbum != null) {
			ShareUtil.getInstance().showShareDialog(this, mAlbum.name, mAlbum.desc,
					ShareUtil.getZjfmShareUrlV2(ShareEnum.ZJFM_ALBUM, mAlbumId), mAlbum.logo);
		}
	}
}
