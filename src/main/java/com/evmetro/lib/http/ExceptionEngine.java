package com.evmetro.lib.http;

import com.evmetro.lib.http.exception.*;

import java.io.*;

import retrofit2.*;

public class ExceptionEngine {

	public static final int NETWORK_ERROR = -1;
	public static final int HTTP_ERROR = -2;
	public static final int UNKNOWN = -3;

	public static ApiException handleException(Throwable e) {
		if (e instanceof ApiException) {
			return (ApiException) e;
		}
		if (e instanceof HttpException) {
			return new ApiException(HTTP_ERROR, "服务器异常(" + ((HttpException) e).code() + ")");
		}
		if (e instanceof IOException) {
			return new ApiException(NETWORK_ERROR, "网络连接失败，请稍后重试");
		}
		return new ApiException(UNKNOWN, "未知错误");
	}
}
