/*
 * Panel for the SMS code some orders need. It requests a code for the stored phone number with
 * purpose "pay" and, on confirm, hides itself and hands the code to OrderConfirmActivity.onVCode,
 * which submits again. Closing only hides it and sets no code.
 */
package com.evmetro.znj.locallife.pay;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.util.*;

import butterknife.*;

/**
 * 支付前的短信验证: 获取验证码, 输入后确认
 */
public class VerifyCodeLayout extends LinearLayout {

	@BindView(R.id.dialog_close_imageview)
	ImageView mCloseButton;
	@BindView(R.id.dialog_tips)
	BabushkaText mTips;
	@BindView(R.id.dialog_input_verify_code)
	EditText mInputVCodeEditText;
	@BindView(R.id.dialog_reobtain_verify_code)
	AwesomeTextView mObtainVerifyCode;
	@BindView(R.id.dialog_confirm_button)
	AwesomeTextView mConfirmButton;

	public VerifyCodeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.layout_pay_verify_code, this, true);
		ButterKnife.bind(this);
		mCloseButton.setOnClickListener(v -> setVisibility(GONE));
	}

	@OnClick(R.id.dialog_reobtain_verify_code)
	void onClickObtainVCode() {
		String phone = SharedPreferenceManager.instance().getPhone();
		// The tips switch to the sent message only when the request succeeds.
		LocalLifeApi.call(LocalLifeApi.api().obtainVerifyCode(phone, "pay"), null,
				r -> mTips.setText(getContext().getString(R.string.pay_vcode_sent, phone)));
	}

	@OnClick(R.id.dialog_confirm_button)
	void onConfirmClick() {
		String code = mInputVCodeEditText.getText().toString().trim();
		// Only exactly six characters after trimming pass; anything else shows the hint toast and
		// keeps the panel open.
		if (code.length() != 6) {
			ToastUtil.showShortToast(R.string.pay_vcode_hint);
			return;
		}
		setVisibility(GONE);
		((OrderConfirmActivity) getContext()).onVCode(code);
	}
}
