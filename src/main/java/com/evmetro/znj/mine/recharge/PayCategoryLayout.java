/*
 * Builds one radio button per payment method, keeps each PaymentInfo in its button's tag, and
 * checks the first button. getPaymentId reads the tag of the checked button.
 */
package com.evmetro.znj.mine.recharge;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import java.util.*;

/** 支付方式的单选列表, 默认选中第一个 */
public class PayCategoryLayout extends RadioGroup {

	public PayCategoryLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setData(List<PaymentInfo> paymentInfos) {
		removeAllViews();
		for (PaymentInfo info : paymentInfos) {
			RadioButton button = new RadioButton(getContext());
			// RadioGroup.check and getCheckedRadioButtonId work by view id, so each button needs
			// its own id.
			button.setId(View.generateViewId());
			button.setText(info.getName());
			button.setTag(info);
			addView(button, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}
		// An empty list leaves nothing checked, and getPaymentId then returns -1.
		if (getChildCount() > 0) {
			check(getChildAt(0).getId());
		}
	}

	/** 选中的支付方式的 id, 没有时为 -1 */
	public int getPaymentId() {
		View checked = findViewById(getCheckedRadioButtonId());
		return checked == null ? -1 : ((PaymentInfo) checked.getTag()).getPaymentId();
	}
}
