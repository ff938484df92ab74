/*
 * Builds share links and sends web-page shares to a WeChat chat or to Timeline through the WeChat
 * open SDK, then turns the share result into a call on a registered callback. The static link
 * builders combine a ShareEnum's name, module and id key with a resource id. The public share
 * methods fill in a default title and description and obtain a thumbnail. All of them end in the
 * private byte-array shareToWeChat, which trims the description, builds the request and sends it.
 * Before a share, a caller registers an IShareCallBack with setmShareCallBack; the result then
 * arrives through MMPay's share listener into onResp, which fires one callback and clears it.
 */
package com.evmetro.znj.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.evmetro.lib.utils.BitmapUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.IShareCallBack;
import com.evmetro.znj.main.model.ShareEnum;
import com.njgdmm.lib.janalytics.JAnalyticsManager;
import com.njgdmm.lib.mmpay.MMPay;
import com.njgdmm.lib.mmpay.wechatpay.ShareListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ShareUtil {
    /**
     * Created eagerly when the class loads, and its constructor reads the application context, so
     * ZNJApplication has to be reachable at first use.
     */
    private static final ShareUtil instance = new ShareUtil();
    // IWXAPI 是第三方app和微信通信的openapi接口
    private final IWXAPI api;
    /**
     * Set by setmShareCallBack and reset to null by onResp after each result, so each share needs
     * its own registration.
     */
    IShareCallBack mShareCallBack;
    /**
     * Passed as both the target width and the target height when an oversized downloaded thumbnail
     * is shrunk.
     */
    private final static int THUMB_SIZE = 80;

    private ShareUtil() {
        api = WXAPIFactory.createWXAPI(ZNJApplication.getInstance().getApplicationContext(), "YOUR_WECHAT_APP_ID");
    }

    public static ShareUtil getInstance() {
        return instance;
    }

    /**
     * The id argument is appended only when the enum carries a non-empty id key, and the key
     * itself is never written. For example, name "n", module "m" and id "5" give the base URL
     * followed by "n?shareCode=m&id=5&appSchema=gdmm-zaiquanzhou".
     */
    public static String getUnionShareUrl(ShareEnum shareEnum, String id) {
        StringBuffer shareUrl = new StringBuffer();
        shareUrl.append(("https://union.example/gdmm/union/api/".concat(shareEnum.getName())).concat("?"));
        shareUrl.append("shareCode=").append(shareEnum.getModule()).append("&");
        if (!TextUtils.isEmpty(shareEnum.getId())) {
            shareUrl.append("id=").append(id);
        }
        shareUrl.append("&").append("appSchema=gdmm-").append("zaiquanzhou");
        return shareUrl.toString();
    }

    /**
     * The enum name goes into a service_name parameter, not into the path. For example, name "n"
     * and id "5" give "share/?service_name=n&resourceId=5&" followed by APP_SCHEME.
     */
    public static String getZjfmShareUrl(ShareEnum shareEnum, String id) {
        StringBuffer shareUrl = new StringBuffer();
        shareUrl.append("https://share.example/share/?");
        shareUrl.append("service_name=").append(shareEnum.getName());
        if (!TextUtils.isEmpty(shareEnum.getId())) {
            shareUrl.append("&").append("resourceId=").append(id);
        }
        shareUrl.append("&").append(Constants.APP_SCHEME);
        return shareUrl.toString();
    }

    /**
     * Uses the same host as getZjfmShareUrl but puts the enum name in the path, so name "n" and id
     * "5" give "share/n?resourceId=5&" followed by APP_SCHEME.
     */
    public static String getZjfmShareUrlV2(ShareEnum shareEnum, String id) {
        StringBuffer shareUrl = new StringBuffer();
        shareUrl.append(("https://share.example/share/".concat(shareEnum.getName())).concat("?"));
        if (!TextUtils.isEmpty(shareEnum.getId())) {
            shareUrl.append("resourceId=").append(id);
        }
        shareUrl.append("&").append(Constants.APP_SCHEME);
        return shareUrl.toString();
    }

    /**
     * The enum's id value serves as the parameter name. For example, name "a", module "b", id key
     * "c" and id "7" give ROOT_URL + "gdmm/jsp?service_name=a&method_name=b&c=7&" followed by
     * APP_SCHEME.
     */
    public static String getShareUrl(ShareEnum shareEnum, String id) {
        StringBuffer shareUrl = new StringBuffer();
        shareUrl.append(Constants.Host.ROOT_URL.concat("gdmm/jsp?"));
        shareUrl.append("service_name=").append(shareEnum.getName()).append("&method_name=").append(shareEnum.getModule());
        if (!TextUtils.isEmpty(shareEnum.getId())) {
            shareUrl.append("&").append(shareEnum.getId()).append("=").append(id);
        }
        shareUrl.append("&").append(Constants.APP_SCHEME);
        return shareUrl.toString();
    }

    /**
     * Puts name and module in the path and always adds the id parameter, with no empty check. For
     * example, name "a", module "b", key "c" and id "7" give ROOT_URL + "a/b?c=7&" followed by
     * APP_SCHEME.
     */
    public static String getShareUrl2(ShareEnum shareEnum, String id) {
        StringBuffer shareUrl = new StringBuffer();
        shareUrl.append(Constants.Host.ROOT_URL).append(shareEnum.getName()).append("/").append(shareEnum.getModule())
                .append("?").append(shareEnum.getId()).append("=").append(id).append("&").append(Constants.APP_SCHEME);
        return shareUrl.toString();
    }

    /**
     * Skips any download: the bundled logo thumbnail is built on the calling thread, and the
     * description is left null.
     */
    public void shareToWeChatTimeline(String shareUrl, String shareName) {
        shareToWeChat(shareUrl, shareName, null, getThumbByteArray(), true);
    }

    /**
     * Only the description falls back to the app name here; a null title passes through unchanged,
     * unlike in shareToWeChatSession.
     */
    public void shareToWeChatTimeline(String shareUrl, String shareName, String shareContext, String picUrl) {
        if (shareContext == null) {
            shareContext = ZNJApplication.getInstance().getString(R.string.app_name);
        }
        shareToWeChat(shareUrl, shareName, shareContext, picUrl, true);

    }

    public void shareToWeChatSession(String shareUrl, String shareName, String shareContext, String picUrl) {
        String appName = ZNJApplication.getInstance().getString(R.string.app_name);
        shareName = shareName == null ? appName : shareName;
        shareContext = shareContext == null ? appName : shareContext;
        shareToWeChat(shareUrl, shareName, shareContext, picUrl, false);
    }

    /**
     * Downloads picUrl on a background thread, then calls the byte-array overload from
     * onPostExecute on the main thread; Java selects that overload because the argument is a
     * byte[].
     */
    public void shareToWeChat(final String shareUrl, final String shareName, final String shareContext, final String picUrl, final boolean timeline) {
        new AsyncTask<Void, Void, byte[]>() {
            @Override
            protected byte[] doInBackground(Void... params) {
                byte[] thumbData = null;
                try {
                    InputStream inputStream = new URL(picUrl).openStream();
                    thumbData = BitmapUtils.readStream(inputStream);
                    // A null read result is replaced by the logo before the size check, so that
                    // check always sees an array.
                    if (thumbData == null) {
                        thumbData = getThumbByteArray();
                    }
                    // Shrink thumbnails larger than 32 KB
                    if (thumbData.length > 32 * 1024) {
                        thumbData = BitmapUtils.decodeBitmapFromByteArray(thumbData, THUMB_SIZE, THUMB_SIZE);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    thumbData = getThumbByteArray();
                }
                return thumbData;
            }

            @Override
            protected void onPostExecute(byte[] thumbData) {
                shareToWeChat(shareUrl, shareName, shareContext, thumbData, timeline);
            }
        }.execute();
    }

    /**
     * The thumbnail comes from drawable rid, put through the same colour change and byte
     * conversion as the logo fallback, all on the calling thread.
     */
    public void shareToWeChatSession(String shareUrl, String shareName, String shareContext, int rid) {
        String appName = ZNJApplication.getInstance().getString(R.string.app_name);
        shareName = shareName == null ? appName : shareName;
        shareContext = shareContext == null ? appName : shareContext;
        shareToWeChat(shareUrl, shareName, shareContext, BitmapUtils.bmpToByteArray(BitmapUtils.changeColor(BitmapFactory.decodeResource(ZNJApplication.getInstance().getResources(), rid))), false);
    }

    public void shareToWeChatTimeline(String shareUrl, String shareName, int rid) {
        shareToWeChat(shareUrl, shareName, null, BitmapUtils.bmpToByteArray(BitmapUtils.changeColor(BitmapFactory.decodeResource(ZNJApplication.getInstance().getResources(), rid))), true);
    }

    /**
     * Default thumbnail: the app logo, decoded, colour-changed by BitmapUtils and turned into
     * bytes, used whenever no picture is supplied or loaded.
     */
    private byte[] getThumbByteArray() {
        return BitmapUtils.bmpToByteArray(BitmapUtils.changeColor(BitmapFactory.decodeResource(ZNJApplication.getInstance().getResources(), R.drawable.logo)));
    }

    private void shareToWeChat(String shareUrl, String shareName, String shareContext, byte[] thumbData, boolean timeline) {
        // The analytics event is logged before the version check, so it also counts attempts that
        // the check then blocks.
        JAnalyticsManager.onEvent(ZNJApplication.getInstance().getContext(), "WannaToShare");
        // Caps the description at 50 characters; for example, a 60-character text keeps its first
        // 50, and null is left as it is.
        if (shareContext != null && shareContext.length() > 50) {
            shareContext = shareContext.substring(0, 50);
        }

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = shareName;
        msg.description = shareContext;
        msg.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // The scene picks Timeline or a single chat, and only the Timeline case goes through the
        // version check below.
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        int wxSdkVersion = api.getWXAppSupportAPI();
        // Timeline sharing needs a minimum WeChat API version
        if (timeline && wxSdkVersion < 0x21020001) {
            Toast.makeText(ZNJApplication.getInstance().getApplicationContext(), R.string.share_friend_circle_not_support, Toast.LENGTH_SHORT).show();
        } else {
            api.sendReq(req);
        }
    }

    /**
     * Tags each request with the type followed by the current time in milliseconds; a null type
     * yields the number alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Installs a one-shot MMPay share listener that forwards the result code to onResp and then
     * removes itself; call this before each share so that the result reaches the callback.
     */
    public void setmShareCallBack(IShareCallBack mShareCallBack) {
        MMPay.setShareListener(new ShareListener() {
            @Override
            public void onShareResult(int code, String msg) {
                onResp(code);
                MMPay.setShareListener(null);
            }
        });
        this.mShareCallBack = mShareCallBack;
    }

    /**
     * ERR_OK maps to shareSuccess and ERR_USER_CANCEL to shareCancel, while ERR_AUTH_DENIED and
     * any other code map to shareFailure; the default label placed before ERR_OK does not change
     * matching. The callback is cleared afterwards, so a later response with no new registration
     * reaches nothing.
     */
    public void onResp(int respCode) {
        switch (respCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (mShareCallBack != null) {
                    mShareCallBack.shareFailure();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (mShareCallBack != null) {
                    mShareCallBack.shareCancel();
                }
                break;
            default:
                if (mShareCallBack != null) {
                    mShareCallBack.shareFailure();
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (mShareCallBack != null) {
                    mShareCallBack.shareSuccess();
                }
                break;
        }
        mShareCallBack = null;
    }

    /**
     * Shows the share dialog and routes its two choices to the share methods that take a picture
     * URL.
     */
    public void showShareDialog(Context context, String title, String contxt, String shareUrl, String imgUrl) {
        DialogUtil.showShareDialog(context, new DialogUtil.OnShareListener() {
            @Override
            public void shareToWeChatFriend() {
                // Trims the text to 50 characters before the chat share; the private send applies
                // the same cap again, so the result does not change.
                String t = contxt;
                if (!TextUtils.isEmpty(t) && t.length() > 50) {
                    t = t.substring(0, 50);
                }
                ShareUtil.this.shareToWeChatSession(shareUrl, title, t, imgUrl);
            }

            @Override
            public void shareToWeChatFriendCircle() {
                // The title serves as both the title and the description for Timeline.
                ShareUtil.this.shareToWeChatTimeline(shareUrl, title, title, imgUrl);
            }
        });
    }
}
