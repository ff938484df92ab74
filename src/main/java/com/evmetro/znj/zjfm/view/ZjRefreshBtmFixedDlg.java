/*
 * Fixes the dialog at three fifths of the screen height: 1920 px gives 1152 px.
 */
package com.evmetro.znj.zjfm.view;

/**
 * 底部固定高度 (屏幕的 3/5) 的对话框, 内容为可下拉刷新的列表
 */
public abstract class ZjRefreshBtmFixedDlg extends ZjRefreshBtmDlg {

	@Override
	protected int getHeight() {
		return getResources().getDisplayMetrics().heightPixels * 3 / 5;
	}
}
