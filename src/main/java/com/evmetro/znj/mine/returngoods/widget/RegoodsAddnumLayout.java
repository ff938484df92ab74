/*
 * Return count stepper: the subtract button stops at 1, and the add button stops at the cap from
 * setMax, showing a toast naming the cap.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.*;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.util.ToastUtil;

import butterknife.*;

/** 退货件数: 1 到可退件数之间加减 */
public class RegoodsAddnumLayout extends LinearLayout {

	@BindView(R.id.subtract_btn_tv)
	AwesomeTextView subButton;
	@BindView(R.id.regoods_nums_edittext)
	TextView numsEdit;
	@BindView(R.id.add_btn_tv)
	AwesomeTextView addButtonTv;
	/**
	 * Both start at 1 until setMax is called.
	 */
	private int mNum = 1;
	private int mMax = 1;

	public RegoodsAddnumLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.layout_regoods_addnum, this);
		ButterKnife.bind(this);
	}

	public void setMax(int max) {
		mMax = max;
		// Only lowers the count. A cap of 0, for example, makes the count 0, and add then only
		// shows the toast.
		mNum = Math.min(mNum, max);
		numsEdit.setText(String.valueOf(mNum));
	}

	public int getNum() {
		return mNum;
	}

	@OnClick(R.id.add_btn_tv)
	void add() {
		if (mNum >= mMax) {
			ToastUtil.showShortToast(getContext().getString(R.string.regoods_num_max, mMax));
			return;
		}
		numsEdit.setText(String.valueOf(++mNum));
	}

	@OnClick(R.id.subtract_btn_tv)
	void sub() {
		// Values below 1 are never reached by subtracting.
		if (mNum > 1) {
			numsEdit.setText(String.valueOf(--mNum));
		}
	}
}
