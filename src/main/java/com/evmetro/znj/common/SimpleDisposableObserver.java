/*
 * Observer with empty success and completion callbacks whose only behaviour is a short toast of
 * the message ExceptionEngine derives from an error; subclasses override just the callbacks they
 * need.
 */
package com.evmetro.znj.common;

import com.evmetro.lib.http.*;
import com.evmetro.znj.util.*;

import io.reactivex.observers.*;

public class SimpleDisposableObserver<T> extends DisposableObserver<T> {

	@Override
	public void onNext(T t) {
	}

	/**
	 * 默认提示服务器或网络的错误信息
	 */
	@Override
	public void onError(Throwable e) {
		ToastUtil.showShortToast(ExceptionEngine.handleException(e).getMessage());
	}

	@Override
	public void onComplete() {
	}
}
