package com.evmetro.znj.zjfm.net_v2;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.zjfm.ZjConfig;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 电台接口 v2 (浏览数)
 */
public interface ZjV2Api {

    String TV_VIEW_NUM = ZjConfig.HOST_URL_V2 + "/zjfm/v2/tv/viewNum";
    String VIDEO_VIEW_NUM = ZjConfig.HOST_URL_V2 + "/zjfm/v2/video/viewNum";

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Integer>> viewNum(@Url String url, @Field("liveId") String liveId);

    static Observable<Boolean> updateTvLiveViewNum(String liveId) {
        return ZjV1Api.ok(RetrofitManager.getInstance().getZjV2Api().viewNum(TV_VIEW_NUM, liveId));
    }

    static Observable<Boolean> updateVideoViewNum(String liveId) {
        return ZjV1Api.ok(RetrofitManager.getInstance().getZjV2Api().viewNum(VIDEO_VIEW_NUM, liveId));
    }
}
