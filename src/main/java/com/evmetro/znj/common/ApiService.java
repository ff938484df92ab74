package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.upgrade.VersionInfo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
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
}
