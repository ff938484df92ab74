/*
 * Adds nothing to ToolbarActionbar and only gives the sign-in home its own title bar type for
 * layouts.
 */
package com.evmetro.znj.locallife.sign;

import android.content.*;
import android.util.*;

import com.evmetro.znj.common.*;

/**
 * 签到首页的标题栏
 */
public class SignTitleLayout extends ToolbarActionbar {

	public SignTitleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
