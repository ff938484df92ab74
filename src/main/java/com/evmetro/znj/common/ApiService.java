package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.login.entity.UserStateInfo;
import com.evmetro.znj.upgrade.VersionInfo;
import com.evmetro.znj.zjfm.bean.ZjLiveListItem;
import com.evmetro.znj.util.Constants;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Observable<JsonCallback<VersionInfo>> checkVersion(@Url String url, @Query("deviceType") int deviceType,
                                                       @Query("versionCode") int versionCode);

    @GET
    Observable<JsonCallback<List<BaseAdBean>>> getAdList(@Url String url, @Query("position") String position);

    @GET
    Observable<JsonCallback<Integer>> getZjMsgNum(@Url String url);

    /** 发送验证码 */
    @FormUrlEncoded
    @POST(Constants.Url.OBTAIN_VERIFY_CODE)
    Observable<JsonCallback<Object>> obtainVerifyCode(@Field("phone") String phone, @Field("type") String type);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Object>> obtainVerifyCode(@Url String url, @Field("phone") String phone, @Field("type") String type,
                                                      @Field("appType") int appType);

    /** 发送验证码, 并返回手机号是否为新用户 */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<UserStateInfo>> obtainVerifyCode2(@Url String url, @Field("phone") String phone, @Field("type") String type,
                                                              @Field("appType") int appType);

    /** 校验验证码 */
    @FormUrlEncoded
    @POST(Constants.Url.CHECK_VERIFY_CODE)
    Observable<JsonCallback<Object>> checkVerifyCode(@Field("phone") String phone, @Field("vcode") String vcode);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Object>> checkVerifyCode(@Url String url, @Field("type") String type, @Field("phone") String phone,
                                                     @Field("vcode") String vcode);

    @GET
    Observable<JsonCallback<List<ZjLiveListItem>>> getUnionLiveList(@Url String url, @Query("page") int page);

    @GET
    Observable<JsonCallback<ZjLiveListItem>> getUnionLiveDetail(@Url String url, @Query("liveId") String liveId);
}
