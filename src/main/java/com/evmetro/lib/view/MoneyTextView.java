package com.evmetro.lib.view;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

import java.util.*;

/** 金额: ¥12.50 */
public class MoneyTextView extends AppCompatTextView {

	public MoneyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAmount(double amount) {
		setText(String.format(Locale.CHINA, "¥%.2f", amount));
	}
}
