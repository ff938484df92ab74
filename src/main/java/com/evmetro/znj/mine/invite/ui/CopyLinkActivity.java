/*
 * Shows the user's nickname and avatar from stored preferences, fetches the invite link, and draws
 * it as a QR code. The link is kept in mLink, which both the copy-on-tap handler and the share
 * button read at click time.
 */
package com.evmetro.znj.mine.invite.ui;

import android.content.*;
import android.graphics.*;
import android.os.*;
import android.widget.*;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.community.forum.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.*;
import com.google.zxing.*;
import com.google.zxing.common.*;
import com.google.zxing.qrcode.*;
import butterknife.*;

/**
 * 邀请链接: 二维码, 点击复制链接, 分享到微信
 */
public class CopyLinkActivity extends BaseActivity {

	@BindView(R.id.toolbar) ToolbarActionbar toolBar;
	@BindView(R.id.copy_link_qr_ll) LinearLayout qrLayout;
	@BindView(R.id.invite_user_icon_iv) SimpleDraweeView userHeadImg;
	@BindView(R.id.invite_username_tv) TextView userName;
	@BindView(R.id.invite_link_level_tv) AwesomeTextView userLevelTv;
	@BindView(R.id.invite_qrcode_iv) ImageView qrCodeIv;
	@BindView(R.id.invite_share_btn) AwesomeTextView shareBtn;

	/**
	 * The invite link from the INVITE_DETAIL response; null until that response arrives.
	 */
	private String mLink;

	@Override
	protected void setContentView() {
		setContentView(R.layout.me_activity_copy_link);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toolBar.setTitle(R.string.invite_link);
		userName.setText(SharedPreferenceManager.instance().getNickname());
		userHeadImg.setImageURI(SharedPreferenceManager.instance().getHeadImgUrl());
		// Tapping the QR area puts the current link on the clipboard as plain text labelled link.
		qrLayout.setOnClickListener(v -> {
			((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", mLink));
			ToastUtil.showShortToast(R.string.invite_copied);
		});
		ForumApi.get(Constants.Url.INVITE_DETAIL, this, m -> {
			mLink = ForumApi.s(m, "link");
			try {
				// The writer returns a 200 by 200 matrix for the link, where get(x, y) true marks
				// a dark cell.
				BitMatrix qr = new QRCodeWriter().encode(mLink, BarcodeFormat.QR_CODE, 200, 200);
				// RGB_565 is enough because only pure black and white pixels are written.
				Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.RGB_565);
				for (int x = 0; x < 200; x++) {
					for (int y = 0; y < 200; y++) {
						bitmap.setPixel(x, y, qr.get(x, y) ? Color.BLACK : Color.WHITE);
					}
				}
				qrCodeIv.setImageBitmap(bitmap);
			} catch (WriterException e) {
				// If encoding fails, the error message is shown and the QR view keeps whatever
				// image it had.
				ToastUtil.showShortToast(e.getMessage());
			}
		});
	}

	@OnClick(R.id.invite_share_btn)
	void shareEvent() {
		// Shares the link held at tap time, with the invite title and the app name as texts.
		ShareUtil.getInstance().showShareDialog(this, getString(R.string.invite_share_title), getString(R.string.app_name), mLink, null);
	}
}
