/*
 * Loads the user's vouchers into a selectable list. When the button is tapped it joins the chosen
 * codes with commas and encodes them as a 400 by 400 QR code, shown in a dialog titled with the
 * same text. Selection state lives in the list layout, and this activity reads it only at tap
 * time.
 */
package com.evmetro.znj.mine.vouchers;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.util.*;
import com.google.zxing.*;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.List;

import butterknife.*;

/**
 * 我的券码: 选择券码, 生成二维码给商家扫描
 */
public class SelectVouchersActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	ToolbarActionbar mToolbar;
	@BindView(R.id.select_vouchers_flexbox_layout)
	VouchersListLayout mFlexboxLayout;
	@BindView(R.id.select_vouchers_generate_qrcode)
	Button mBtnQrCode;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_select_vouchers);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToolbar.setTitle(R.string.vouchers_title);
		// The list response goes straight to the layout's setData, which keeps only vouchers with
		// status 0.
		LocalLifeApi.call(LocalLifeApi.api().getVouchersList(Constants.Url.VOUCHER_LIST), this, mFlexboxLayout::setData);
	}

	@OnClick(R.id.select_vouchers_generate_qrcode)
	void onCreateQrCode() {
		List<String> codes = mFlexboxLayout.getChosenCodes();
		if (codes.isEmpty()) {
			ToastUtil.showShortToast(R.string.vouchers_select);
			return;
		}
		// For example, codes A1 and B2 become "A1,B2", which is both the QR content and the dialog
		// title.
		String content = TextUtils.join(",", codes);
		BitMatrix matrix;
		try {
			// An encoding failure shows the writer's message as a toast and returns before any
			// bitmap is built.
			matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 400, 400);
		} catch (WriterException e) {
			ToastUtil.showShortToast(e.getMessage());
			return;
		}
		// The loops use the same 400 as the encode call, so every pixel reads one matrix cell:
		// black when set, white otherwise.
		Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.RGB_565);
		for (int x = 0; x < 400; x++) {
			for (int y = 0; y < 400; y++) {
				bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
			}
		}
		ImageView image = new ImageView(this);
		image.setImageBitmap(bitmap);
		new AlertDialog.Builder(this).setTitle(content).setView(image).show();
	}
}
