package com.evmetro.znj.login.interfaces;

/** 一键登录转为短信/密码登录时, 登录成功后执行 */
public interface LoginForCallBack extends ICallBack {
}
