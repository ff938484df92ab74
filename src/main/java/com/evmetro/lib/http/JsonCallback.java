package com.evmetro.lib.http;

/**
 * 服务器统一返回格式: code 为 0 表示成功, msg 为提示, data 为数据
 */
public class JsonCallback<T> {

	public static final int SUCCESS = 0;

	private int code;
	private String msg;
	private T data;

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public T getData() {
		return data;
	}

	public boolean isSuccess() {
		return code == SUCCESS;
	}
}
