/*
 * Page where an anchor writes a dynamic: text, pictures picked one at a time and shown in a
 * three-column grid, an optional video with a play/pause preview, and a privacy toggle. Picks go
 * out through ACTION_GET_CONTENT and come back in onActivityResult, told apart by request code;
 * publish sends everything to ZjV2Api behind a loading indicator and closes the page on success.
 */
package com.evmetro.znj.zjfm.anchor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.*;
import android.text.TextUtils;
import android.view.View;
import android.widget.*;

import com.chad.library.adapter.base.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.*;

/**
 * 主播发布动态: 文字, 图片, 一段视频, 仅自己可见
 */
public class ZjPubDynamicActivity extends BaseActivity {

	/**
	 * Request codes tell the two picker results apart in onActivityResult.
	 */
	private static final int REQUEST_PIC = 1;
	private static final int REQUEST_VIDEO = 2;

	@BindView(R.id.et_content)
	EditText etContent;
	@BindView(R.id.rv_content)
	RecyclerView rvContent;
	@BindView(R.id.iv_privacy)
	ImageView ivPrivacy;
	@BindView(R.id.layout_video)
	FrameLayout layoutVideo;
	@BindView(R.id.video_thumb)
	SimpleDraweeView videoThumb;
	@BindView(R.id.video_view)
	VideoView ijkVideoView;
	@BindView(R.id.iv_play)
	ImageView ivPlay;
	/**
	 * Each item is a content URI string shown in the item layout's iv_pic image.
	 */
	private final BaseQuickAdapter<String, BaseViewHolder> mPics = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.zjfm_item_choice) {
		@Override
		protected void convert(BaseViewHolder helper, String item) {
			((SimpleDraweeView) helper.getView(R.id.iv_pic)).setImageURI(item);
		}
	};
	/**
	 * An empty string means no video; each video pick replaces the previous one.
	 */
	private String mVideo = "";

	@Override
	protected void setContentView() {
		setContentView(R.layout.zjfm_activity_pub_dynamic);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rvContent.setLayoutManager(new GridLayoutManager(this, 3));
		rvContent.setAdapter(mPics);
		findViewById(R.id.tv_add_pic).setOnClickListener(v -> pick("image/*", REQUEST_PIC));
		findViewById(R.id.tv_add_video).setOnClickListener(v -> pick("video/*", REQUEST_VIDEO));
		findViewById(R.id.tv_publish).setOnClickListener(v -> publish());
	}

	private void pick(String type, int requestCode) {
		startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(type), requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or empty picks are ignored.
		if (resultCode != RESULT_OK || data == null || data.getData() == null) {
			return;
		}
		Uri uri = data.getData();
		if (requestCode == REQUEST_PIC) {
			// Each picture result adds one grid item at the end.
			mPics.addData(java.util.Collections.singletonList(uri.toString()));
		} else if (requestCode == REQUEST_VIDEO) {
			mVideo = uri.toString();
			layoutVideo.setVisibility(View.VISIBLE);
			videoThumb.setImageURI(uri);
			ijkVideoView.setVideoURI(uri);
		}
	}

	private void publish() {
		String content = etContent.getText().toString().trim();
		// Text is required even when pictures or a video are attached; whitespace alone counts as
		// empty after trim.
		if (TextUtils.isEmpty(content)) {
			ToastUtil.showShortToast(R.string.zjh_input_dynamic);
			return;
		}
		// Pictures go as one comma-joined string, so two picks give "uriA,uriB"; privacy is 1 when
		// the toggle is selected, else 0.
		ZjV2Api.publishDynamic(content, TextUtils.join(",", mPics.getData()), mVideo, ivPrivacy.isSelected() ? 1 : 0)
				.compose(RxUtil.applyLoadingIndicator(this))
				.subscribe(new SimpleDisposableObserver<Boolean>() {
					@Override
					public void onNext(Boolean ok) {
						ToastUtil.showShortToast(R.string.zjh_publish_success);
						finish();
					}
				});
	}

	/** 仅自己可见 */
	@OnClick(R.id.iv_privacy)
	void onViewClicked() {
		// The selected state is the only record of the privacy choice, and publish reads it.
		ivPrivacy.setSelected(!ivPrivacy.isSelected());
	}

	@OnClick(R.id.video_view)
	void clickVideoView() {
		if (ijkVideoView.isPlaying()) {
			ijkVideoView.pause();
		} else {
			// The thumbnail is hidden on first play and stays hidden after pausing.
			videoThumb.setVisibility(View.GONE);
			ijkVideoView.start();
		}
		// Checked after the toggle, so the play icon shows whenever the video is not playing.
		ivPlay.setVisibility(ijkVideoView.isPlaying() ? View.GONE : View.VISIBLE);
	}
}
