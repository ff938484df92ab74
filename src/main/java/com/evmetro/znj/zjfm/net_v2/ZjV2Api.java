package com.evmetro.znj.zjfm.net_v2;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.rsp.ZjAlbum;
import com.evmetro.znj.zjfm.bean.rsp.ZjAnchor;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.bean.rsp.ZjCmtPage;
import com.evmetro.znj.zjfm.bean.rsp.ZjHomeChoice;
import com.evmetro.znj.zjfm.bean.rsp.ZjHomeRadio;
import com.evmetro.znj.zjfm.bean.rsp.ZjUserInfo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 电台 v2 接口 (ZjConfig.HOST_URL_V2): 结果已在主线程返回
 */
public class ZjV2Api {

    private static final String HOST = ZjConfig.HOST_URL_V2 + "/";

    interface Service {
        @GET
        Observable<JsonCallback<ZjHomeChoice>> getHomeChoice(@Url String url);

        @GET
        Observable<JsonCallback<ZjHomeRadio>> getHomeRadio(@Url String url);

        @GET
        Observable<JsonCallback<List<ZjChoiceItem>>> getItems(@Url String url, @Query("type") String type,
                                                               @Query("batch") Integer batch, @Query("keyword") String keyword);

        @GET
        Observable<JsonCallback<ZjAlbum>> getAlbum(@Url String url, @Query("albumId") String albumId);

        @GET
        Observable<JsonCallback<ZjAnchor>> getAnchor(@Url String url, @Query("anchorId") String anchorId);

        @GET
        Observable<JsonCallback<ZjChoiceItem>> getCityRadio(@Url String url, @Query("radioId") String radioId);

        @GET
        Observable<JsonCallback<List<String>>> getHotWords(@Url String url);

        @GET
        Observable<JsonCallback<ZjUserInfo>> getUserInfo(@Url String url);

        @GET
        Observable<JsonCallback<ZjCmtPage>> getComments(@Url String url, @Query("targetId") String targetId);

        @FormUrlEncoded
        @POST
        Observable<JsonCallback<Boolean>> toggle(@Url String url, @Field("type") String type, @Field("id") String id,
                                                 @Field("anchorId") String anchorId);

        @FormUrlEncoded
        @POST
        Observable<JsonCallback<Boolean>> publishDynamic(@Url String url, @Field("content") String content, @Field("pics") String pics,
                                                         @Field("video") String video, @Field("privacy") int privacy);
    }

    private static Service service() {
        return RetrofitManager.getInstance().create(Service.class);
    }

    private static <T> Observable<T> data(Observable<JsonCallback<T>> call) {
        return call.map(RxUtil.<T>transformerJson()).compose(RxUtil.applySchedulers());
    }

    /** 精选页头部 */
    public static Observable<ZjHomeChoice> getHomeChoice() {
        return data(service().getHomeChoice(HOST + "zjfm/home/choice"));
    }

    /** 精选 "换一批" */
    public static Observable<List<ZjChoiceItem>> getChoiceHot(int batch) {
        return data(service().getItems(HOST + "zjfm/home/choice/hot", null, batch, null));
    }

    /** 电台页头部 */
    public static Observable<ZjHomeRadio> getHomeRadio() {
        return data(service().getHomeRadio(HOST + "zjfm/home/radio"));
    }

    /** 排行榜: type 为 album (音频) 或 video */
    public static Observable<List<ZjChoiceItem>> getRankList(String type) {
        return data(service().getItems(HOST + "zjfm/choice/rank", type, null, null));
    }

    public static Observable<ZjAlbum> getAlbum(String albumId) {
        return data(service().getAlbum(HOST + "zjfm/album/detail", albumId));
    }

    /** 收藏 / 取消收藏专辑或节目, 返回收藏后的状态 */
    public static Observable<Boolean> collect(String type, String id) {
        return data(service().toggle(HOST + "zjfm/collect", type, id, null));
    }

    public static Observable<ZjAnchor> getAnchor(String anchorId) {
        return data(service().getAnchor(HOST + "zjfm/anchor/detail", anchorId));
    }

    /** 关注 / 取消关注主播, 返回关注后的状态 */
    public static Observable<Boolean> follow(String anchorId) {
        return data(service().toggle(HOST + "zjfm/anchor/follow", null, null, anchorId));
    }

    public static Observable<Boolean> publishDynamic(String content, String pics, String video, int privacy) {
        return data(service().publishDynamic(HOST + "zjfm/anchor/dynamic/publish", content, pics, video, privacy));
    }

    public static Observable<ZjChoiceItem> getCityRadio(String radioId) {
        return data(service().getCityRadio(HOST + "zjfm/city/radio/detail", radioId));
    }

    /** 登录用户在电台的等级与关注数 */
    public static Observable<ZjUserInfo> getUserInfo() {
        return data(service().getUserInfo(HOST + "zjfm/user/info"));
    }

    /** 节目 / 电台的评论 */
    public static Observable<ZjCmtPage> getComments(String targetId) {
        return data(service().getComments(HOST + "zjfm/comments", targetId));
    }

    public static Observable<List<String>> getHotWords() {
        return data(service().getHotWords(HOST + "zjfm/search/hot"));
    }

    /** 搜索: type 为 album / program / anchor */
    public static Observable<List<ZjChoiceItem>> search(String keyword, String type) {
        return data(service().getItems(HOST + "zjfm/search", type, null, keyword));
    }
}
