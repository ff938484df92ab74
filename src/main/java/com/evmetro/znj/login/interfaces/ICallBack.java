/*
 * Callback that runs one action once login has finished.
 */
package com.evmetro.znj.login.interfaces;

/** 登录成功后要执行的操作 */
public interface ICallBack {
	void callBack();
}
