/*
 * Loads the detail for the "id" intent extra and fills in the logo, title and description. The
 * close icon finishes the activity.
 */
package com.evmetro.znj.radio.bcastlive.infomation;

import android.os.Bundle;
import android.widget.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.zjfm.bean.rsp.ZjDetail;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.facebook.drawee.view.SimpleDraweeView;
import butterknife.*;

/** 广播频道的介绍 */
public class PostInfoActivity extends BaseActivity<Object> {

	@BindView(R.id.item_fm_image) SimpleDraweeView mItemFmImage;
	@BindView(R.id.tv_info_title) TextView mTvInfoTitle;
	@BindView(R.id.tv_info_des) TextView mTvInfoDes;
	@BindView(R.id.iv_close) ImageView mIvClose;

	@Override
	protected void setContentView() {
		setContentView(R.layout.radio_activity_post_info);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The views stay empty until this request delivers.
		ZjV2Api.getDetail(getIntent().getStringExtra("id")).subscribe(new SimpleDisposableObserver<ZjDetail>() {
			@Override
			public void onNext(ZjDetail d) {
				mItemFmImage.setImageURI(d.logo);
				mTvInfoTitle.setText(d.name);
				mTvInfoDes.setText(d.desc);
			}
		});
	}

	@OnClick(R.id.iv_close)
	void onViewFinishClick() {
		finish();
	}
}
