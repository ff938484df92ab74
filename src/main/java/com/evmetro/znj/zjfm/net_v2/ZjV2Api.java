/*
 * Declares a second set of Retrofit endpoints and static wrappers for view counts, the home and
 * radio headers, rankings, albums, anchors, city radio, user info, comments, search and the union
 * list, detail and comment calls. Most wrappers build the URL from ZjConfig.HOST_URL_V2 and pass
 * the call to ZjV1Api.data, so they emit the unwrapped payload. The view-count and comment-post
 * calls go through ZjV1Api.ok and emit only success. The generic endpoints getItems and toggle are
 * shared by several wrappers that differ only in URL and in which arguments are null.
 */
package com.evmetro.znj.zjfm.net_v2;

import android.text.*;

import com.evmetro.lib.http.*;
import com.evmetro.znj.news.model.*;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.*;
import com.evmetro.znj.zjfm.bean.rsp.*;

import java.io.*;
import java.util.*;

import io.reactivex.Observable;
import retrofit2.http.*;

/**
 * 电台接口 v2 (浏览数; 电台首页, 排行, 专辑, 主播, 城市电台, 评论, 搜索)
 */
public interface ZjV2Api {

	/**
	 * Both view-count URLs use the same viewNum declaration; only the URL decides which counter is
	 * bumped.
	 */
	String TV_VIEW_NUM = ZjConfig.HOST_URL_V2 + "/zjfm/v2/tv/viewNum";
	String VIDEO_VIEW_NUM = ZjConfig.HOST_URL_V2 + "/zjfm/v2/video/viewNum";

	@FormUrlEncoded
	@POST
	Observable<JsonCallback<Integer>> viewNum(@Url String url, @Field("liveId") String liveId);

	/**
	 * The server returns the new count as an Integer, but ok discards it, so callers learn only
	 * whether the update succeeded.
	 */
	static Observable<Boolean> updateTvLiveViewNum(String liveId) {
		return ZjV1Api.ok(RetrofitManager.getInstance().getZjV2Api().viewNum(TV_VIEW_NUM, liveId));
	}

	static Observable<Boolean> updateVideoViewNum(String liveId) {
		return ZjV1Api.ok(RetrofitManager.getInstance().getZjV2Api().viewNum(VIDEO_VIEW_NUM, liveId));
	}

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

	/** 精选页头部 */
	static Observable<ZjHomeChoice> getHomeChoice() {
		return ZjV1Api.data(RetrofitManager.getInstance().getZjV2Api().getHomeChoice(ZjConfig.HOST_URL_V2 + "/zjfm/home/choice"));
	}

	/** 精选 "换一批" */
	static Observable<List<ZjChoiceItem>> getChoiceHot(int batch) {
		// The batch number is passed as given; the caller decides which batch to ask for next.
		return ZjV1Api.data(RetrofitManager.getInstance().getZjV2Api().getItems(ZjConfig.HOST_URL_V2 + "/zjfm/home/choice/hot", null, batch, null));
	}

	/** 电台页头部 */
	static Observable<ZjHomeRadio> getHomeRadio() {
		return ZjV1Api.data(RetrofitManager.getInstance().getZjV2Api().getHomeRadio(ZjConfig.HOST_URL_V2 + "/zjfm/home/radio"));
	}

	/** 排行榜: type 为 album (音频) 或 video */
	static Observable<List<ZjChoiceItem>> getRankList(String type) {
		return ZjV1Api.data(RetrofitManager.getInstance().getZjV2Api().getItems(ZjConfig.HOST_URL_V2 + "/zjfm/choice/rank", type, null, null));
	}

	static Observable<ZjAlbum> getAlbum(String albumId) {
		return ZjV1Api.data(RetrofitManager.getInstance().getZjV2Api().getAlbum(ZjConfig.HOST_URL_V2 + "/zjfm/album/detail", albumId));
	}

	/** 收藏 / 取消收藏专辑或节目, 返回收藏后的状态 */
	static Observable<Boolean> collect(String type, String id) {
		// The same request collects or uncollects depending on server state. A caller should show
		// the returned Boolean rather than flip its own flag.
		return ZjV1Api.data(RetrofitManager.getInstance().getZjV2Api().toggle(ZjConfig.HOST_URL_V2 + "/zjfm/collect", type, id, null));
	}

	static Observable<ZjAnchor> getAnchor(String anchorId) {
		return ZjV1Api.data(RetrofitManager.getInstance().getZjV2Api().getAnchor(ZjConfig.HOST_URL_V2 + "/zjfm/anchor/detail", anchorId));
	}

	/** 关注 / 取消关注主播, 返回关注后的状态 */
	static Observable<Boolean> follow(String anchorId) {
		// Only anchorId is sent; type and id are null.
		return ZjV1Api.data(RetrofitManager.getInstance().getZjV2Api().toggle(ZjConfig.HOST_URL_V2 + "/zjfm/anchor/follow", null, null, anchorId));
	}

	static Observable<Boolean> publishDynamic(String content, String pics, String video, int privacy) {
		// pics is a single string field, and privacy is sent unchanged as an int.
		return ZjV1Api.data(RetrofitManager.getInstance().getZjV2Api().publishDynamic(ZjConfig.HOST_URL_V2 + "/zjfm/anchor/dynamic/publish", content, pics, video, privacy));
	}

	static Observable<ZjChoiceItem> getCityRadio(String radioId) {
		return ZjV1Api.data(RetrofitManager.getInstance().getZjV2Api().getCityRadio(ZjConfig.HOST_URL_V2 + "/zjfm/city/radio/detail", radioId));
	}

	/** 登录用户在电台的等级与关注数 */
	static Observable<ZjUserInfo> getUserInfo() {
		return ZjV1Api.data(RetrofitManager.getInstance().getZjV2Api().getUserInfo(ZjConfig.HOST_URL_V2 + "/zjfm/user/info"));
	}

	/** 节目 / 电台的评论 */
	static Observable<ZjCmtPage> getComments(String targetId) {
		return ZjV1Api.data(RetrofitManager.getInstance().getZjV2Api().getComments(ZjConfig.HOST_URL_V2 + "/zjfm/comments", targetId));
	}

	static Observable<List<String>> getHotWords() {
		return ZjV1Api.data(RetrofitManager.getInstance().getZjV2Api().getHotWords(ZjConfig.HOST_URL_V2 + "/zjfm/search/hot"));
	}

	/** 搜索: type 为 album / program / anchor */
	static Observable<List<ZjChoiceItem>> search(String keyword, String type) {
		// keyword is passed raw here; Retrofit URL-encodes query values.
		return ZjV1Api.data(RetrofitManager.getInstance().getZjV2Api().getItems(ZjConfig.HOST_URL_V2 + "/zjfm/search", type, null, keyword));
	}

	@GET
	Observable<JsonCallback<ZjDetail>> getDetail(@Url String url, @Query("id") String id);

	@GET
	Observable<JsonCallback<List<NewsCommentItem>>> getCmts(@Url String url, @Query("id") String id, @Query("sort") String sort);

	@FormUrlEncoded
	@POST
	Observable<JsonCallback<Object>> postCmt(@Url String url, @Field("id") String id, @Field("content") String content,
											 @Field("imgs") String imgs, @Field("anonymous") int anonymous, @Field("replyId") String replyId);

	/** 联盟 / 新闻 / 短视频的列表: type, 第 batch 批 */
	static Observable<List<ZjChoiceItem>> getUnionList(String type, int batch) {
		// Uses the union path instead of the zjfm paths but the same getItems declaration, with
		// keyword left null.
		return ZjV1Api.data(RetrofitManager.getInstance().getZjV2Api().getItems(ZjConfig.HOST_URL_V2 + "/union/list", type, batch, null));
	}

	/** 详情 (视频, 新闻, 短视频) */
	static Observable<ZjDetail> getDetail(String id) {
		return ZjV1Api.data(RetrofitManager.getInstance().getZjV2Api().getDetail(ZjConfig.HOST_URL_V2 + "/union/detail", id));
	}

	/** 评论: sort 为 hot (最热) 或 new (最新) */
	static Observable<List<NewsCommentItem>> getCmts(String id, String sort) {
		return ZjV1Api.data(RetrofitManager.getInstance().getZjV2Api().getCmts(ZjConfig.HOST_URL_V2 + "/union/comments", id, sort));
	}

	/** 先上传图片, 再发评论; replyId 为回复的评论 */
	static Observable<Boolean> sendCmt(String id, String txt, List<String> paths, boolean anonymous, String replyId) {
		// Uploads run one at a time through concatMap, so the address list keeps the order of
		// paths. toList waits for every upload before the comment is posted, and if an upload
		// emits an error, no comment is posted. An empty paths list makes toList emit an empty
		// list, so imgs is sent as an empty string. Example: two paths yielding addresses a and b
		// send imgs=a,b.
		return Observable.fromIterable(paths).concatMap(p -> ZjV1Api.uploadImg(new File(p))).toList().toObservable()
				.flatMap(urls -> ZjV1Api.ok(RetrofitManager.getInstance().getZjV2Api().postCmt(ZjConfig.HOST_URL_V2 + "/union/comment/post",
						id, txt, TextUtils.join(",", urls), anonymous ? 1 : 0, replyId)));
	}

	/** 点赞 / 取消, 返回点赞后的状态 */
	static Observable<Boolean> praise(String id) {
		// id fills the form field named id; type and anchorId stay null.
		return ZjV1Api.data(RetrofitManager.getInstance().getZjV2Api().toggle(ZjConfig.HOST_URL_V2 + "/union/praise", null, id, null));
	}
}
