package com.evmetro.znj.main.userinfo;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.entity.UserStateInfo;
import com.evmetro.znj.util.Constants;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 用户中心的接口
 */
public interface UserService {

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Object>> login(@Url String url, @FieldMap Map<String, Object> params);

    @GET(Constants.Url.USER_INFO)
    Observable<JsonCallback<UserInfo>> getUserInfo();

    /** 一键登录: 用运营商的 token 换取手机号 */
    @FormUrlEncoded
    @POST(Constants.Url.QUERY_PHONE)
    Observable<JsonCallback<UserStateInfo>> queryPhone(@Field("type") String type, @Field("method") String method,
                                                      @Field("token") String token, @Field("deviceType") int deviceType);
}
