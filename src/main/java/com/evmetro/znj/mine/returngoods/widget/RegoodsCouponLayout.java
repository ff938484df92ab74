/*
 * Shows one checkbox per coupon code with its status text. Only boxes for status 0, or status 3
 * when canExpireback is 1, can be checked, and only those are tracked for select-all and for the
 * selected-code list. Any checked change calls the listener.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.*;
import android.util.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.returngoods.bean.*;
import com.evmetro.znj.mine.vouchers.*;

import java.util.*;

/** 可退的消费码: 每个一个勾选框; 未使用的 (过期可退时加上已过期的) 才能选 */
public class RegoodsCouponLayout extends LinearLayout {

	public interface CouponSelectChange {
		void selectChange();
	}

	/**
	 * Enabled boxes only, in display order.
	 */
	private final List<CheckBox> mBoxes = new ArrayList<>();
	private CouponSelectChange mListener;

	public RegoodsCouponLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/**
	 * Adds to whatever is already shown; earlier boxes are not removed.
	 */
	public void showContent(List<VouchersInfo> list, int canExpireback) {
		String[] states = getResources().getStringArray(R.array.voucher_status);
		for (VouchersInfo info : list) {
			CheckBox box = new CheckBox(getContext());
			box.setText(info.getCode() + "  " + states[info.getStatus()]);
			box.setTag(info.getCode());
			// && binds before ||, so status 0 is always enabled and status 3 only when
			// canExpireback is 1.
			box.setEnabled(info.getStatus() == 0 || info.getStatus() == 3 && canExpireback == 1);
			// Calls the listener on every change, including each one made through allSelect.
			box.setOnCheckedChangeListener((v, checked) -> {
				if (mListener != null) {
					mListener.selectChange();
				}
			});
			addView(box);
			if (box.isEnabled()) {
				mBoxes.add(box);
			}
		}
	}

	public void setSelectChange(CouponSelectChange listener) {
		mListener = listener;
	}

	public boolean isAllSelect() {
		// True only when at least one box can be checked and every one of them is checked. For
		// example, 3 enabled boxes with 3 checked gives true.
		return !mBoxes.isEmpty() && getConsumerCouponList() != null && getConsumerCouponList().getNum() == mBoxes.size();
	}

	public void allSelect(boolean select) {
		// Checks or clears only the enabled boxes.
		for (CheckBox box : mBoxes) {
			box.setChecked(select);
		}
	}

	/** 选中的消费码, 一个也没选时为 null */
	public CouponSelectedItem getConsumerCouponList() {
		List<String> codes = new ArrayList<>();
		for (CheckBox box : mBoxes) {
			if (box.isChecked()) {
				codes.add((String) box.getTag());
			}
		}
		// Returns null instead of an empty item, so callers must check for null.
		return codes.isEmpty() ? null : new CouponSelectedItem(codes);
	}
}
