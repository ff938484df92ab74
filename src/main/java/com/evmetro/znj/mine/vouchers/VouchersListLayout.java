/*
 * A vertical list that turns each usable voucher into a checkbox under one shared goods-name and
 * expiry header. It keeps a select-all icon in step with the boxes. The checkbox listeners,
 * getChosenCodes and the select-all handler all work from the same mCodes list.
 */
package com.evmetro.znj.mine.vouchers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.*;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;

import java.util.*;

import butterknife.*;

/**
 * 可用的消费券码: 商品名, 有效期, 逐个勾选或全选
 */
public class VouchersListLayout extends LinearLayout {

	@BindView(R.id.item_select_coupon_select_all)
	ImageView mCheckBox;
	@BindView(R.id.item_vouchers_goods_name)
	TextView mGoodsName;
	@BindView(R.id.item_vouchers_end_time)
	PlaceHolderTextView mEndTime;

	/**
	 * Holds every checkbox added by setData, in insertion order.
	 */
	private final List<CheckBox> mCodes = new ArrayList<>();

	public VouchersListLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.layout_vouchers_list, this, true);
		ButterKnife.bind(this);
	}

	public void setData(List<VouchersInfo> vouchers) {
		// The LinkedHashSet drops repeated goods names and keeps first-seen order, so names X, Y,
		// X show as "X Y".
		Set<String> names = new LinkedHashSet<>();
		for (VouchersInfo info : vouchers) {
			if (info.getStatus() == 0) {
				names.add(info.getGoodsName());
				// The expiry header is overwritten for each voucher, so the last usable one's end
				// time is what shows.
				mEndTime.setPlaceHolderText(info.getEndTime());
				CheckBox code = new CheckBox(getContext());
				code.setText(info.getCode());
				// The select-all icon is lit only when the checked count equals the box count, so
				// unchecking any one box turns it off.
				code.setOnCheckedChangeListener((v, checked) -> mCheckBox.setSelected(getChosenCodes().size() == mCodes.size()));
				mCodes.add(code);
				addView(code);
			}
		}
		mGoodsName.setText(android.text.TextUtils.join(" ", names));
	}

	public List<String> getChosenCodes() {
		List<String> codes = new ArrayList<>();
		for (CheckBox code : mCodes) {
			if (code.isChecked()) {
				codes.add(code.getText().toString());
			}
		}
		return codes;
	}

	@OnClick(R.id.item_select_coupon_select_all)
	void onCheckedAll() {
		// Flips the icon state and applies it to every box. Each setChecked also fires the
		// listener above, and the final setSelected leaves the icon matching the boxes.
		boolean all = !mCheckBox.isSelected();
		for (CheckBox code : mCodes) {
			code.setChecked(all);
		}
		mCheckBox.setSelected(all);
	}
}
