/*
 * Builds the radio page header: four titled strips, a horizontal anchor row, a rotating headline
 * text banner and an ad banner. The constructor wires the views and click targets, and load later
 * fills them all from one response. Headline items are kept in a field so that a tap on a rotating
 * title, which reports only a position, can open the matching item.
 */
package com.evmetro.znj.zjfm.home;

import android.content.*;
import android.support.v7.widget.*;
import android.util.AttributeSet;
import android.view.View;
import android.widget.*;

import com.evmetro.lib.utils.ListUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.radio.GbAllFmListActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.news.HotNewsActivity;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;
import com.evmetro.znj.zjfm.bean.rsp.*;
import com.evmetro.znj.zjfm.home.adapter.ZjChoiceItemAdapter;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.view.StripView;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.*;

import butterknife.*;

/**
 * 电台页: 顶部播放条, 城市电台, 头条, 话题, 优质内容, 最新活动, 推荐主播, 广告
 */
public class HomeRadioHeadView extends LinearLayout {

	@BindView(R.id.sv_listen)
	StripView svListen;
	@BindView(R.id.sv_topic)
	StripView svTopic;
	@BindView(R.id.sv_quality_content)
	StripView svQualityContent;
	@BindView(R.id.sv_newest_activity)
	StripView svNewestActivity;
	@BindView(R.id.banner_ad)
	ZjAdBanner bannerRadio;
	@BindView(R.id.rv_recomment_anchor)
	RecyclerView rvRecommentAnchor;
	@BindView(R.id.tv_head_line)
	TextBannerView tvHeadLine;
	@BindView(R.id.layout_recomment_anchor)
	LinearLayout layout_recomment_anchor;
	@BindView(R.id.tv_recommend_title)
	TextView recommendTitle;
	@BindView(R.id.layout_bc_top)
	FrameLayout layout_bc_top;
	private final ZjChoiceItemAdapter mListen = new ZjChoiceItemAdapter(false);
	private final ZjChoiceItemAdapter mTopic = new ZjChoiceItemAdapter(false);
	private final ZjChoiceItemAdapter mQuality = new ZjChoiceItemAdapter(false);
	private final ZjChoiceItemAdapter mActivity = new ZjChoiceItemAdapter(false);
	private final ZjChoiceItemAdapter mAnchors = new ZjChoiceItemAdapter(false);
	/**
	 * Kept in the same order as the titles given to the text banner, so a position from the banner
	 * indexes this list. It is replaced on each load.
	 */
	private List<ZjChoiceItem> mHeadlines = new ArrayList<>();

	public HomeRadioHeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		inflate(context, R.layout.zjfm_view_home_radio_head, this);
		ButterKnife.bind(this);
		svListen.setTitle(R.string.zjh_listen);
		svListen.setAdapter(mListen, 2);
		// The listen strip's more link opens the full FM list rather than a ranking screen.
		svListen.setOnMoreClickListener(v -> context.startActivity(new Intent(context, GbAllFmListActivity.class)));
		svTopic.setTitle(R.string.zjh_topic);
		svTopic.setAdapter(mTopic, 2);
		svQualityContent.setTitle(R.string.zjh_quality);
		svQualityContent.setAdapter(mQuality, 2);
		svNewestActivity.setTitle(R.string.zjh_activity);
		svNewestActivity.setAdapter(mActivity, 2);
		// Anchors scroll sideways in a single row.
		rvRecommentAnchor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
		rvRecommentAnchor.setAdapter(mAnchors);
		tvHeadLine.setItemOnClickListener((data, position) -> ZjBridge.openItem(context, mHeadlines, position));
		bannerRadio.sendAdRequest("zjfm_radio");
	}

	/** 取电台页内容 */
	public void load() {
		ZjV2Api.getHomeRadio().subscribe(new SimpleDisposableObserver<ZjHomeRadio>() {
			@Override
			public void onNext(ZjHomeRadio head) {
				mListen.setNewData(head.listen);
				mTopic.setNewData(head.topic);
				mQuality.setNewData(head.quality);
				mActivity.setNewData(head.activity);
				mAnchors.setNewData(head.anchors);
				// The whole anchor section hides when the list is null or empty.
				layout_recomment_anchor.setVisibility(ListUtils.isEmpty(head.anchors) ? View.GONE : View.VISIBLE);
				mHeadlines = head.headlines;
				List<String> titles = new ArrayList<>();
				for (ZjChoiceItem item : mHeadlines) {
					titles.add(item.name);
				}
				// Titles are built into a fresh list on each load, one per headline and in
				// headline order, which keeps banner positions aligned with mHeadlines.
				tvHeadLine.setDatas(titles);
			}
		});
	}

	@OnClick(R.id.tv_more_head_line)
	void clickMoreHeadLine() {
		getContext().startActivity(new Intent(getContext(), HotNewsActivity.class));
	}
}
