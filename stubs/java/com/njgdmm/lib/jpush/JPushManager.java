/*
 * Stand-in for the push service wrapper's manager (JPush, not served): the push channel is absent,
 * so the alias that would route a user's pushes is only logged.
 */
package com.njgdmm.lib.jpush;

import android.content.*;
import android.util.*;

public class JPushManager {

	public static void setAlias(Context context, String alias) {
		Log.i("JPushManager", "alias set: " + alias);
	}

	public static void deleteAlias(Context context) {
		Log.i("JPushManager", "alias deleted");
	}
}
