package com.evmetro.znj.zjfm.view;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 底部固定高度 (屏幕的 3/5) 的对话框, 内容为可下拉刷新的列表
 */
public abstract class ZjRefreshBtmFixedDlg extends DialogFragment {

    protected PullToRefreshRecyclerView mPullToRefresh;
    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels * 3 / 5);
        }
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
