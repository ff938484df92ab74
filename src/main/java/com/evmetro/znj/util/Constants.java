package com.evmetro.znj.util;

public class Constants {

    public static final String APP_SCHEME = "znj";

    public static class Host {
        public static final String ROOT_URL = "https://app-host.example/";
        public static final String H5_URL = ROOT_URL + "h5/";
    }

    public static class Url {
        public static final String CHECK_VERSION = "app/version/check";
        public static final String AD_LIST = "ad/list";
        public static final String ZJ_MSG_NUM = "zjfm/msg/unreadNum";
        public static final String LOGIN = "user/login";
        public static final String USER_INFO = "user/info";
        public static final String QUERY_PHONE = "user/queryPhone";
        public static final String OBTAIN_VERIFY_CODE = "user/vcode/send";
        public static final String CHECK_VERIFY_CODE = "user/vcode/check";
        public static final String UNION_LIVE_LIST = "union/live/list";
        public static final String UNION_LIVE_DETAIL = "union/live/detail";
    }

    public static class Action {
        /** 登录成功的广播 */
        public static final String LOGIN_ACTION = "com.evmetro.znj.action.LOGIN";
    }

    public static class Agreement {
        public static final String USER_AGREEMENT = Host.H5_URL + "userAgreement.html";
    }
}
