/*
 * Carries the inviter's phone for a phone number, read by RegisterFragment.showInviter.
 */
package com.evmetro.znj.register;

/**
 * 注册手机号的邀请人, 未被邀请时为空
 */
public class InviteInfo {

	private String inviterPhone;

	public String getInviterPhone() {
		return inviterPhone;
	}
}
