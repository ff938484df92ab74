/*
 * Hosts RegisterFragment directly in the window's content view. The fragment is placed only on
 * first creation; after recreation the fragment manager restores it.
 */
package com.evmetro.znj.register;

import android.os.*;

import com.evmetro.znj.common.*;

/**
 * 注册: 承载 RegisterFragment
 */
public class RegisterActivity extends BaseActivity {

	@Override
	protected void setContentView() {
		// RegisterFragment 直接放在 android.R.id.content
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new RegisterFragment()).commit();
		}
	}
}
