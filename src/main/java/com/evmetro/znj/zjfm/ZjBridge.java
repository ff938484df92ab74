package com.evmetro.znj.zjfm;

import android.content.Context;
import android.text.TextUtils;

import com.evmetro.znj.R;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.evmetro.znj.zjfm.net_v2.ZjV1Api;

/**
 * 电台模块与主应用之间的桥
 */
public class ZjBridge {

    private static final ZjBridge sInstance = new ZjBridge();

    public static ZjBridge instance() {
        return sInstance;
    }

    public boolean isLogin() {
        return LoginManager.checkLoginState();
    }

    /**
     * 评论状态为禁止评论时提示
     */
    public static boolean checkCanComment(String commentStatus) {
        if (ZjConfig.CMT_STATUS_UNABLE.equals(commentStatus)) {
            ToastUtil.showShortToast(R.string.zjfm_comment_unable);
            return false;
        }
        return true;
    }

    /**
     * 检查要发送的评论: 不能为空, 不超过 500 字, 不含敏感词; 不通过时提示
     */
    public static boolean checkCommentContent(String txt, int picCount) {
        if (TextUtils.isEmpty(txt) && picCount == 0) {
            ToastUtil.showShortToast(R.string.broadcast_video_live_msg_content_is_empty);
            return false;
        }
        if (txt.length() > 500) {
            ToastUtil.showShortToast(R.string.broadcast_video_live_msg_content_is_over_length);
            return false;
        }
        String sensitiveWord = TextUtils.isEmpty(txt) ? null : RealmHelper.getSensitiveWord(txt);
        if (!TextUtils.isEmpty(sensitiveWord)) {
            ToastUtil.showShortToast(Util.getString(R.string.toast_submit_error_sensitive_word, sensitiveWord));
            return false;
        }
        return true;
    }

    /**
     * 从服务器更新本地敏感词
     */
    public static void syncSensitiveWords() {
        ZjV1Api.getSensitiveWords().subscribe(RealmHelper::saveSensitiveWords, Throwable::printStackTrace);
    }

    /**
     * 打开音频播放页
     */
    public static void jumpToAudioPlayPage(Context context, boolean autoPlay) {
    }
}
