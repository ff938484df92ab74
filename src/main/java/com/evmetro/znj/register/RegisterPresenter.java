/*
 * Drives the registration screen. Each public action builds an RxJava chain of network calls,
 * unwraps the JSON replies through RxUtil helpers, switches threads, and passes only the success
 * value to the view through a SimpleDisposableObserver. Every chain is handed to addSubscribe from
 * RxPresenter. The constructor registers itself with the view through setPresenter, so the view
 * must already exist. Sending a code and registering each run their requests in sequence, and a
 * later request starts only after the earlier one emits.
 */
package com.evmetro.znj.register;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter extends RxPresenter implements RegisterContract.Presenter {
    private RegisterContract.View mRegisterView;
    /**
     * Taken once from the RetrofitManager singleton and used for the inviter lookup and the
     * register call. The code-sending and code-checking requests use getApiService instead.
     */
    private final UserService mApiService;

    public RegisterPresenter(RegisterContract.View registerView) {
        this.mRegisterView = registerView;
        mApiService = RetrofitManager.getInstance().getUserService();
        // Hands this presenter to the view while construction is still under way.
        registerView.setPresenter(this);
    }

    @Override
    public void getData() {

    }

    /**
     * Sends the code request for phone, then queries whether an inviter is tied to the same phone.
     * The Boolean from transformerBaseJson is not inspected, so any emitted value moves on to the
     * lookup. The countdown starts only in onNext, after both requests have emitted, so a lookup
     * that yields nothing also means no countdown.
     */
    @Override
    public void obtainVerifyCode(final String phone) {
        addSubscribe(RetrofitManager.getInstance().getApiService()
                .obtainVerifyCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, "sendcode", 30)
                .map(RxUtil.transformerBaseJson())
                .flatMap(new Function<Boolean, ObservableSource<JsonCallback<InviteInfo>>>()
                {
                    @Override
                    public ObservableSource<JsonCallback<InviteInfo>> apply(Boolean b ) throws Exception {
                        // phone is captured from the outer method, which is why it is final; this
                        // request subscribes on the io scheduler.
                        return mApiService.queryInviteer("gdmmInvitationPreRegister", "hasInvitationUid", phone)
                                .subscribeOn(Schedulers.io());
                    }
                })
                .map(RxUtil.<InviteInfo>transformerJson())
                .onErrorResumeNext(RxUtil.<InviteInfo>transformError())
                .compose(RxUtil.<InviteInfo>applySchedulers())
                .compose(RxUtil.<InviteInfo>applyLoadingIndicator(mRegisterView))
                .subscribeWith(new SimpleDisposableObserver<InviteInfo>()
                {
                    @Override
                    public void onNext(InviteInfo inviteInfo) {
                        // The countdown starts before the inviter is shown, on the thread chosen
                        // by applySchedulers.
                        mRegisterView.execCountDown();
                        mRegisterView.showInviter(inviteInfo);
                    }
                }));
    }

    @Override
    public void queryInviter(String phone) {
        addSubscribe(mApiService.queryInviteer("gdmmInvitationPreRegister", "hasInvitationUid", phone)
                .map(RxUtil.<InviteInfo>transformerJson())
                .onErrorResumeNext(RxUtil.<InviteInfo>transformError())
                .compose(RxUtil.<InviteInfo>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<InviteInfo>()
                {
                    @Override
                    public void onNext(InviteInfo inviteInfo) {
                        mRegisterView.showInviter(inviteInfo);
                    }
                }));
    }

    @Override
    public void register(final String phone, final String verifyCode, final int inviterType, final String inviterPhone, final String password) {
        addSubscribe(RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(Constants.Url.CHECK_VERIFY_CODE, "register", phone, verifyCode)
                .map(RxUtil.transformerBaseJson())
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>()
                {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean b ) throws Exception {
                        // The integer arguments other than inviterType are fixed for every
                        // registration; only the phone, code, inviter fields and password vary.
                        return mApiService.register(Constants.Url.REGISTER, 0, phone, verifyCode, inviterType, inviterPhone, password, 2, 30)
                                .map(RxUtil.transformerBaseJson())
                                .subscribeOn(Schedulers.io());
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(Boolean aBoolean) throws Exception {
                        // registerSuccess is reached only if this lookup with the just-submitted
                        // credentials also emits.
                        return LoginManager.getUserInfo(phone, password);
                    }
                })
                .onErrorResumeNext(RxUtil.<UserInfo>transformError())
                .compose(RxUtil.<UserInfo>applySchedulers())
                .compose(RxUtil.<UserInfo>applyLoadingIndicator(mRegisterView))
                .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        mRegisterView.registerSuccess();
                    }
                }));
    }
}
