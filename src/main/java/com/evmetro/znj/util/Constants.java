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
    }
}
