/*
 * Contract between a verification-code screen and its presenter. The presenter sends and checks
 * codes in several parameter forms. The view gets one callback after a code is sent and another
 * after a check succeeds.
 */
package com.evmetro.znj.mine.settings.vcode;

import com.evmetro.lib.base.*;

public interface VerifyCodeContract {

	interface View extends BaseView {
		void onCheckVerfiyCodeSuccess();

		void onSendVerifyCodeCallback();
	}

	interface Presenter {
		void obtainVerifyCode(String phone, String type);

		void obtainVerifyCode(String phone, String type, int appType);

		void checkVerifyCode(String phone, String code);

		void checkVerifyCode(String phone, String code, String type);

		void checkVerifyCode2UnRegister(String phone, String code, String type);
	}
}
