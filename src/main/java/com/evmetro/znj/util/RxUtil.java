/*
 * Reusable RxJava pieces for API calls: two map functions that unwrap a JsonCallback or turn its
 * failure into ApiException, an error mapper through ExceptionEngine, and transformers for threads
 * and the loading indicator, which transformerRetryWhen chains together.
 */
package com.evmetro.znj.util;

import com.evmetro.lib.base.*;
import com.evmetro.lib.http.*;
import com.evmetro.lib.http.exception.*;

import io.reactivex.*;
import io.reactivex.android.schedulers.*;
import io.reactivex.functions.*;
import io.reactivex.schedulers.*;

public class RxUtil {

	/**
	 * 成功时取出 data, 失败时抛出 {@link ApiException}
	 */
	public static <T> Function<JsonCallback<T>, T> transformerJson() {
		return callback -> {
			if (!callback.isSuccess()) {
				throw new ApiException(callback.getCode(), callback.getMsg());
			}
			return callback.getData();
		};
	}

	/**
	 * 成功时返回 true, 失败时抛出 {@link ApiException}
	 */
	public static <T> Function<JsonCallback<T>, Boolean> transformerBaseJson() {
		return callback -> {
			if (!callback.isSuccess()) {
				throw new ApiException(callback.getCode(), callback.getMsg());
			}
			return true;
		};
	}

	/**
	 * Meant for onErrorResumeNext: any error continues as an error Observable carrying whatever
	 * ExceptionEngine.handleException returns.
	 */
	public static <T> Function<Throwable, ObservableSource<T>> transformError() {
		return throwable -> Observable.error(ExceptionEngine.handleException(throwable));
	}

	public static <T> ObservableTransformer<T, T> applySchedulers() {
		return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	public static <T> ObservableTransformer<T, T> applyLoadingIndicator(BaseView view) {
		// doFinally calls hideLoading on completion, error or disposal, so the indicator goes away
		// even when the page cancels the request.
		return upstream -> upstream
				.doOnSubscribe(disposable -> view.showLoading())
				.doFinally(view::hideLoading);
	}

	/**
	 * 线程切换, 加载提示, 并把错误转换为 {@link ApiException}
	 */
	public static <T> ObservableTransformer<T, T> transformerRetryWhen(BaseView view) {
		return upstream -> upstream
				.onErrorResumeNext(RxUtil.<T>transformError())
				.compose(RxUtil.<T>applySchedulers())
				.compose(RxUtil.<T>applyLoadingIndicator(view));
	}
}
