package com.evmetro.znj.util;

/**
 * EventBus 事件: code 区分事件 (5 = 登录成功, 6 = 退出登录), data 为附带的数据
 */
public class EventBean<T> {

	private final int code;
	private T data;

	public EventBean(int code) {
		this.code = code;
	}

	public EventBean(int code, T data) {
		this.code = code;
		this.data = data;
	}

	public int getCode() {
		return code;
	}

	public T getData() {
		return data;
	}
}
