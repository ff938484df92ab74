/*
 * Plain stand-in for the JiGuang analytics wrapper (not served): events are only logged.
 */
package com.njgdmm.lib.janalytics;

import android.content.*;
import android.util.*;

public class JAnalyticsManager {

	public static void onEvent(Context context, String eventId) {
		Log.i("JAnalytics", "event " + eventId);
	}
}
