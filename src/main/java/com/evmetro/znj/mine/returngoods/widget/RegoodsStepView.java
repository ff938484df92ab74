/*
 * Draws the return steps from the regoods_steps array as one line of text, with the current step
 * in brackets.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

import com.evmetro.znj.R;

/** 退货进度: 申请 > 寄回 > 退款, 当前一步加括号 */
public class RegoodsStepView extends AppCompatTextView {

	public RegoodsStepView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setStep(int step) {
		String[] steps = getResources().getStringArray(R.array.regoods_steps);
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < steps.length; i++) {
			// For steps A, B, C and step 1, the result is "A > [B] > C". A step outside the
			// array's range gives no brackets.
			text.append(i > 0 ? " > " : "").append(i == step ? "[" + steps[i] + "]" : steps[i]);
		}
		setText(text);
	}
}
