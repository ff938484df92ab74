/*
 * Contract between the register screen and its presenter. The view receives its presenter through
 * setPresenter, and the presenter handles code sending, inviter lookup and registration. Results
 * come back through execCountDown, showInviter and registerSuccess.
 */
package com.evmetro.znj.register;

import com.evmetro.lib.base.*;

public interface RegisterContract {

	interface View extends BaseView {
		void setPresenter(Presenter presenter);

		/** 验证码已发送, 开始倒计时 */
		void execCountDown();

		void showInviter(InviteInfo inviteInfo);

		/** 注册并登录成功 */
		void registerSuccess();
	}

	interface Presenter {
		void obtainVerifyCode(String phone);

		void queryInviter(String phone);

		void register(String phone, String verifyCode, int inviterType, String inviterPhone, String password);

		void unSubscribe();
	}
}
