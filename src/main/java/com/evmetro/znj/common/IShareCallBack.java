/*
 * One hook per share outcome, so a caller reacts to success, cancel and failure separately.
 */
package com.evmetro.znj.common;

/**
 * 分享结果
 */
public interface IShareCallBack {
	void shareSuccess();

	void shareCancel();

	void shareFailure();
}
