/*
 * Declares the user-center HTTP endpoints for Retrofit as RxJava Observables. Each Observable
 * emits the server's JsonCallback wrapper around that endpoint's payload type. Methods with an
 * @Url parameter take their full address from the caller, and the others fix their path through
 * Constants.Url. On @FormUrlEncoded posts, each @Field argument and each map entry is sent as one
 * form parameter.
 */
package com.evmetro.znj.main.userinfo;

import com.evmetro.lib.http.*;
import com.evmetro.znj.login.entity.*;
import com.evmetro.znj.mine.settings.bank.ui.*;
import com.evmetro.znj.mine.settings.visitor.*;
import com.evmetro.znj.register.*;
import com.evmetro.znj.util.*;

import java.util.*;

import io.reactivex.Observable;
import retrofit2.http.*;

/**
 * 用户中心的接口
 */
public interface UserService {

	@FormUrlEncoded
	@POST
	Observable<JsonCallback<Object>> login(@Url String url, @FieldMap Map<String, Object> params);

	/**
	 * Fixed path with no parameters.
	 */
	@GET(Constants.Url.USER_INFO)
	Observable<JsonCallback<UserInfo>> getUserInfo();

	/** 一键登录: 用运营商的 token 换取手机号 */
	@FormUrlEncoded
	@POST(Constants.Url.QUERY_PHONE)
	Observable<JsonCallback<UserStateInfo>> queryPhone(@Field("type") String type, @Field("method") String method,
													@Field("token") String token, @Field("deviceType") int deviceType);

	/** 注册前查询手机号的邀请人 */
	@FormUrlEncoded
	@POST(Constants.Url.QUERY_INVITER)
	Observable<JsonCallback<InviteInfo>> queryInviteer(@Field("type") String type, @Field("method") String method,
													 @Field("phone") String phone);

	@FormUrlEncoded
	@POST
	Observable<JsonCallback<Object>> register(@Url String url, @Field("userType") int userType, @Field("phone") String phone,
											@Field("vcode") String vcode, @Field("inviterType") int inviterType,
											@Field("inviterPhone") String inviterPhone, @Field("password") String password,
											@Field("deviceType") int deviceType, @Field("appType") int appType);

	/** 以校验过的验证码设置新的登录密码 (md5) */
	@FormUrlEncoded
	@POST
	Observable<JsonCallback<Object>> modifyLoginPassword(@Url String url, @Field("phone") String phone,
														 @Field("vcode") String vcode, @Field("pwd") String pwd);

	/**
	 * The caller supplies the address and receives the whole visitor list in one response.
	 */
	@GET
	Observable<JsonCallback<List<VisitorInfo>>> getVisitors(@Url String url);

	/**
	 * id and isSelf travel as integers, so isSelf is a number rather than true or false.
	 */
	@FormUrlEncoded
	@POST
	Observable<JsonCallback<VisitorInfo>> saveVisitor(@Url String url, @Field("id") int id, @Field("name") String name,
													@Field("phone") String phone, @Field("idCard") String idCard,
													@Field("isSelf") int isSelf);

	/** 实名信息: name, identity */
	@GET
	Observable<JsonCallback<Map<String, String>>> getAuthInfo(@Url String url);

	/**
	 * Returns the complete card list for the address the caller gives.
	 */
	@GET
	Observable<JsonCallback<List<BankCardInfo>>> getBankCards(@Url String url);

	/**
	 * All five card details are sent as plain strings in one form.
	 */
	@FormUrlEncoded
	@POST
	Observable<JsonCallback<Object>> addBankCard(@Url String url, @Field("bankName") String bankName,
												 @Field("bankType") String bankType, @Field("cardNo") String cardNo,
												 @Field("holder") String holder, @Field("place") String place);
}
