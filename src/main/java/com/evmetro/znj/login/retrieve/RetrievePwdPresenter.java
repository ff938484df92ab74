/*
 * Runs the retrieve-password flow's network calls and reports the results back to the view.
 * obtainVerifyCode asks the API for a code, and checkVerifyCode defers to the inherited checkVCode
 * with the findPwd value. Each subscription is registered through addSubscribe, which also comes
 * from VerifyCodePresenter.
 */
package com.evmetro.znj.login.retrieve;

import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

public class RetrievePwdPresenter extends VerifyCodePresenter implements RetrievePwdContract.Presenter {

    RetrievePwdContract.View mView;
    private final ApiService mApiService;

    public RetrievePwdPresenter(RetrievePwdContract.View view) {
        mView = view;
        // The API service comes from the shared RetrofitManager instance and is fetched once per
        // presenter.
        mApiService = RetrofitManager.getInstance().getApiService();
    }

    @Override
    public void obtainVerifyCode(String phone) {
        // The response is mapped to RetrieveInfo by transformerJson, then composed with
        // transformerRetryWhen using the view. The success and error handlers each call super
        // first, then the matching view callback.
        addSubscribe(mApiService.obtainVerifyCodeByRetrievePwd(Constants.Url.RETRIEVE_PWD, phone, 30)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<RetrieveInfo>() {
                    @Override
                    public void onNext(RetrieveInfo retrieveInfo) {
                        super.onNext(retrieveInfo);
                        mView.obtainVerifyCodeSuccessCallback();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.obtainVerifyCodeErrorCallback();
                    }
                }));
    }

    @Override
    public void checkVerifyCode(String phone, String code) {
        addSubscribe(super.checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, code, "findPwd",
                mView)
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        mView.checkVerifyCodeCallback();
                    }
                }));
    }
}
