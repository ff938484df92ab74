/*
 * Shows one tag per Standard, labelled with its name, and on a tag click highlights that tag and
 * hands the matching Standard to the listener.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.content.*;
import android.util.*;

import com.evmetro.lib.widget.*;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;

import java.util.*;

/** 规格选择: 每个规格一个标签, 选中的标签高亮 */
public class GoodsStandardLayout extends TagGroup {

	public interface OnStandardSelectListener {
		void onSelect(Standard standard);
	}

	public GoodsStandardLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setStandards(List<Standard> standards, OnStandardSelectListener listener) {
		List<String> names = new ArrayList<>();
		for (Standard s : standards) {
			names.add(s.name);
		}
		setTags(names);
		setOnTagClickListener(tag -> {
			// names is built in the same order as standards, so the index of the clicked tag text
			// also picks its Standard; for example, the second of three tags gives index 1.
			int index = names.indexOf(tag);
			setChecked(index);
			listener.onSelect(standards.get(index));
		});
	}
}
