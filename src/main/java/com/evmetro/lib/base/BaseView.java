package com.evmetro.lib.base;

public interface BaseView {

	void showLoading();

	void hideLoading();
}
