/*
 * Small working replacement for the njgdmm calendar view library (not served by a registry): the
 * platform's month calendar, from which a date is picked.
 */
package com.njgdmm.lib.calendarview;

import android.content.*;
import android.util.*;
import android.widget.*;

public class MaterialCalendarView extends CalendarView {

	public MaterialCalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
