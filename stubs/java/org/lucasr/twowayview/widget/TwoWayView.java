/*
 * Small working replacement for org.lucasr.twowayview's TwoWayView: a RecyclerView whose items lie in one horizontal row.
 */
package org.lucasr.twowayview.widget;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

public class TwoWayView extends RecyclerView {

	public TwoWayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
	}
}
