/*
 * Thin helpers over the shared Retrofit ApiService. call unwraps each JsonCallback to its data and
 * subscribes. It picks one of two error and scheduling chains depending on whether a view is
 * given, and passes each value to onNext.
 */
package com.evmetro.znj.locallife;

import com.evmetro.lib.base.*;
import com.evmetro.lib.http.*;
import com.evmetro.znj.common.*;
import com.evmetro.znj.util.*;

import java.util.*;

import io.reactivex.Observable;
import io.reactivex.disposables.*;
import io.reactivex.functions.*;

/**
 * 本地生活的请求: 取出 data 交给回调, 失败时提示服务器的信息 (view 不为空时显示加载框)
 */
public class LocalLifeApi {

	public static ApiService api() {
		return RetrofitManager.getInstance().getApiService();
	}

	public static <T> Disposable call(Observable<JsonCallback<T>> request, BaseView view, Consumer<T> onNext) {
		Observable<T> o = request.map(RxUtil.<T>transformerJson());
		// With no view, errors go through transformError and schedulers are applied here. With a
		// view, transformerRetryWhen(view) handles both.
		return (view == null ? o.onErrorResumeNext(RxUtil.<T>transformError()).compose(RxUtil.<T>applySchedulers())
				: o.compose(RxUtil.<T>transformerRetryWhen(view)))
				.subscribeWith(new SimpleDisposableObserver<T>() {
					@Override
					public void onNext(T t) {
						try {
							onNext.accept(t);
						} catch (Exception e) {
							// Consumer.accept may throw checked exceptions, so they are rethrown
							// unchecked.
							throw new RuntimeException(e);
						}
					}
				});
	}

	/** 请求参数: key, value, key, value ... */
	public static Map<String, String> params(Object... kv) {
		Map<String, String> map = new HashMap<>();
		// For example, params("a", 1, "b", null, "c") gives {a=1}. b is skipped because its value
		// is null, and the trailing "c" has no value.
		for (int i = 0; i + 1 < kv.length; i += 2) {
			if (kv[i + 1] != null) {
				map.put((String) kv[i], String.valueOf(kv[i + 1]));
			}
		}
		return map;
	}
}
