/*
 * Defines the calls between RetrievePasswordActivity and its presenter: sending a code, checking
 * it, and the three replies.
 */
package com.evmetro.znj.login.retrieve;

import com.evmetro.lib.base.*;

public interface RetrievePwdContract {

	interface View extends BaseView {
		void obtainVerifyCodeSuccessCallback();

		void obtainVerifyCodeErrorCallback();

		/** 验证码校验通过 */
		void checkVerifyCodeCallback();
	}

	interface Presenter {
		void obtainVerifyCode(String phone);

		void checkVerifyCode(String phone, String code);
	}
}
