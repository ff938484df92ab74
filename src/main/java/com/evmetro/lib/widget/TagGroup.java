package com.evmetro.lib.widget;

import android.content.*;
import android.support.design.internal.*;
import android.util.*;
import android.widget.*;

import com.evmetro.znj.R;

import java.util.*;

/** 自动换行的标签组, 点击标签回调其文字 */
public class TagGroup extends FlowLayout {

	public interface OnTagClickListener {
		void onTagClick(String tag);
	}

	private OnTagClickListener mListener;

	public TagGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTagClickListener(OnTagClickListener listener) {
		mListener = listener;
	}

	public void setTags(List<String> tags) {
		removeAllViews();
		for (String tag : tags) {
			TextView tv = new TextView(getContext());
			tv.setText(tag);
			tv.setPadding(24, 12, 24, 12);
			tv.setBackgroundResource(R.color.bg_color_e1e1e1_white);
			tv.setOnClickListener(v -> {
				if (mListener != null) {
					mListener.onTagClick(tag);
				}
			});
			addView(tv, new MarginLayoutParams(-2, -2));
		}
	}

	/** 高亮第 index 个标签 */
	public void setChecked(int index) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setBackgroundResource(i == index ? R.color.theme_color : R.color.bg_color_e1e1e1_white);
		}
	}
}
