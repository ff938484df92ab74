/*
 * Settings hub. Five rows open their screens directly. The login-password row goes through
 * security verification with the stored phone, and ModifyLoginPasswordActivity is the target.
 * Sign-out clears the login state and closes the screen.
 */
package com.evmetro.znj.mine.settings;

import android.content.*;
import android.os.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.login.*;
import com.evmetro.znj.mine.help.*;
import com.evmetro.znj.mine.settings.bank.ui.*;
import com.evmetro.znj.mine.settings.fingerprint.*;
import com.evmetro.znj.mine.settings.lockpattern.*;
import com.evmetro.znj.mine.settings.paypwd.*;
import com.evmetro.znj.mine.settings.visitor.*;
import com.evmetro.znj.util.*;

/**
 * 设置: 账号与安全各项的入口, 退出登录
 */
public class SettingsActivity extends BaseActivity {

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_settings);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.settings_title);
		// The ids and targets arrays are matched by index, so a new row must be added to both at
		// the same position or a click opens the wrong screen.
		int[] ids = {R.id.settings_fingerprint, R.id.settings_pattern, R.id.settings_visitor, R.id.settings_bank_card, R.id.settings_help};
		Class<?>[] targets = {FingerPrintPasswordActivity.class, LockPatternActivity.class, VisitorListActivity.class,
				MyBankCardActivity.class, HelpCenterActivity.class};
		for (int i = 0; i < ids.length; i++) {
			// The class is copied into a local because the lambda cannot capture the changing loop
			// index.
			Class<?> target = targets[i];
			findViewById(ids[i]).setOnClickListener(v -> startActivity(new Intent(this, target)));
		}
		findViewById(R.id.settings_login_pwd).setOnClickListener(v -> NavigationUtil.toSecurityVerification(this,
				SharedPreferenceManager.instance().getPhone(), "modifyPwd", true, ModifyLoginPasswordActivity.class));
		findViewById(R.id.settings_sign_out).setOnClickListener(v -> {
			// Login data is cleared first, then event 6 is posted, and only then do the toast and
			// the close follow.
			LoginManager.clear();
			EventBusUtil.postEvent(new EventBean<>(6));
			ToastUtil.showShortToast(R.string.settings_signed_out);
			finish();
		});
	}
}
