/*
 * Eager singleton the radio module calls for app-level work: login state, comment checks with
 * toast feedback, syncing sensitive words into the local store, opening the audio player, and
 * routing a tapped list item to the page for its type. The check methods show the toast themselves
 * and return false, so callers only need to stop on false.
 */
package com.evmetro.znj.zjfm;

import android.app.*;
import android.content.*;
import android.text.*;

import com.evmetro.znj.R;
import com.evmetro.znj.db.*;
import com.evmetro.znj.login.*;
import com.evmetro.znj.news.*;
import com.evmetro.znj.radio.shortvideo.*;
import com.evmetro.znj.union.choice.activity.*;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.album.*;
import com.evmetro.znj.zjfm.anchor.*;
import com.evmetro.znj.zjfm.bean.rsp.*;
import com.evmetro.znj.zjfm.city_broadcast.*;
import com.evmetro.znj.zjfm.net_v2.*;
import com.evmetro.znj.zjfm.radio.*;
import com.evmetro.znj.zjfm.view.*;

import java.util.*;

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
		// The constant comes first, so a null status passes; only the unable status blocks.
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
		// Text may be empty only when at least one picture is attached.
		if (TextUtils.isEmpty(txt) && picCount == 0) {
			ToastUtil.showShortToast(R.string.broadcast_video_live_msg_content_is_empty);
			return false;
		}
		// The limit is inclusive: 500 characters pass, 501 fail.
		if (txt.length() > 500) {
			ToastUtil.showShortToast(R.string.broadcast_video_live_msg_content_is_over_length);
			return false;
		}
		// The local lookup is skipped for empty text; the word it finds is put into the toast.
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
		// The result is saved on success and an error is only printed.
		ZjV1Api.getSensitiveWords().subscribe(RealmHelper::saveSensitiveWords, Throwable::printStackTrace);
	}

	/**
	 * 打开音频播放页
	 */
	public static void jumpToAudioPlayPage(Context context, boolean autoPlay) {
		// Only starts playback: toggle is not called when already playing, so this never pauses.
		if (autoPlay && !ZjRadioPlayManager.getInstance().isPlaying()) {
			ZjRadioPlayManager.getInstance().toggle();
		}
		Intent intent = new Intent(context, ZjProgramPlayActivity.class);
		// Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * 打开列表中的一项: 专辑, 节目 (以该列表为播放列表), 主播, 城市电台, 联盟专辑 / 视频, 短视频, 新闻, 其余为网页
	 */
	public static void openItem(Context context, List<ZjChoiceItem> list, int position) {
		// position must be a valid index into list.
		ZjChoiceItem item = list.get(position);
		switch (String.valueOf(item.type)) {
			case ZjChoiceItem.TYPE_ALBUM:
				ZjAlbumActivity.start(context, item.id);
				break;
			case ZjChoiceItem.TYPE_PROGRAM:
				// The whole list and position go to the player so the list becomes its queue.
				ZjRadioPlayManager.getInstance().play(list, position);
				jumpToAudioPlayPage(context, false);
				break;
			case ZjChoiceItem.TYPE_ANCHOR:
				ZjAnchorDetailActivity.start(context, item.id);
				break;
			case ZjChoiceItem.TYPE_RADIO:
				ZjCityRadioDetailActivity.start(context, item.id);
				break;
			case "ualbum":
				UnionAlbumActivity.start(context, item.id);
				break;
			case "uvideo":
			case "svideo":
				ShortVideoDetailActivity.start(context, item.id);
				break;
			case "news":
				NewsDetailActivity.start(context, item.id);
				break;
			// Any type not matched above opens linkUrl as a web page titled with the item's name.
			default:
				NavigationUtil.toHtml5(context, item.name, item.linkUrl);
				break;
		}
	}
}
