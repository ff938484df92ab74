package com.evmetro.lib.base;

import io.reactivex.disposables.*;

public abstract class RxPresenter {

	protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

	public abstract void getData();

	protected void addSubscribe(Disposable disposable) {
		mCompositeDisposable.add(disposable);
	}

	public void unSubscribe() {
		mCompositeDisposable.clear();
	}
}
