package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.main.ui.MainActivity;

public class NavigationUtil {

    /**
     * 退出应用
     */
    public static void exit(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("INTENT_KEY_EXIT", true);
        activity.startActivity(intent);
    }

    /**
     * 广告 / 推送跳转
     */
    public static void toCommonAd(Context context, BaseAdBean adBean) {
        if (adBean == null) {
            return;
        }
        switch (adBean.getLinkType()) {
            case BaseAdBean.LINK_H5:
            default:
                toHtml5(context, adBean.getTitle(), adBean.getLinkUrl());
                break;
        }
    }

    public static void toHtml5(Context context, String title, String url) {
        Intent intent = new Intent(context, Html5Activity.class);
        intent.putExtra("intent_key_title", title);
        intent.putExtra("intent_key_url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
