/*
 * Carries the phone status returned by the server: whether the number is new, and a mobile number.
 */
package com.evmetro.znj.login.entity;

/**
 * 手机号的状态: 是否新用户 (短信登录获取验证码时), 一键登录取得的手机号
 */
public class UserStateInfo {

	private boolean newUser;
	private String mobile;

	public boolean isNewUser() {
		return newUser;
	}

	public String getMobile() {
		return mobile;
	}
}
