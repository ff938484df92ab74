/*
 * Union choice header with four item strips and an ad banner. Index i ties together a strip, its
 * adapter, its title and its list type in TYPES. The constructor loads batch 0 for each strip, and
 * each response replaces that strip's data. The two change buttons step a batch counter and reload
 * only the first two strips.
 */
package com.evmetro.znj.union.choice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.union.news.UnionAdBannerV2;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.home.adapter.ZjChoiceItemAdapter;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.view.StripView;
import butterknife.*;
import java.util.List;

/**
 * 联盟精选: 精品音频 / 精彩视频 (换一批), 最新音频, 最新视频, 广告
 */
public class UnionAudioHeadView extends LinearLayout {

	@BindView(R.id.sv_choice_audio) StripView sv_choice_better_audio;
	@BindView(R.id.sv_choice_video) StripView sv_choice_better_video;
	@BindView(R.id.sv_choice_latest_audio) StripView sv_choice_latest_audio;
	@BindView(R.id.sv_choice_latest_video) StripView sv_choice_latest_video;
	@BindView(R.id.banner_ad) UnionAdBannerV2 bannerRadio;
	@BindView(R.id.layout_change_audio) FrameLayout layout_change_audio;
	@BindView(R.id.layout_change_video) FrameLayout layout_change_video;
	private final ZjChoiceItemAdapter[] mAdapters = new ZjChoiceItemAdapter[4];
	private static final String[] TYPES = {"audio", "video", "latestAudio", "latestVideo"};
	/**
	 * Batch counters for strips 0 and 1; the two latest strips are only ever loaded at batch 0.
	 */
	private final int[] mBatch = new int[2];

	public UnionAudioHeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		inflate(context, R.layout.union_view_choice_head, this);
		ButterKnife.bind(this);
		StripView[] strips = {sv_choice_better_audio, sv_choice_better_video, sv_choice_latest_audio, sv_choice_latest_video};
		int[] titles = {R.string.zjh_audio, R.string.zjh_video, R.string.zjh_latest_audio, R.string.zjh_latest_video};
		for (int i = 0; i < 4; i++) {
			mAdapters[i] = new ZjChoiceItemAdapter(false);
			strips[i].setTitle(titles[i]);
			strips[i].setAdapter(mAdapters[i], 3);
			// Each strip has its own request, and the replies may arrive in any order.
			load(i, 0);
		}
		bannerRadio.sendAdRequest("union_choice");
	}

	private void load(int i, int batch) {
		ZjV2Api.getUnionList(TYPES[i], batch).subscribe(new SimpleDisposableObserver<List<ZjChoiceItem>>() {
			@Override
			public void onNext(List<ZjChoiceItem> list) {
				mAdapters[i].setNewData(list);
			}
		});
	}

	@OnClick(R.id.layout_change_audio)
	void changeAudio() {
		// Pre-increment requests the next batch: the first tap loads batch 1, the next batch 2,
		// and the counter is never reset.
		load(0, ++mBatch[0]);
	}

	@OnClick(R.id.layout_change_video)
	void changeVideo() {
		load(1, ++mBatch[1]);
	}
}
