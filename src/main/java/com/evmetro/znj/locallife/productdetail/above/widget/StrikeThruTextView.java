/*
 * Draws its money amount struck through by adding the strike-through flag to the paint's existing
 * flags in the constructor.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.*;
import android.graphics.*;
import android.util.*;

import com.evmetro.lib.view.*;

/** 划掉的原价 */
public class StrikeThruTextView extends MoneyTextView {

	public StrikeThruTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
	}
}
