/*
 * Defines the calls between LoginPresenter and the login screens. The activity uses View, the SMS
 * fragment uses PhoneSmsView and the multiple-accounts fragment uses IllegalPhoneView, and each
 * fragment receives the presenter through setPresenter.
 */
package com.evmetro.znj.login;

import com.evmetro.lib.base.*;

public interface LoginContract {

	interface View extends BaseView {
		void showLoginSuccess();

		/** 手机号绑定了多个账号 (2017): 需验证手机号后再登录 */
		void onFailureForLoginMultipleAccounts();
	}

	interface PhoneSmsView extends BaseView {
		void setPresenter(Presenter presenter);

		void showNewUser(boolean isNewUser);
	}

	interface IllegalPhoneView extends BaseView {
		void setPresenter(Presenter presenter);

		void sendVerifyCodeSuccess();
	}

	interface Presenter {
		void getUserInfo();

		void obtainVerifyCode(String phone, String type);

		void obtainVerifyCodeBySmsLogin(String phone, String type);

		void submitLoginRequest(String phone, String password);

		/**
		 * The SMS screen calls this with the code as pwd and a null invitationCode.
		 */
		void submitLoginRequest(String phone, String pwd, String invitationCode);

		/**
		 * Used after a multiple-accounts failure; it adds the SMS code to the original
		 * credentials.
		 */
		void submitLoginRequest2(String phone, String password, String verifyCode);
	}
}
