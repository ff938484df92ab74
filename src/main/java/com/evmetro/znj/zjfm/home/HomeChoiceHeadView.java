/*
 * Builds the choice page header from seven titled strips and an ad banner. The constructor
 * inflates the layout, binds the views and gives each strip its own adapter; load must be called
 * afterwards to fill every strip from its own list in one response. The hot strip can also be
 * replaced by a new batch from its change button. The two ranking strips open the full ranking
 * screen from their more links.
 */
package com.evmetro.znj.zjfm.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;
import com.evmetro.znj.zjfm.bean.rsp.*;
import com.evmetro.znj.zjfm.choice.ZjChoiceRankListActivity;
import com.evmetro.znj.zjfm.home.adapter.*;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.view.StripView;

import java.util.List;

import butterknife.*;

/**
 * 精选页: 猜你喜欢 (换一批), 音频, 视频, 音频 / 视频排行榜, 最新音频 / 视频, 广告
 */
public class HomeChoiceHeadView extends LinearLayout {

	@BindView(R.id.sv_choice_hot)
	StripView sv_choice_hot;
	@BindView(R.id.sv_choice_audio)
	StripView sv_choice_audio;
	@BindView(R.id.sv_choice_video)
	StripView sv_choice_video;
	@BindView(R.id.btn_change)
	View changeView;
	@BindView(R.id.sv_choice_audio_rank)
	StripView sv_choice_audio_rank;
	@BindView(R.id.sv_choice_video_rank)
	StripView sv_choice_video_rank;
	@BindView(R.id.sv_choice_latest_audio)
	StripView sv_choice_latest_audio;
	@BindView(R.id.sv_choice_latest_video)
	StripView sv_choice_latest_video;
	@BindView(R.id.banner_ad)
	ZjAdBanner bannerRadio;
	/**
	 * These plain item adapters open tapped items themselves; the two rank adapters get their
	 * click handler in the constructor.
	 */
	private final ZjChoiceItemAdapter mHot = new ZjChoiceItemAdapter(false);
	private final ZjChoiceItemAdapter mAudio = new ZjChoiceItemAdapter(false);
	private final ZjChoiceItemAdapter mVideo = new ZjChoiceItemAdapter(false);
	private final HomeChoiceAudioRankAdapter mAudioRank = new HomeChoiceAudioRankAdapter();
	private final HomeChoiceVideoRankAdapter mVideoRank = new HomeChoiceVideoRankAdapter();
	private final ZjChoiceItemAdapter mLatestAudio = new ZjChoiceItemAdapter(false);
	private final ZjChoiceItemAdapter mLatestVideo = new ZjChoiceItemAdapter(false);
	/**
	 * Batch counter for the change button. It starts at 0, so the first press asks for batch 1,
	 * and it is never reset, not even when load runs again.
	 */
	private int mBatch;

	public HomeChoiceHeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		inflate(context, R.layout.zjfm_view_home_choice_head, this);
		ButterKnife.bind(this);
		setup(sv_choice_hot, R.string.zjh_hot, mHot);
		setup(sv_choice_audio, R.string.zjh_audio, mAudio);
		setup(sv_choice_video, R.string.zjh_video, mVideo);
		setup(sv_choice_audio_rank, R.string.zjh_audio_rank, mAudioRank);
		setup(sv_choice_video_rank, R.string.zjh_video_rank, mVideoRank);
		setup(sv_choice_latest_audio, R.string.zjh_latest_audio, mLatestAudio);
		setup(sv_choice_latest_video, R.string.zjh_latest_video, mLatestVideo);
		// Both rank adapters send taps to open, which opens the tapped item within that adapter's
		// own list.
		mAudioRank.setOnItemClickListener(this::open);
		mVideoRank.setOnItemClickListener(this::open);
		// The audio ranking passes the album type and the video ranking passes the literal
		// "video". The ranking screen uses that value for its title and its request.
		sv_choice_audio_rank.setOnMoreClickListener(v -> ZjChoiceRankListActivity.start(context, ZjChoiceItem.TYPE_ALBUM));
		sv_choice_video_rank.setOnMoreClickListener(v -> ZjChoiceRankListActivity.start(context, "video"));
		// The ad position key for the choice page; the banner stays hidden unless this position
		// has ads.
		bannerRadio.sendAdRequest("zjfm_choice");
	}

	private void setup(StripView strip, int title, BaseQuickAdapter<ZjChoiceItem, ?> adapter) {
		strip.setTitle(title);
		strip.setAdapter(adapter, 3);
	}

	@SuppressWarnings("unchecked")
	private void open(BaseQuickAdapter adapter, View view, int position) {
		// The unchecked cast holds because every adapter wired to this method was also passed to
		// setup, which takes only ZjChoiceItem adapters.
		ZjBridge.openItem(getContext(), (List<ZjChoiceItem>) adapter.getData(), position);
	}

	/** 取精选页内容 */
	public void load() {
		ZjV2Api.getHomeChoice().subscribe(new SimpleDisposableObserver<ZjHomeChoice>() {
			@Override
			public void onNext(ZjHomeChoice head) {
				// Each strip's data is replaced as a whole with its own list from the same
				// response.
				mHot.setNewData(head.hot);
				mAudio.setNewData(head.audio);
				mVideo.setNewData(head.video);
				mAudioRank.setNewData(head.audioRank);
				mVideoRank.setNewData(head.videoRank);
				mLatestAudio.setNewData(head.latestAudio);
				mLatestVideo.setNewData(head.latestVideo);
			}
		});
	}

	/** 换一批 */
	@OnClick(R.id.btn_change)
	void change() {
		// Pre-increment, so presses ask for batches 1, 2, 3 and so on; only the hot strip changes.
		ZjV2Api.getChoiceHot(++mBatch).subscribe(new SimpleDisposableObserver<List<ZjChoiceItem>>() {
			@Override
			public void onNext(List<ZjChoiceItem> list) {
				mHot.setNewData(list);
			}
		});
	}
}
