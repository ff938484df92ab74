/*
 * Runs the radio search screen. Hot words come from ZjV2Api.getHotWords, and history is kept in a
 * private SharedPreferences file as one newline-separated string. Tag taps, the search-all row and
 * the keyboard action all go through search. search trims and checks the keyword, moves it to the
 * front of the history and saves it. It then opens ZjSearchAfterActivity, whose result decides
 * whether to close this screen, clear the field or do nothing.
 */
package com.evmetro.znj.zjfm.search;

import android.content.*;
import android.os.*;
import android.support.constraint.*;
import android.text.*;
import android.view.*;
import android.view.inputmethod.*;
import android.widget.*;

import com.evmetro.lib.widget.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.net_v2.*;

import java.util.*;

import butterknife.*;

/**
 * 电台搜索: 热门搜索, 搜索历史 (可清空), 输入关键词后搜索
 */
public class ZjSerachActivity extends BaseActivity {

	/**
	 * When a new search is saved, entries beyond this count are dropped from the end, which holds
	 * the oldest ones.
	 */
	private static final int MAX_HISTORY = 10;

	@BindView(R.id.search_home_tag_group)
	TagGroup mSearchShopTg;
	@BindView(R.id.search_history_tag_group)
	TagGroup mSearchHistoryTag;
	@BindView(R.id.v_search_bg)
	View mSearchBg;
	@BindView(R.id.et_search_edit)
	EditText mSearchEdit;
	@BindView(R.id.id_group)
	Group mIdGroup;
	@BindView(R.id.id_group_hot)
	Group mIdGroupHot;
	@BindView(R.id.id_group_history)
	Group mIdGroupHistory;
	@BindView(R.id.iv_search_close)
	ImageView mSearchClose;
	@BindView(R.id.tv_all)
	TextView mTvAll;
	@BindView(R.id.v_album_bg)
	View mAlbumBg;
	@BindView(R.id.tv_search_cancel)
	TextView mTvSearchCancel;
	private SharedPreferences mPrefs;

	@Override
	protected void setContentView() {
		setContentView(R.layout.zjfm_activity_search);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPrefs = getSharedPreferences("zjfm_search", MODE_PRIVATE);
		// Hot and history tags share one handler, so tapping either records it in history as a new
		// search.
		mSearchShopTg.setOnTagClickListener(this::search);
		mSearchHistoryTag.setOnTagClickListener(this::search);
		mTvSearchCancel.setOnClickListener(v -> finish());
		mSearchClose.setOnClickListener(v -> mSearchEdit.setText(""));
		mTvAll.setOnClickListener(v -> search(mSearchEdit.getText().toString()));
		mSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
			search(mSearchEdit.getText().toString());
			// search runs for any editor action, but the event counts as handled only for
			// IME_ACTION_SEARCH.
			return actionId == EditorInfo.IME_ACTION_SEARCH;
		});
		mSearchEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Visibility follows the trimmed text, so a field of only spaces keeps the
				// search-all group and clear button hidden.
				boolean typing = s.toString().trim().length() > 0;
				mTvAll.setText(getString(R.string.zjh_search_all, s.toString().trim()));
				mIdGroup.setVisibility(typing ? View.VISIBLE : View.GONE);
				mSearchClose.setVisibility(typing ? View.VISIBLE : View.GONE);
			}
		});
		showHistory();
		ZjV2Api.getHotWords().subscribe(new SimpleDisposableObserver<List<String>>() {
			@Override
			public void onNext(List<String> words) {
				mSearchShopTg.setTags(words);
				mIdGroupHot.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
			}
		});
	}

	private List<String> history() {
		String saved = mPrefs.getString("history", "");
		// A missing or empty value yields an empty list. The split result is copied into an
		// ArrayList so callers can add and remove entries.
		return saved.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(saved.split("\n")));
	}

	private void showHistory() {
		List<String> history = history();
		mSearchHistoryTag.setTags(history);
		mIdGroupHistory.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
	}

	private void search(String keyword) {
		keyword = keyword.trim();
		// A blank keyword only shows a toast; nothing is saved and no results screen opens.
		if (TextUtils.isEmpty(keyword)) {
			ToastUtil.showShortToast(R.string.zjh_input_keyword);
			return;
		}
		List<String> history = history();
		// Removing first keeps entries unique, so searching an existing word moves it to the front
		// instead of duplicating it.
		history.remove(keyword);
		history.add(0, keyword);
		// Example: with ten saved words and a new one, the list grows to eleven and subList keeps
		// the first ten, dropping the oldest.
		mPrefs.edit().putString("history", TextUtils.join("\n", history.subList(0, Math.min(MAX_HISTORY, history.size())))).apply();
		showHistory();
		// The field is set to the trimmed keyword, so it still shows the search when the results
		// screen returns with a plain back.
		mSearchEdit.setText(keyword);
		startActivityForResult(new Intent(this, ZjSearchAfterActivity.class).putExtra("keyword", keyword), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_OK comes from the results screen's back icon and closes this screen too.
		// RESULT_FIRST_USER empties the field, which also hides the clear button through the text
		// watcher. Any other result leaves the field as it is.
		if (resultCode == RESULT_OK) {
			finish();
		} else if (resultCode == RESULT_FIRST_USER) {
			mSearchEdit.setText("");
		}
	}

	@OnClick(R.id.search_history_clear_iv)
	void clickClearHistory() {
		// Once the key is removed, history reads an empty string and showHistory hides the history
		// group.
		mPrefs.edit().remove("history").apply();
		showHistory();
	}
}
