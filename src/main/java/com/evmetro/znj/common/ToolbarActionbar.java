package com.evmetro.znj.common;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * 标题栏: 返回 (toolbar_left), 关闭 (toolbar_close), 标题 (toolbar_title), 右侧按钮 (toolbar_right)
 */
public class ToolbarActionbar extends LinearLayout {

    private final TextView mTitle;

    public ToolbarActionbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_toolbar_actionbar, this, true);
        mTitle = findViewById(R.id.toolbar_title);
        findViewById(R.id.toolbar_left).setOnClickListener(v -> {
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        });
    }

    public void setTitle(int resId) {
        mTitle.setText(resId);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }
}
