/*
 * Small working replacement for the TextBannerView library (com.superluo.textbannerlibrary, not
 * served by a registry): lines of text that take turns every few seconds; a click reports the line
 * shown.
 */
package com.superluo.textbannerlibrary;

import android.content.*;
import android.util.*;
import android.widget.*;

import com.superluo.textbannerlibrary.interfaces.*;

import java.util.*;

public class TextBannerView extends ViewFlipper {

	private ITextBannerItemClickListener mListener;

	public TextBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFlipInterval(3000);
		setOnClickListener(v -> {
			if (mListener != null && getChildCount() > 0) {
				int i = getDisplayedChild();
				mListener.onItemClick(((TextView) getChildAt(i)).getText().toString(), i);
			}
		});
	}

	public void setDatas(List<String> datas) {
		stopFlipping();
		removeAllViews();
		for (String data : datas) {
			TextView tv = new TextView(getContext());
			tv.setText(data);
			tv.setSingleLine();
			addView(tv);
		}
		if (datas.size() > 1) {
			startFlipping();
		}
	}

	public void setItemOnClickListener(ITextBannerItemClickListener listener) {
		mListener = listener;
	}
}
