/*
 * Search title bar that inflates its own layout. Cancel finishes the hosting activity, so the
 * context must be an Activity. setOnSearchListener sends the trimmed text to the listener on any
 * editor action, reusing TagGroup's tag-click callback as a plain keyword callback. setType
 * replaces the type label's text.
 */
package com.evmetro.znj.search.widget;

import android.app.*;
import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.*;
import com.evmetro.znj.R;

/**
 * 搜索标题栏: 搜索类型 (search_home_type_tv), 关键字输入框 (键盘的搜索键开始搜索), 取消
 */
public class ResultHomeTitleLayout extends LinearLayout {

	private final EditText mEdit;

	public ResultHomeTitleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.layout_search_title, this, true);
		mEdit = findViewById(R.id.search_home_edit);
		findViewById(R.id.search_home_cancel).setOnClickListener(v -> ((Activity) context).finish());
	}

	public void setOnSearchListener(TagGroup.OnTagClickListener listener) {
		mEdit.setOnEditorActionListener((v, actionId, event) -> {
			listener.onTagClick(mEdit.getText().toString().trim());
			return true;
		});
	}

	public void setType(int resId) {
		((TextView) findViewById(R.id.search_home_type_tv)).setText(resId);
	}
}
