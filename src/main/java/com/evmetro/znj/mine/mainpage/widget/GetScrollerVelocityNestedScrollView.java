/*
 * A NestedScrollView subclass that only provides the XML constructor and adds no behavior.
 */
package com.evmetro.znj.mine.mainpage.widget;

import android.content.*;
import android.support.v4.widget.*;
import android.util.*;

public class GetScrollerVelocityNestedScrollView extends NestedScrollView {

	public GetScrollerVelocityNestedScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
