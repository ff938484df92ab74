/*
 * Binds comment items to the zjfm_item_msg_cmt row, showing name, text and time. The delete button
 * is visible only when the item reports it is the user's own. Taps on delete are reported through
 * the ClickMore callback with the tv_del id and the holder's adapter position.
 */
package com.evmetro.znj.zjfm.radio.adapter;

import com.chad.library.adapter.base.*;
import com.evmetro.lib.utils.*;
import com.evmetro.znj.R;
import com.evmetro.znj.news.model.*;
import com.evmetro.znj.zjfm.radio.*;

/**
 * 互动评论列表: 昵称, 内容, 时间; 自己的评论可删除
 */
public class ZjMsgCmtsAdapter<T extends NewsCommentItem> extends BaseQuickAdapter<T, BaseViewHolder> {

	private ClickMore mMoreCallback;
	private boolean mShowRelyOpt = true;
	private boolean mShowHeadLevel = true;

	public ZjMsgCmtsAdapter() {
		super(R.layout.zjfm_item_msg_cmt);
	}

	@Override
	protected void convert(BaseViewHolder helper, T item) {
		// A null content becomes an empty string first, so an image-only comment still shows the
		// picture-count suffix appended below.
		String content = item.getContent() == null ? "" : item.getContent();
		if (!ListUtils.isEmpty(item.getImgs())) {
			content += mContext.getString(R.string.zjfm_cmt_pics, item.getImgs().size());
		}
		helper.setText(R.id.tv_name, item.getUserName())
				.setText(R.id.tv_content, content)
				.setText(R.id.tv_time, item.getCreateTime());
		helper.getView(R.id.tv_del).setVisibility(item.isOwn() ? android.view.View.VISIBLE : android.view.View.GONE);
		helper.getView(R.id.tv_del).setOnClickListener(v -> {
			if (mMoreCallback != null) {
				// The position is read at click time, so it reflects rows inserted or removed
				// since binding.
				mMoreCallback.callback(R.id.tv_del, helper.getAdapterPosition());
			}
		});
	}

	public void setMoreCallback(ClickMore callback) {
		mMoreCallback = callback;
	}

	/** 是否显示回复按钮 (直播评论不可回复) */
	public void setShowRelyOpt(boolean show) {
		mShowRelyOpt = show;
	}

	/** 是否显示用户等级 */
	public void setShowHeadLevel(boolean show) {
		mShowHeadLevel = show;
	}
}
