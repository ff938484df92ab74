/*
 * Single callback that DialogUtil.showConfirmDialog runs when the user confirms.
 */
package com.evmetro.znj.util;

/** 确认对话框点了确定 */
public interface ConfirmCallBack {
	void callBack();
}
