/*
 * Stand-in for the Baidu map SDK's MapView (a map renderer, not served by any registry): a plain
 * view in the map's place so that the screens holding it run; navigation goes to a map app by intent.
 */
package com.baidu.mapapi.map;

import android.content.*;
import android.util.*;
import android.view.*;

public class MapView extends View {

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
