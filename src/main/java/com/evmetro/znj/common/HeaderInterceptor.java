/*
 * Adds client-identifying headers to every outgoing OkHttp request and passes the rebuilt request
 * on. The app version name, Android release and device model are each sent only when non-empty,
 * and two fixed headers and a User-Agent built from the same three values are always added.
 */
package com.evmetro.znj.common;

import android.os.Build;

import com.evmetro.lib.utils.PackageUtils;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.ZNJApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        String versionName = PackageUtils.getVersionName(ZNJApplication.getInstance().getContext());
        String systemVersion = Build.VERSION.RELEASE;
        String phoneModel = Build.MODEL;
        if (!StringUtils.isEmpty(versionName)) {
            requestBuilder.addHeader("HP_AppVersion", versionName);
        }

        if (!StringUtils.isEmpty(systemVersion)) {
            requestBuilder.addHeader("HP_ModelVersion", systemVersion);
        }

        if (!StringUtils.isEmpty(phoneModel)) {
            requestBuilder.addHeader("phoneModels", phoneModel);
        }

        // These two headers are sent with fixed values on every request, whatever the device.
        requestBuilder.addHeader("cityCode", "30");
        requestBuilder.addHeader("ucenterip", "uct.service.example");

        // This header is added even when a value is empty, so it always carries all three key
        // names. addHeader appends rather than replaces, so any User-Agent already on the request
        // stays alongside this one.
        requestBuilder.addHeader("User-Agent", "Android versionName=" + versionName + ";systemVersion=" + systemVersion + ";phoneModels=" +phoneModel);
        // The rebuilt request replaces the original for the rest of the interceptor chain.
        return chain.proceed(requestBuilder.build());
    }
}
