/*
 * Binds choice items into one row layout showing image, name and formatted view count. A tap opens
 * the tapped item within the full data list.
 */
package com.evmetro.znj.zjfm.home.adapter;

import com.chad.library.adapter.base.*;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.*;
import com.evmetro.znj.zjfm.bean.rsp.*;
import com.evmetro.znj.zjfm.util.*;
import com.facebook.drawee.view.*;

/**
 * 电台内容列表 (专辑, 节目, 主播, 电台...): 图, 名称, 播放数; 点击打开该项
 */
public class ZjChoiceItemAdapter extends BaseQuickAdapter<ZjChoiceItem, BaseViewHolder> {

	private final boolean mShowRank;

	public ZjChoiceItemAdapter(boolean showRank) {
		super(R.layout.zjfm_item_choice, null);
		mShowRank = showRank;
		setOnItemClickListener((adapter, view, position) -> ZjBridge.openItem(mContext, getData(), position));
	}

	@Override
	protected void convert(BaseViewHolder helper, ZjChoiceItem item) {
		((SimpleDraweeView) helper.getView(R.id.iv_pic)).setImageURI(item.getLogo());
		// With ranks on, the name gets a 1-based prefix, so the row at adapter position 0 reads
		// "1. name".
		helper.setText(R.id.tv_name, mShowRank ? (helper.getAdapterPosition() + 1) + ". " + item.getName() : item.getName());
		helper.setText(R.id.tv_audio_play_num, Utilities.formatPeopleNum(item.getTotal_view()));
	}
}
