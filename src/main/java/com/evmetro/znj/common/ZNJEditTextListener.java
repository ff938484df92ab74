/*
 * One watcher instance is attached to every given field; after any of them changes, it checks all
 * fields and calls the callback twice, first with the list, then with whether every field holds
 * non-blank text.
 */
package com.evmetro.znj.common;

import android.text.*;
import android.widget.*;

import java.util.*;

/**
 * 监听一组输入框: 任一内容变化时回调, 并告知是否全部已填写
 */
public class ZNJEditTextListener implements TextWatcher {

	public interface ZNJWatcher {
		void onEditTextInput(List<EditText> list);

		void onTextChanged(List<EditText> list, boolean allNoEmpty);
	}

	private final ZNJWatcher mWatcher;
	private final List<EditText> mList;

	public ZNJEditTextListener(ZNJWatcher watcher, EditText... editTexts) {
		mWatcher = watcher;
		// Fixed-size list backed by the passed array, in the order given.
		mList = Arrays.asList(editTexts);
		for (EditText editText : editTexts) {
			editText.addTextChangedListener(this);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		boolean allNoEmpty = true;
		for (EditText editText : mList) {
			// &= keeps checking every field; trim makes spaces-only text count as empty, so fields
			// holding a and three spaces give false.
			allNoEmpty &= editText.getText().toString().trim().length() > 0;
		}
		mWatcher.onEditTextInput(mList);
		mWatcher.onTextChanged(mList, allNoEmpty);
	}
}
