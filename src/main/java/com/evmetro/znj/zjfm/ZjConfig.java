/*
 * Holds shared constants: server base addresses, object storage settings for short videos, content
 * section keys, comment and reward type codes, page type flags and paging sizes. Interface fields
 * are implicitly public static final, so every caller reads the same compile-time values.
 */
package com.evmetro.znj.zjfm;

/**
 * 公用配置
 */
public interface ZjConfig {

    @Deprecated
    String HOST_URL = "https://siteapp-host.example/siteapp";
    /**
     * Also the root of ZJFM_SHARE_ROOT_URL, which appends "/share/" to it when the constant is
     * compiled.
     */
    String HOST_URL_V2 = "https://api-host.example";


    String OSS_BUCKTE_NAME = "demo-video-bucket";
    /**
     * Ends with a slash so an object key can be appended directly.
     */
    String OSS_URL_PREFIX = "https://demo-video-bucket.oss.example/";
    String OSS_PATH = "shortvideo";
    String OSS_SERVER = "/picasso/ossSign";
    String OSS_ENDPOINT ="https://oss-cn-beijing.aliyuncs.com";
    String HOME_CHOICE_CONTENT = "home_choice";//精选
    String HOME_NOW_INTERACTION = "home_now_interation";//互动
    String HOME_ACTIVITY = "home_activity";//活动
    String ANCHOR_RECOMMEND_LIST = "anchor_recommend_list";//主播推荐
    String ANCHOR_HOT_SALE = "anchor_hot_sale";//热销一览
    String ANCHOR_RANK_LIST = "anchor_rank_list";//主播排行

    /**
     * These flags are strings, so compare them with equals rather than ==.
     */
    String CMT_STATUS_ENABLE = "1"; //可评论
    String CMT_STATUS_UNABLE = "0"; //不可评论


    String COMMENT_TYPE_POST = "2";//话题评论
    String COMMENT_TYPE_INTERACT = "1";//互动评论
    String REWARD_INTERACT_POST = "13";//互动

    String REWARD_TOPIC_POST = "1";//话题
    int PAGE_TYPE_LIVE = 0;
    int PAGE_TYPE_TV = 1;
    //分页
    int MAX_PAGE_SIZE = 100;
    int PAGE_SIZE = 10;

    //分享的链接
    String ZJFM_SHARE_ROOT_URL = HOST_URL_V2 + "/share/";
}
