package com.evmetro.znj.login.interfaces;

/** NavigationUtil.gotoLogin: 已登录或登录成功后执行 */
public interface OnLoginListener extends ICallBack {
}
