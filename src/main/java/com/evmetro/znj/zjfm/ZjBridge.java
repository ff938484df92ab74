package com.evmetro.znj.zjfm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.zjfm.album.ZjAlbumActivity;
import com.evmetro.znj.zjfm.anchor.ZjAnchorDetailActivity;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.city_broadcast.ZjCityRadioDetailActivity;
import com.evmetro.znj.zjfm.radio.ZjProgramPlayActivity;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import java.util.List;

/**
 * 电台模块与主应用之间的桥
 */
public class ZjBridge {

    /**
     * 打开音频播放页
     */
    public static void jumpToAudioPlayPage(Context context, boolean autoPlay) {
        if (autoPlay && !ZjRadioPlayManager.getInstance().isPlaying()) {
            ZjRadioPlayManager.getInstance().toggle();
        }
        Intent intent = new Intent(context, ZjProgramPlayActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 打开列表中的一项: 专辑, 节目 (以该列表为播放列表), 主播, 城市电台, 其余为网页
     */
    public static void openItem(Context context, List<ZjChoiceItem> list, int position) {
        ZjChoiceItem item = list.get(position);
        switch (String.valueOf(item.type)) {
            case ZjChoiceItem.TYPE_ALBUM:
                ZjAlbumActivity.start(context, item.id);
                break;
            case ZjChoiceItem.TYPE_PROGRAM:
                ZjRadioPlayManager.getInstance().play(list, position);
                jumpToAudioPlayPage(context, false);
                break;
            case ZjChoiceItem.TYPE_ANCHOR:
                ZjAnchorDetailActivity.start(context, item.id);
                break;
            case ZjChoiceItem.TYPE_RADIO:
                ZjCityRadioDetailActivity.start(context, item.id);
                break;
            default:
                NavigationUtil.toHtml5(context, item.name, item.linkUrl);
                break;
        }
    }
}
