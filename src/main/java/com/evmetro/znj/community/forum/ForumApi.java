/*
 * Request and view helpers for the forum screens: get and post wrappers that hand key-value
 * varargs to the local life request helpers, an upload-then-post chain for posts with images, an
 * emoji panel toggle, a one-line list adapter, and readers that turn loosely typed map values into
 * text or lists.
 */
package com.evmetro.znj.community.forum;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import com.evmetro.lib.base.BaseView;
import com.chad.library.adapter.base.*;
import com.evmetro.znj.community.forum.widget.*;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.net_v2.ZjV1Api;
import java.io.File;
import java.util.*;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * 社区与个人主页的请求 (参数为 key, value ...; 数据为 Map, 整数按整数显示) 和表情面板
 */
public class ForumApi {

	/**
	 * kv alternates keys and values, for example postId, 12; LocalLifeApi.params builds the
	 * request parameters from it.
	 */
	public static void get(String url, BaseView view, Consumer<Map<String, Object>> onNext, Object... kv) {
		LocalLifeApi.call(LocalLifeApi.api().forumGet(url, LocalLifeApi.params(kv)), view, onNext);
	}

	public static void post(String url, BaseView view, Consumer<Map<String, Object>> onNext, Object... kv) {
		LocalLifeApi.call(LocalLifeApi.api().forumPost(url, LocalLifeApi.params(kv)), view, onNext);
	}

	/** 先上传图片, 再提交 (图片地址以逗号分隔放在 images) */
	public static void postWithImages(String url, List<String> paths, BaseView view, Consumer<Map<String, Object>> onNext, Object... kv) {
		// The paths are copied so later changes to the caller's list do not affect the upload;
		// concatMap uploads one file at a time in order and toList waits for all. A failed upload
		// shows a toast and nothing is posted.
		Observable.fromIterable(new ArrayList<>(paths)).concatMap(path -> ZjV1Api.uploadImg(new File(path))).toList()
				.subscribe(urls -> {
					// One more pair is appended: kv of length 4 becomes length 6 with images at
					// index 4 and the joined URLs at 5, for example a,b; with no paths the value
					// is null.
					Object[] all = java.util.Arrays.copyOf(kv, kv.length + 2);
					all[kv.length] = "images";
					all[kv.length + 1] = urls.isEmpty() ? null : TextUtils.join(",", urls);
					post(url, view, onNext, all);
				}, e -> ToastUtil.showShortToast(e.getMessage()));
	}

	/** 显示 / 收起表情面板 (面板放在 container 里, 表情输入到 target) */
	public static void toggleEmoji(Fragment host, View container, EditText target) {
		// The panel fragment is added once per container; later calls only flip the container
		// between shown and hidden. commitNow is synchronous, so the next call finds the fragment.
		if (host.getChildFragmentManager().findFragmentById(container.getId()) == null) {
			FaceFragment face = FaceFragment.instance();
			face.setListener(new FaceFragment.OnEmojiClickListener() {
				@Override
				public void onEmojiDelete() {
					EmojiUtil.deleteEmoji(target);
				}

				@Override
				public void onEmojiClick(Emoji emoji) {
					EmojiUtil.appendEmoji(target, emoji);
				}
			});
			host.getChildFragmentManager().beginTransaction().add(container.getId(), face).commitNow();
		}
		container.setVisibility(container.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	/** 一行文字的列表: 每项显示其 key 的值 */
	public static BaseQuickAdapter<Map<String, Object>, BaseViewHolder> rows(String key, List<Map<String, Object>> data) {
		return new BaseQuickAdapter<Map<String, Object>, BaseViewHolder>(android.R.layout.simple_list_item_1, data) {
			@Override
			protected void convert(BaseViewHolder holder, Map<String, Object> item) {
				holder.setText(android.R.id.text1, s(item, key));
			}
		};
	}

	public static String s(Map<String, Object> map, String key) {
		Object v = map == null ? null : map.get(key);
		// Whole Double values print without a decimal part: 12.0 gives 12 while 12.5 stays 12.5; a
		// null map or a missing key gives an empty string.
		return v instanceof Double && (Double) v % 1 == 0 ? String.valueOf(((Double) v).longValue()) : v == null ? "" : String.valueOf(v);
	}

	@SuppressWarnings("unchecked")
	public static List<Map<String, Object>> list(Map<String, Object> map, String key) {
		Object v = map.get(key);
		// map must not be null, unlike in s; a missing key gives a new empty list, a value that is
		// not a List throws ClassCastException here, and wrong element types show up only when
		// items are read.
		return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
	}
}
