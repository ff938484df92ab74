/*
 * Checks the share flow from live detail screens. The share button opens an AlertDialog list whose
 * item 0 sends to a WeChat session and item 1 to the timeline. Swapping ShareUtil's private api
 * field for a proxy captures the request sent, so its scene, page URL and title can be checked.
 * Without the swap the timeline item is refused with a toast. The last test feeds each result code
 * twice to onResp and expects one callback per code.
 */
package com.evmetro.znj.zjfm;

import static org.junit.Assert.assertEquals;

import android.app.*;
import android.support.v7.app.AlertDialog;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.main.model.*;
import com.evmetro.znj.union.live.*;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.live.*;
import com.tencent.mm.opensdk.modelbase.*;
import com.tencent.mm.opensdk.modelmsg.*;
import com.tencent.mm.opensdk.openapi.*;

import org.junit.*;
import org.robolectric.shadows.*;

import java.lang.reflect.*;
import java.util.*;

/** Share dialog -> WeChat request, the timeline refused without WeChat, and the result mapping. */
public class ZjShareTest extends ZjTestBase {

	/** Picks an item of the share dialog the share button opens. */
	void share(Activity a, int item) throws Exception {
		click(a.findViewById(R.id.live_detail_no_live_share));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// performItemClick uses the position as the item id too; settle lets the share work
		// finish.
		dialog.getListView().performItemClick(null, item, item);
		settle();
	}

	/** Runs the share with a WeChat (the outside app) that is installed and records what it is sent. */
	SendMessageToWX.Req shareWithWeChat(Activity a, int item) throws Exception {
		List<Object> sent = new ArrayList<>();
		// A dynamic proxy implements IWXAPI and records every request passed to sendReq.
		IWXAPI weChat = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class}, (p, m, args) -> {
			switch (m.getName()) {
				case "getWXAppSupportAPI":
					// The version query is answered with a fixed value that lets the timeline
					// share in this class go ahead.
					return 0x28000000;
				case "sendReq":
					sent.add(args[0]);
					return true;
				default:
					// A proxy returning null for a primitive return type throws, so boolean and
					// int calls get false and 0 instead.
					return m.getReturnType() == boolean.class ? false : m.getReturnType() == int.class ? 0 : null;
			}
		});
		// ShareUtil keeps its API object in a private field, so reflection swaps the proxy in on
		// the shared singleton.
		Field api = ShareUtil.class.getDeclaredField("api");
		api.setAccessible(true);
		Object real = api.get(ShareUtil.getInstance());
		api.set(ShareUtil.getInstance(), weChat);
		try {
			share(a, item);
			await(() -> !sent.isEmpty());
		} finally {
			// The original object goes back even when the share fails, since later tests use the
			// same singleton.
			api.set(ShareUtil.getInstance(), real);
		}
		return (SendMessageToWX.Req) sent.get(0);
	}

	@Test
	public void tvLiveSharesItsUrlToAWeChatSession() throws Exception {
		ZjLiveDetailActivity a = tvLive("201");
		SendMessageToWX.Req req = shareWithWeChat(a, 0);
		assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
		assertEquals("https://share.example/share/tvLive?resourceId=201&znj", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
		// The sent URL matches what getZjfmShareUrlV2 builds for a TV live with this id.
		assertEquals(ShareUtil.getZjfmShareUrlV2(ShareEnum.CHOICE_TV_LIVING, "201"), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
		assertEquals("南京新闻综合频道", req.message.title);
	}

	@Test
	public void unionLiveSharesTheUnionUrlToTheTimeline() throws Exception {
		UnionLiveDetailActivity a = open(UnionLiveDetailActivity.class,
				new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), UnionLiveDetailActivity.class).putExtra("liveId", "301"));
		// Waiting for the header ensures the live details have loaded before sharing.
		await(() -> !text(a, R.id.live_detail_channel_name).isEmpty());
		SendMessageToWX.Req req = shareWithWeChat(a, 1);
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
		assertEquals("https://union.example/gdmm/union/api/liveDetail?shareCode=union_live&id=301&appSchema=gdmm-zaiquanzhou",
				((WXWebpageObject) req.message.mediaObject).webpageUrl);
	}

	@Test
	public void timelineIsRefusedWithoutWeChat() throws Exception {
		ZjLiveDetailActivity a = tvLive("201");
		// With the real API object in place, the timeline item ends in a toast instead of a
		// request.
		share(a, 1);
		await(() -> "未安装微信或微信版本过低，无法分享到朋友圈".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void eachResultIsReportedOnce() {
		List<String> got = new ArrayList<>();
		IShareCallBack callBack = new IShareCallBack() {
			@Override
			public void shareSuccess() {
				got.add("ok");
			}

			@Override
			public void shareCancel() {
				got.add("cancel");
			}

			@Override
			public void shareFailure() {
				got.add("fail");
			}
		};
		// Both denied and failed map to the failure callback, giving two "fail" entries.
		int[] codes = {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_SENT_FAILED};
		for (int code : codes) {
			// The callback is set again before each pair; the second identical onResp adds
			// nothing, which the expected list confirms.
			ShareUtil.getInstance().setmShareCallBack(callBack);
			ShareUtil.getInstance().onResp(code);
			ShareUtil.getInstance().onResp(code);
		}
		assertEquals("[ok, cancel, fail, fail]", got.toString());
	}
}
