/*
 * Shows an all-areas tag followed by one tag per area, starts with all areas checked, and reports
 * the id of the picked area.
 */
package com.evmetro.znj.locallife.twolevel.widget;

import android.content.*;
import android.util.*;

import com.evmetro.lib.widget.*;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;

import java.util.*;

/** 区域选择: "全部区域" 与各区域, 选中的高亮并回调区域 id (全部为 0) */
public class GoodsListSelectLayout extends TagGroup {

	public interface OnAreaSelectListener {
		void onSelect(int areaId);
	}

	public GoodsListSelectLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAreas(List<Entry> areas, OnAreaSelectListener listener) {
		List<String> names = new ArrayList<>();
		names.add(getContext().getString(R.string.goods_list_all_area));
		for (Entry area : areas) {
			names.add(area.name);
		}
		setTags(names);
		setChecked(0);
		setOnTagClickListener(tag -> {
			int index = names.indexOf(tag);
			setChecked(index);
			// Tag 0 is the added all-areas tag, so area tags are offset by one: tag 2 maps to
			// areas.get(1).id, and tag 0 maps to 0.
			listener.onSelect(index == 0 ? 0 : areas.get(index - 1).id);
		});
	}
}
