/*
 * Builds Rx streams for requesting and checking SMS verification codes through the shared Retrofit
 * API service, and each one maps the response to a Boolean with RxUtil.transformerBaseJson. The
 * overloads differ in how much they wrap around the call. The two-argument ones only subscribe on
 * the io scheduler and pass errors through unchanged. All the others convert errors with
 * ExceptionEngine.handleException, and those taking a BaseView also apply RxUtil's scheduler and
 * loading-indicator transformers for that view.
 */
package com.evmetro.znj.common.presenter;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class VerifyCodePresenter extends RxPresenter {

    @Override
    public void getData() {

    }

    /**
     * 验证码获取
     * @param phone
     * @return
     */
    public Observable<Boolean> obtainVCode(String phone, String userType){
        // Errors reach the subscriber as thrown, and no observeOn is applied here, so the caller
        // chooses the thread on which results are delivered.
        return RetrofitManager.getInstance().getApiService()
                .obtainVerifyCode(phone,userType)
                .map(RxUtil.<Object>transformerBaseJson())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 验证码获取
     * @param phone
     * @param view
     * @return
     */
    public Observable<Boolean> obtainVCode(String phone, String userType, BaseView view){
        // handleException sits before the scheduler and indicator transformers, so subscribers of
        // this overload only see errors that have already passed through ExceptionEngine.
        return RetrofitManager.getInstance().getApiService()
                .obtainVerifyCode(phone, userType)
                .map(RxUtil.<Object>transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        // Wrapping the converted exception in Observable.error makes the stream
                        // still end with an error instead of resuming with a value.
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applyLoadingIndicator(view));
    }


    /**
     * 发送验证码
     * @param userName
     * @return
     */
    public Observable<Boolean> obtainVCode(String userName, String phone, String userType,  BaseView view){
        // This API variant takes the user name and a fixed fourth argument of 30. The explicit
        // Boolean type witness on applyLoadingIndicator pins the stream type for the compose call.
        return RetrofitManager.getInstance().getApiService()
                .obtainVerifyCode(userName, phone, userType, 30)
                .map(RxUtil.<Object>transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.<Boolean> applyLoadingIndicator(view));
    }

    /**
     * 验证码验证
     * @param phone
     * @return
     */
    public Observable<Boolean> checkVCode(String phone, String vCode){
        // Same shape as the two-argument obtainVCode: subscription on io only, and errors are
        // passed on raw.
        return RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(phone, vCode)
                .map(RxUtil.<Object>transformerBaseJson())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 验证码验证
     * @param phone
     * @return
     */
    public Observable<Boolean> checkVCode(String phone, String vCode, BaseView view){
        return RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(phone, vCode)
                .map(RxUtil.<Object>transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applyLoadingIndicator(view));
    }

    /**
     * 短信验证码验证
     * @param phoneNum
     * @param vcode
     * @param userType
     * @return
     */
    public Observable<Boolean> checkVCode(String userName,String phoneNum, String vcode, String userType) {
        // The API takes userType before phoneNum, the reverse of this method's parameter order, so
        // the arguments must be passed in the order shown. This overload converts errors but,
        // having no view, gets only the io subscription.
        return RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(userName, userType, phoneNum, vcode)
                .map(RxUtil.<Object>transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same call and error conversion as the overload above, plus the scheduler and
     * loading-indicator transformers for the given view.
     */
    public Observable<Boolean> checkVCode(String userName,String phoneNum, String vcode, String userType, BaseView view) {
        return RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(userName, userType, phoneNum, vcode)
                .map(RxUtil.<Object>transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applyLoadingIndicator(view));
    }

}
