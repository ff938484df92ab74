/*
 * Stand-in for the push service wrapper's message bean (not served): the JSON that a push
 * notification hands to MainActivity; its extra message is the app's own PushItem JSON.
 */
package com.njgdmm.lib.jpush.entity;

public class JPushMsgBean {

	private String extraMsg;

	public String getExtraMsg() {
		return extraMsg;
	}
}
