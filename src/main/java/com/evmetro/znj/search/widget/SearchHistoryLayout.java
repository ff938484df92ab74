/*
 * Keeps search history per key in the "search_history" preferences as one newline-joined string,
 * newest first and capped at ten, and shows it as tags. The view hides itself when the list is
 * empty. init must run before add or the clear button, because save needs the preferences and key
 * that init sets.
 */
package com.evmetro.znj.search.widget;

import android.content.*;
import android.text.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.*;
import com.evmetro.znj.R;

import java.util.*;

/**
 * 搜索历史: 保存在本地 (最近的在前, 最多 10 条), 点击再次搜索, "清空" 删除全部
 */
public class SearchHistoryLayout extends LinearLayout {

	private final TagGroup mTags;
	private final List<String> mHistory = new ArrayList<>();
	private SharedPreferences mPrefs;
	private String mKey;

	public SearchHistoryLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.layout_search_history, this, true);
		mTags = findViewById(R.id.search_his_tags);
		findViewById(R.id.search_his_delete).setOnClickListener(v -> {
			mHistory.clear();
			save();
		});
	}

	/** key 区分不同搜索页的历史 */
	public void init(String key, TagGroup.OnTagClickListener listener) {
		mKey = key;
		mPrefs = getContext().getSharedPreferences("search_history", Context.MODE_PRIVATE);
		String saved = mPrefs.getString(key, "");
		if (!saved.isEmpty()) {
			// The stored string is split on the same newline separator that save joins with.
			mHistory.addAll(Arrays.asList(saved.split("\n")));
		}
		mTags.setOnTagClickListener(listener);
		// Saving right after loading draws the tags and sets the visibility for the loaded list.
		save();
	}

	public void add(String keyword) {
		mHistory.remove(keyword);
		mHistory.add(0, keyword);
		// Removing the keyword first moves a repeat to the front instead of duplicating it. E.g.
		// with 10 entries a new keyword makes 11, and the oldest, now at index 10, is dropped.
		while (mHistory.size() > 10) {
			mHistory.remove(10);
		}
		save();
	}

	private void save() {
		mPrefs.edit().putString(mKey, TextUtils.join("\n", mHistory)).apply();
		mTags.setTags(mHistory);
		setVisibility(mHistory.isEmpty() ? GONE : VISIBLE);
	}
}
