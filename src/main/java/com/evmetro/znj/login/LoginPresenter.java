/*
 * Presenter shared by the login screens: it reports to the main view and, once set, to a phone-SMS
 * view and an illegal-phone view, each handed this presenter back through setPresenter. Each
 * request is built by LoginManager or the API service, passed through transformerRetryWhen with a
 * view, and registered with addSubscribe so the base presenter can dispose it. Results are
 * reported back through the views, such as showLoginSuccess after a login.
 */
package com.evmetro.znj.login;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.entity.UserStateInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

public class LoginPresenter extends VerifyCodePresenter implements LoginContract.Presenter {

  private LoginContract.View mView;
  /**
   * Null until setPhoneSmsView runs; obtainVerifyCodeBySmsLogin calls it with no null check, so
   * that setter must come first.
   */
  private LoginContract.PhoneSmsView mPhoneSmsView;
  /**
   * May stay null; obtainVerifyCode checks it before use.
   */
  private LoginContract.IllegalPhoneView mIllegalPhoneView;


  public LoginPresenter(LoginContract.View view) {
    mView = view;
  }

  public void setPhoneSmsView(LoginContract.PhoneSmsView phoneSmsView) {
    mPhoneSmsView = phoneSmsView;
    mPhoneSmsView.setPresenter(this);
  }

  public void setIllegalPhoneView(LoginContract.IllegalPhoneView illegalPhoneView) {
    mIllegalPhoneView = illegalPhoneView;
    mIllegalPhoneView.setPresenter(this);
  }

  @Override
  public void getUserInfo() {
    // Turns cookie attaching on before fetching the user, as a completed login response does in
    // LoginManager.
    LoginManager.setNeedAttachCookie(true);
    SimpleDisposableObserver<UserInfo> subscribe = LoginManager.getUserInfoFromServer()
        .compose(RxUtil.transformerRetryWhen(mView))
        .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
          @Override
          public void onNext(UserInfo userInfo) {
            mView.showLoginSuccess();
          }
        });
    addSubscribe(subscribe);
  }

  @Override
  public void obtainVerifyCode(String phone, String type) {
    addSubscribe(super.obtainVCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, type, mView).subscribeWith(new SimpleDisposableObserver<Boolean>() {
      @Override
      public void onNext(Boolean aBoolean) {
        // Only a "login" code request reaches the illegal-phone view; other types finish with no
        // view call here.
        if ("login".equals(type) && mIllegalPhoneView != null) {
          mIllegalPhoneView.sendVerifyCodeSuccess();
        }
      }
    }));
  }

  @Override
  public void obtainVerifyCodeBySmsLogin(String phone, String type) {
    // Calls obtainVerifyCode2 directly with 30 as the extra argument, then tells the SMS view
    // whether the number belongs to a new user.
    addSubscribe(RetrofitManager.getInstance().getApiService()
            .obtainVerifyCode2(Constants.Url.OBTAIN_VERIFY_CODE, phone, type,30)
            .map(RxUtil.transformerJson())
            .compose(RxUtil.transformerRetryWhen(mPhoneSmsView))
            .subscribeWith(new SimpleDisposableObserver<UserStateInfo>() {
              @Override
              public void onNext(UserStateInfo userStateInfo) {
                mPhoneSmsView.showNewUser(userStateInfo.isNewUser());
              }
            }));
  }

  @Override
  public void submitLoginRequest(String phone, String password) {
    addSubscribe(LoginManager.getUserInfo(phone, password).compose(RxUtil.transformerRetryWhen(mView))
            .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
              @Override
              public void onNext(UserInfo loginInfo) {
                mView.showLoginSuccess();
              }

              @Override
              public void onError(Throwable e) {
                // ApiExceptions with other codes and all other errors fall through to the default
                // handling in SimpleDisposableObserver.
                if (e instanceof ApiException) {
                  ApiException exception = (ApiException) e;
                  // 2017: the phone number is bound to several accounts
                  if (2017 == exception.getCode()) {
                    mView.onFailureForLoginMultipleAccounts();
                    return;
                  }
                }
                super.onError(e);
              }
            }));
  }

  @Override
  public void submitLoginRequest(String phone, String pwd, String invitationCode) {
    addSubscribe(LoginManager.getUserInfo(phone, pwd, invitationCode).compose(RxUtil.transformerRetryWhen(mView))
            .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
              @Override
              public void onNext(UserInfo loginInfo) {
                mView.showLoginSuccess();
              }
            }));
  }

  @Override
  public void submitLoginRequest2(String phone, String password, String verifyCode) {
    // The code is checked first, and the password login runs only after that check emits; a
    // failure in either step means showLoginSuccess is not called.
    addSubscribe(super.checkVCode(Constants.Url.CHECK_VERIFY_CODE,phone, verifyCode, "login")
        .flatMap(aVoid -> LoginManager.getUserInfo(phone, password))
        .compose(RxUtil.transformerRetryWhen(mView))
        .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
          @Override
          public void onNext(UserInfo loginInfo) {
            mView.showLoginSuccess();
          }
        }));
  }
}
