/*
 * Plain holder with one private phone field and no methods.
 */
package com.evmetro.znj.login.retrieve;

/**
 * 找回密码时验证码已发往的手机号
 */
public class RetrieveInfo {

	private String phone;
}
