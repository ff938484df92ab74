/*
 * Small working replacement for org.lucasr.twowayview's TwoWayView: a RecyclerView whose items lie in one horizontal row.
 */
package org.lucasr.twowayview.widget;

import android.content.Context;
import android.support.v7.widget.*;
import android.util.AttributeSet;

public class TwoWayView extends RecyclerView {

  public TwoWayView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
  }
}
