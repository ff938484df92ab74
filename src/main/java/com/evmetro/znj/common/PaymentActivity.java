/*
 * Payment password screen: it shows the amount passed in the intent, routes a custom number
 * keyboard into a password view, and as soon as the view reports the entry complete, returns it to
 * the caller as a RESULT_OK extra and closes. The close button ends it without a result.
 */
package com.evmetro.znj.common;

import android.content.*;
import android.inputmethodservice.*;
import android.os.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.settings.widget.*;

import butterknife.*;

/**
 * 输入支付密码: 数字键盘输满 6 位后把密码交回打开它的界面
 */
public class PaymentActivity extends BaseActivity {

	@BindView(R.id.payment_price)
	TextView mPrice;
	@BindView(R.id.payment_password)
	PasswordView mPasswordView;
	@BindView(R.id.custom_keyboard)
	KeyboardView mKeyboardView;
	@BindView(R.id.payment_dialog_box)
	FrameLayout mDialogBox;
	@BindView(R.id.payment_label)
	TextView mPayLabel;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_payment);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPrice.setText(getString(R.string.pay_money, getIntent().getStringExtra("intent_key_amount")));
		mKeyboardView.setKeyboard(new Keyboard(this, R.xml.keyboard_number));
		mKeyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
			@Override
			public void onKey(int primaryCode, int[] keyCodes) {
				// Delete removes the last digit; any other key code is cast to a char and
				// appended, so the keyboard XML must use character codes for its keys.
				if (primaryCode == Keyboard.KEYCODE_DELETE) {
					mPasswordView.delete();
				} else if (mPasswordView.append((char) primaryCode)) {
					// append returning true is taken as the password being full; the caller reads
					// it in onActivityResult under intent_key_pay_pwd.
					setResult(RESULT_OK, new Intent().putExtra("intent_key_pay_pwd", mPasswordView.getPassword()));
					finish();
				}
			}

			@Override
			public void onPress(int primaryCode) {
			}

			@Override
			public void onRelease(int primaryCode) {
			}

			@Override
			public void onText(CharSequence text) {
			}

			@Override
			public void swipeLeft() {
			}

			@Override
			public void swipeRight() {
			}

			@Override
			public void swipeDown() {
			}

			@Override
			public void swipeUp() {
			}
		});
	}

	/**
	 * No result is set here, so the caller receives RESULT_CANCELED.
	 */
	@OnClick(R.id.payment_close)
	void close() {
		finish();
	}
}
