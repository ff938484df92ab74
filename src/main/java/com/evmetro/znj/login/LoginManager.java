/*
 * Keeps the signed-in user's state in static fields and shared preferences, and builds the RxJava
 * chains that log in by password, SMS code or a phone-number token. Each login path builds a
 * parameter map, clears cookies, posts it to the login endpoint, then fetches the user record and
 * passes it through saveUserInfo, which writes preferences, a Realm copy and the push alias.
 * getUid and getUserInfo read back lazily, from the in-memory value first and stored data second;
 * clear and clearAll undo that state. The permission checks search forum id lists of the cached
 * user.
 */
package com.evmetro.znj.login;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.broadcast.vdetail.ButeUtil;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.login.entity.DbUserInfo;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.interfaces.ICallBack;
import com.evmetro.znj.login.interfaces.LoginForCallBack;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;
import com.njgdmm.lib.jpush.JPushManager;
import com.njgdmm.lib.shanyan.CMCCParams;
import com.njgdmm.lib.shanyan.CMCCSdk;
import com.njgdmm.lib.tools.MMTools;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginManager {

    /**
     * In-memory copy of the last saved user; getUserInfo fills it from Realm when it is null.
     */
    private static UserInfo userInfo;

    /**
     * Zero or negative means not loaded or signed out, and getUid then reloads it from
     * preferences.
     */
    private static int uid;

    /**
     * 检查登录状态
     */
    public static boolean checkLoginState() {
        // Goes through getUid, so a new process with a uid saved in preferences counts as logged
        // in.
        return getUid() > 0;
    }

    public static int getUid() {
        // Once positive, the value is returned without reading preferences again until clear
        // resets it to -1.
        if (uid <= 0) {
            uid = SharedPreferenceManager.instance().getUid();
        }
        return uid;
    }

    /**
     * @return true 表示设置过支付密码, false 表示没有设置过
     */
    public static boolean hasSetPayPassword() {
        return SharedPreferenceManager.instance().getHasPayPassword();
    }

    /**
     * Logs out locally: removes the push alias, the per-user preference entries and the Realm
     * user, resets both static caches, turns cookie attaching off and clears WebView cookies. The
     * saved phone and pattern hash remain; clearAll removes those too.
     */
    public static void clear() {
        JPushManager.deleteAlias(ZNJApplication.getInstance().getContext());
        SharedPreferenceManager sharedPreferenceManager = SharedPreferenceManager.instance();
        sharedPreferenceManager.removeRemainUnlockCount();
        sharedPreferenceManager.removeRealNameAuthorityState();
        sharedPreferenceManager.removeAuthInfo();
        sharedPreferenceManager.removeHasPayPassword();
        sharedPreferenceManager.removeUid();
        RealmHelper.deleteUserInfo();
        clearUid();
        clearUserInfo();
        setNeedAttachCookie(false);
        Util.clearWebViewCookies(ZNJApplication.getInstance().getContext());
    }

    public static void clearAll(){
        clear();
        SharedPreferenceManager sharedPreferenceManager = SharedPreferenceManager.instance();
        sharedPreferenceManager.removePatternSha1();
        sharedPreferenceManager.removePhone();
    }

    /**
     * -1 makes the next getUid consult preferences.
     */
    private static void clearUid() {
        uid = -1;
    }

    private static void clearUserInfo() {
        userInfo = null;
    }

    /**
     * Starts true; clear sets it false, and each login response that passes transformerBaseJson
     * sets it true again.
     */
    private static boolean needAttachCookie = true;

    public static boolean isNeedAttachCookie() {
        return needAttachCookie;
    }

    public static void setNeedAttachCookie(boolean needAttachCookie) {
        LoginManager.needAttachCookie = needAttachCookie;
    }

    /**
     * Only stored and returned here through the getter and setter; nothing in this class invokes
     * it.
     */
    private static ICallBack callBack;

    /**
     * 闪验登录
     */
    public static Observable<UserInfo> getUserInfoByToken(CMCCSdk cmccSdk, LoginForCallBack callBack) {
        // Opens the SDK's authority page with this progress view, logo and agreement link;
        // choosing another login way releases the SDK and opens the phone, SMS and password screen
        // with callBack. The token the page returns is sent to queryPhone to get the mobile
        // number, which then logs in through getUserInfo(Map) with the parameters from
        // makeCMCCLoginParams. The page is started on the main thread and the network calls on io.
        ProgressBar loadingView = (ProgressBar) LayoutInflater.from(ZNJApplication.getInstance()).inflate(R.layout.layout_progress_1,
                null);
        return cmccSdk.startAuthorityPage(new CMCCParams.Builder().context(ZNJApplication.getInstance().getApplicationContext())
                .logoDrawable(Util.getDrawable(R.drawable.jpush_notification_icon)).loadingView(loadingView)
                .otherLoginListener(view -> {
                    cmccSdk.release();
                    NavigationUtil.toPhoneSmsPwdLogin(callBack);
                })
                .userProtocolUrl(Constants.Agreement.USER_AGREEMENT).build())
                .subscribeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .flatMap(token -> RetrofitManager.getInstance()
                        .getUserService()
                        .queryPhone("chuangLan", "getMobile", token, 2)
                        .map(RxUtil.transformerJson())
                        .subscribeOn(Schedulers.io()))
                .flatMap(userStateInfo -> getUserInfo(makeCMCCLoginParams(userStateInfo.getMobile())).subscribeOn(Schedulers.io()))
                .compose(RxUtil.applySchedulers());
    }

    /**
     * 密码登录
     */
    public static Observable<UserInfo> getUserInfo(String phone, String pwd) {
        return getUserInfo(makePwdLoginParams(phone, pwd));
    }

    /**
     * 短信登录
     */
    public static Observable<UserInfo> getUserInfo(String phone, String vcode, String invitationCode) {
        // An empty invitation code is allowed; makeSmsLoginParams then leaves it out of the
        // request.
        return getUserInfo(makeSmsLoginParams(phone, vcode, invitationCode));
    }

    private static Observable<UserInfo> getUserInfo(Map<String, Object> params) {
        RetrofitManager retrofitManager = RetrofitManager.getInstance();
        // The previous session's cookies are cleared before logging in; after the login response
        // passes transformerBaseJson, needAttachCookie is set true before the user record is
        // requested.
        retrofitManager.clearCookies();
        UserService mApiService = retrofitManager.getUserService();
        return mApiService.login(Constants.Url.LOGIN, params)
                .map(RxUtil.transformerBaseJson())
                .doOnNext(aBoolean -> LoginManager.setNeedAttachCookie(true))
                .flatMap(isLogin -> mApiService.getUserInfo())
                .map(RxUtil.transformerJson())
                .doOnNext(LoginManager::saveUserInfo);
    }

    /**
     * 构造密码登录参数
     *
     * @param account 账号
     * @param pwd 密码
     */
    public static Map<String, Object> makePwdLoginParams(String account, String pwd) {
        Map<String, Object> params = new HashMap<>();
        params.put("logintype", 1);
        params.put("loginname", account);
        // The password goes into the map only after Tool.md5, so callers pass it as entered.
        params.put("pwd", Tool.md5(pwd));
        return params;
    }

    /**
     * 构造验证码登录参数
     *
     * @param account 账号
     * @param vCode 验证码
     * @param invitationCode 邀请码
     */
    public static Map<String, Object> makeSmsLoginParams(String account, String vCode, String invitationCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("logintype", 2);
        params.put("loginname", account);
        params.put("vcode", vCode);
        // An empty code leaves the key out; for example an empty invitationCode yields five
        // entries: logintype, loginname, vcode, appType and deviceType.
        if (!StringUtils.isEmpty(invitationCode)) {
            params.put("invitationCode", invitationCode);
        }
        params.put("appType", 30);
        params.put("deviceType", 2);
        return params;
    }

    /**
     * 构造闪验登录参数
     */
    public static Map<String, Object> makeCMCCLoginParams(String account) {
        Map<String, Object> params = new HashMap<>();
        // Unlike the other two builders, logintype here is a string rather than a number.
        params.put("logintype", "chuangLan");

        params.put("deviceType", 2);
        params.put("loginname", account);
        // The token comes from MMTools.encryption of the account, upper-cased, so it follows the
        // phone number passed in.
        String token = MMTools.encryption(account).toUpperCase();
        params.put("appType", 30);
        params.put("token", token);
        return params;
    }

    /**
     * 从服务器获取用户信息
     */
    public static Observable<UserInfo> getUserInfoFromServer() {
        return RetrofitManager.getInstance()
                .getUserService()
                .getUserInfo()
                .map(RxUtil.transformerJson())
                .doOnNext(userInfo -> {
                    saveUserInfo(userInfo);
                }).subscribeOn(Schedulers.io());
    }

    /**
     * A null argument keeps the cached user and saves it again. The user's uid, phone,
     * pay-password flag, avatar URL and nickname go to preferences, the push alias is set to the
     * uid, and a DbUserInfo copy is inserted into Realm.
     */
    public static void saveUserInfo(UserInfo info) {
        if (info != null) {
            userInfo = info;
        }
        SharedPreferenceManager manager = SharedPreferenceManager.instance();
        manager.setUid(userInfo.getUid());
        manager.setPhone(userInfo.getPhone());
        // Only the lowest bit of getHasSetPaypassword decides the flag: 1 or 3 give true, 0 or 2
        // give false.
        manager.setHasPaypassword((userInfo.getHasSetPaypassword() & 1) == 1);
        manager.setHeadImgUrl(userInfo.getHeadImg());
        manager.setNickname(userInfo.getNickName());
        JPushManager.setAlias(ZNJApplication.getInstance().getContext(), String.valueOf(userInfo.getUid()));
        DbUserInfo dbUserInfo = new DbUserInfo();
        dbUserInfo.cloneUserInfo(userInfo);
        RealmHelper.insertUserInfo(dbUserInfo);
    }

    /**
     * 获取用户信息
     */
    public static Observable<UserInfo> getUserInfo() {
        // Wrapping the lookup in just(1).flatMap defers reading the cache or Realm until
        // subscription instead of when the method is called.
        return Observable.just(1).flatMap(integer -> {
            if (userInfo != null) {
                return Observable.just(userInfo);
            } else {
                return Observable.just(new UserInfo(RealmHelper.getUserInfo()));
            }
        }).compose(RxUtil.applySchedulers()).doOnNext((userInfo) -> LoginManager.userInfo = userInfo);
    }

    /**
     * 检测订阅权益
     */
    public static Observable<Integer> checkSqPermission(int forumId) {
        // Emits forumId itself when it appears in the user's sq forum list, otherwise 0; an empty
        // list also gives 0.
        return getUserInfo().flatMap(userInfo -> Observable.just(userInfo.getSqForumIdList()))
                .flatMap(integers -> {
                    if (!ListUtils.isEmpty(integers)) {
                        for (Integer integer : integers) {
                            if (integer.intValue() == forumId) {
                                return Observable.just(integer);
                            }
                        }
                    }
                    return Observable.just(0);
                })
                .observeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<Boolean> checkSqPermission2(int forumId) {
        // Same lookup as getUserInfo but without its caching step or applySchedulers; list
        // membership gives true or false, and any error in the chain becomes false.
        return Observable.just(1).flatMap(integer -> {
            if (userInfo != null) {
                return Observable.just(userInfo);
            } else {
                return Observable.just(new UserInfo(RealmHelper.getUserInfo()));
            }
        })
                .flatMap(userInfo -> Observable.just(userInfo.getSqForumIdList().contains(forumId)))
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.just(false);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 检测订阅权益
     */
    public static Observable<Integer> checkFmPermission(int forumId) {
        // Same search as checkSqPermission, over getForumIdList, with no extra thread switch after
        // getUserInfo.
        return getUserInfo().flatMap(new Function<UserInfo, ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> apply(UserInfo userInfo) throws Exception {
                List<Integer> integers = userInfo.getForumIdList();
                if (!ListUtils.isEmpty(integers)) {
                    for (Integer integer : integers) {
                        if (integer.intValue() == forumId) {
                            return Observable.just(integer);
                        }
                    }
                }
                return Observable.just(0);
            }
        });
    }

    /**
     * 登录成功，需要调用处理的一些操作。
     */
    public static void onLoginSuccessCallback() {
        // Clears the unlock counter, shows the success toast, broadcasts LOGIN_ACTION, posts an
        // EventBean with code 5 and calls ButeUtil.reloginButelTopic.
        Util.removeRemainUnlockCount();
        ToastUtil.showShortToast(R.string.login_success);
        ZNJApplication.getInstance().sendBroadcast(new Intent(Constants.Action.LOGIN_ACTION));
        EventBusUtil.postEvent(new EventBean<>(5));
        ButeUtil.reloginButelTopic();
    }

    public static ICallBack getCallBack() {
        return callBack;
    }

    public static void setCallBack(ICallBack callBack) {
        LoginManager.callBack = callBack;
    }
}
