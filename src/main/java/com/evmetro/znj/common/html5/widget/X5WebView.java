/*
 * Platform WebView that turns on JavaScript and sets a plain WebViewClient, so followed links load
 * inside this view rather than in an outside browser.
 */
package com.evmetro.znj.common.html5.widget;

import android.content.*;
import android.util.*;
import android.webkit.*;

public class X5WebView extends WebView {

	public X5WebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new WebViewClient());
	}
}
