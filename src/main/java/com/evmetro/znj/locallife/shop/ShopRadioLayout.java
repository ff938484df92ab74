/*
 * Builds one radio button per entry of the shop_sorts string array and turns the checked button
 * into the sort key sent to the server.
 */
package com.evmetro.znj.locallife.shop;

import android.content.*;
import android.util.*;
import android.widget.*;

import com.evmetro.znj.R;

/** 店铺商品的排序: 默认 / 销量 / 价格, 选中时回调排序方式 */
public class ShopRadioLayout extends RadioGroup {

	public interface OnSortListener {
		void onSort(String sort);
	}

	private static final String[] SORTS = {"", "sales", "price"};

	public ShopRadioLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		String[] names = context.getResources().getStringArray(R.array.shop_sorts);
		for (int i = 0; i < names.length; i++) {
			RadioButton button = new RadioButton(context);
			// Ids start at 1 so getSort can subtract one to index SORTS.
			button.setId(i + 1);
			button.setText(names[i]);
			addView(button);
		}
		// Checks button 1, the empty default sort; this runs inside the constructor, before any
		// sort listener can be attached.
		check(1);
	}

	public void setOnSortListener(OnSortListener listener) {
		setOnCheckedChangeListener((group, id) -> listener.onSort(getSort()));
	}

	public String getSort() {
		// For example, the second button has id 2 and gives SORTS[1], sales; the string array must
		// not have more entries than SORTS.
		return SORTS[getCheckedRadioButtonId() - 1];
	}
}
