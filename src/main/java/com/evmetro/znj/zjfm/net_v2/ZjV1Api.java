/*
 * Declares Retrofit endpoints for live lists, TV detail, live comments, sensitive words, live
 * goods and image upload. Each declaration takes its full URL through @Url, so the constants below
 * choose the endpoint. The static wrappers get the service from RetrofitManager and pass the raw
 * call through data or ok. Those two unwrap the JsonCallback envelope, route errors through
 * RxUtil.transformError and apply RxUtil's schedulers. ZjV2Api reuses data and ok for its own
 * calls.
 */
package com.evmetro.znj.zjfm.net_v2;

import com.evmetro.lib.http.*;
import com.evmetro.znj.news.model.*;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.*;
import com.evmetro.znj.zjfm.bean.*;
import com.evmetro.znj.zjfm.live.*;

import java.io.*;
import java.util.*;

import io.reactivex.Observable;
import okhttp3.*;
import retrofit2.http.*;

/**
 * 电台接口 (直播, 评论); 静态方法在 io 线程请求, 在主线程返回 data
 */
public interface ZjV1Api {

	String LIVE_LIST = ZjConfig.HOST_URL_V2 + "/zjfm/v1/live/list";
	String TV_DETAIL = ZjConfig.HOST_URL_V2 + "/zjfm/v1/tv/detail";
	String COMMENTS = ZjConfig.HOST_URL_V2 + "/zjfm/v1/live/comments";
	String COMMENT_POST = ZjConfig.HOST_URL_V2 + "/zjfm/v1/live/comment/post";
	String COMMENT_DELETE = ZjConfig.HOST_URL_V2 + "/zjfm/v1/live/comment/delete";
	String SENSITIVE_WORDS = ZjConfig.HOST_URL_V2 + "/zjfm/v1/sensitiveWords";
	String LIVE_GOODS = ZjConfig.HOST_URL_V2 + "/zjfm/v1/live/goods";
	String UPLOAD_IMG = ZjConfig.HOST_URL_V2 + "/zjfm/v1/upload";

	/**
	 * Form-encoded POST: typeId, keyword and liveId go as string fields and page as an int field.
	 */
	@FormUrlEncoded
	@POST
	Observable<JsonCallback<List<ZjLiveListItem>>> liveList(@Url String url, @Field("typeId") String typeId,
															@Field("keyword") String keyword, @Field("liveId") String liveId, @Field("page") int page);

	@GET
	Observable<JsonCallback<ZjLiveListItem>> tvDetail(@Url String url, @Query("liveId") String liveId);

	@GET
	Observable<JsonCallback<List<NewsCommentItem>>> comments(@Url String url, @Query("liveId") String liveId, @Query("type") int type,
															 @Query("page") int page, @Query("pageSize") int pageSize);

	@FormUrlEncoded
	@POST
	Observable<JsonCallback<Object>> postComment(@Url String url, @Field("liveId") String liveId, @Field("type") int type,
												 @Field("content") String content, @Field("imgs") String imgs,
												 @Field("anonymous") int anonymous);

	@FormUrlEncoded
	@POST
	Observable<JsonCallback<Object>> deleteComment(@Url String url, @Field("commentId") String commentId, @Field("type") int type);

	@GET
	Observable<JsonCallback<List<String>>> sensitiveWords(@Url String url);

	@GET
	Observable<JsonCallback<List<ZjLiveGoodsItem>>> liveGoods(@Url String url, @Query("liveId") String liveId);

	@POST
	Observable<JsonCallback<String>> upload(@Url String url, @Query("name") String name, @Body RequestBody file);

	/**
	 * Each wrapper fetches the service from RetrofitManager on every call rather than holding one
	 * here.
	 */
	static ZjV1Api api() {
		return RetrofitManager.getInstance().getZjV1Api();
	}

	/**
	 * Unwraps the envelope with RxUtil.transformerJson, so subscribers receive only the payload of
	 * type T. An error before the scheduler step is passed to RxUtil.transformError.
	 */
	static <T> Observable<T> data(Observable<JsonCallback<T>> call) {
		return call.map(RxUtil.<T>transformerJson()).onErrorResumeNext(RxUtil.<T>transformError()).compose(RxUtil.<T>applySchedulers());
	}

	/** 成功时为 true */
	static <T> Observable<Boolean> ok(Observable<JsonCallback<T>> call) {
		// Uses transformerBaseJson instead, so the payload type T is ignored and only a Boolean
		// reaches the subscriber; the view-count and comment-post calls rely on this.
		return call.map(RxUtil.<T>transformerBaseJson()).onErrorResumeNext(RxUtil.<Boolean>transformError()).compose(RxUtil.<Boolean>applySchedulers());
	}

	static Observable<List<ZjLiveListItem>> postLiveVideoList(String typeId, String keyword, String liveId, int page) {
		return data(api().liveList(LIVE_LIST, typeId, keyword, liveId, page));
	}

	static Observable<ZjLiveListItem> getTVLiveDetail(String liveId) {
		return data(api().tvDetail(TV_DETAIL, liveId));
	}

	/**
	 * @param type {@link ZjConfig#PAGE_TYPE_LIVE}, {@link ZjConfig#PAGE_TYPE_TV} 或联盟直播 2
	 */
	static Observable<List<NewsCommentItem>> getLiveComments(String liveId, int type, int page) {
		// Page size is fixed at ZjConfig.PAGE_SIZE; callers choose only the page number.
		return data(api().comments(COMMENTS, liveId, type, page, ZjConfig.PAGE_SIZE));
	}

	static Observable<Boolean> postLiveComment(String liveId, int type, String content, String imgs, boolean anonymous) {
		// The flag is sent as a form field of 1 or 0, for example anonymous = true posts
		// anonymous=1.
		return ok(api().postComment(COMMENT_POST, liveId, type, content, imgs, anonymous ? 1 : 0));
	}

	static Observable<Boolean> deleteLiveComment(String commentId, boolean isTv) {
		// Only two type values can reach the server here: PAGE_TYPE_TV when isTv, otherwise
		// PAGE_TYPE_LIVE. The union-live type 2 that getLiveComments accepts cannot be chosen
		// through this method.
		return ok(api().deleteComment(COMMENT_DELETE, commentId, isTv ? ZjConfig.PAGE_TYPE_TV : ZjConfig.PAGE_TYPE_LIVE));
	}

	static Observable<List<String>> getSensitiveWords() {
		return data(api().sensitiveWords(SENSITIVE_WORDS));
	}

	static Observable<List<ZjLiveGoodsItem>> getLiveGoods(String liveId) {
		return data(api().liveGoods(LIVE_GOODS, liveId));
	}

	/** 上传图片, 返回图片地址 */
	static Observable<String> uploadImg(File file) {
		return data(api().upload(UPLOAD_IMG, file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
	}
}
