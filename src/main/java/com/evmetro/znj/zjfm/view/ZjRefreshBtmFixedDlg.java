package com.evmetro.znj.zjfm.view;

/**
 * 底部弹出的列表对话框, 固定为屏幕高度的 60%
 */
public abstract class ZjRefreshBtmFixedDlg extends ZjRefreshBtmDlg {

    @Override
    protected int getHeight() {
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.6f);
    }
}
