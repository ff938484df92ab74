/*
 * Full-screen anchor profile: start copies name, logo, background and intro from a ZjAnchor into
 * intent extras, onCreate shows them, and the close button finishes the page.
 */
package com.evmetro.znj.zjfm.anchor;

import android.content.*;
import android.os.Bundle;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.zjfm.bean.rsp.ZjAnchor;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.*;

/**
 * 主播资料: 头像, 名字, 简介
 */
public class ZjAnchorInfoActivity extends BaseActivity {

	@BindView(R.id.item_fm_image)
	SimpleDraweeView mItemFmImage;
	@BindView(R.id.iv_head_bg)
	SimpleDraweeView iv_head_bg;
	@BindView(R.id.tv_info_title)
	TextView mTvInfoTitle;
	@BindView(R.id.tv_info_des)
	TextView mTvInfoDes;
	@BindView(R.id.iv_close)
	ImageView mIvClose;

	public static void start(Context context, ZjAnchor anchor) {
		// Only these four strings cross, so no other ZjAnchor field is available on this page.
		context.startActivity(new Intent(context, ZjAnchorInfoActivity.class).putExtra("name", anchor.name)
				.putExtra("logo", anchor.logo).putExtra("bg", anchor.bg).putExtra("intro", anchor.intro));
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.zjfm_activity_anchor_info);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// Each value is read from the extra start put in; an extra that was never set comes back
		// null.
		mItemFmImage.setImageURI(intent.getStringExtra("logo"));
		iv_head_bg.setImageURI(intent.getStringExtra("bg"));
		mTvInfoTitle.setText(intent.getStringExtra("name"));
		mTvInfoDes.setText(intent.getStringExtra("intro"));
	}

	@OnClick(R.id.iv_close)
	void clickClose() {
		finish();
	}
}
