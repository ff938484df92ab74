/*
 * Implements the contract on top of the common VerifyCodePresenter, whose obtainVCode and
 * checkVCode build most of the requests. Every send variant ends in onSent and every check variant
 * ends in onChecked; each subscribes, registers the subscription through addSubscribe, and
 * forwards the result to the view.
 */
package com.evmetro.znj.mine.settings.vcode;

import com.evmetro.znj.common.*;
import com.evmetro.znj.util.*;

import io.reactivex.*;

/**
 * 身份验证: 发送并校验验证码
 */
public class VerifyCodePresenter extends com.evmetro.znj.common.presenter.VerifyCodePresenter implements VerifyCodeContract.Presenter {

	private final VerifyCodeContract.View mView;

	public VerifyCodePresenter(VerifyCodeContract.View view) {
		mView = view;
	}

	@Override
	public void obtainVerifyCode(String phone, String type) {
		onSent(obtainVCode(phone, type, mView));
	}

	@Override
	public void obtainVerifyCode(String phone, String type, int appType) {
		// The appType variant builds its request directly against OBTAIN_VERIFY_CODE instead of
		// going through obtainVCode.
		onSent(RetrofitManager.getInstance().getApiService()
				.obtainVerifyCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, type, appType)
				.map(RxUtil.transformerBaseJson())
				.compose(RxUtil.transformerRetryWhen(mView)));
	}

	@Override
	public void checkVerifyCode(String phone, String code) {
		onChecked(checkVCode(phone, code, mView));
	}

	@Override
	public void checkVerifyCode(String phone, String code, String type) {
		onChecked(checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, code, type, mView));
	}

	@Override
	public void checkVerifyCode2UnRegister(String phone, String code, String type) {
		// This sends the same request as the three-argument checkVerifyCode.
		onChecked(checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, code, type, mView));
	}

	private void onSent(Observable<Boolean> request) {
		addSubscribe(request.subscribeWith(new SimpleDisposableObserver<Boolean>() {
			@Override
			public void onNext(Boolean success) {
				// The view is called for any emitted value; the Boolean itself is not inspected.
				mView.onSendVerifyCodeCallback();
			}
		}));
	}

	private void onChecked(Observable<Boolean> request) {
		addSubscribe(request.subscribeWith(new SimpleDisposableObserver<Boolean>() {
			@Override
			public void onNext(Boolean success) {
				mView.onCheckVerfiyCodeSuccess();
			}
		}));
	}
}
