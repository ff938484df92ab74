/*
 * Scans QR codes from the camera preview. The camera opens when the preview surface exists and
 * closes when the surface is destroyed. Each preview frame is decoded with zxing, and the first
 * success closes the camera and handles the text. A pay link with a code opens scan-to-pay, text
 * starting with http opens a web page, and any other text is shown as a toast. The screen closes
 * after any scan.
 */
package com.evmetro.znj.mine.scancode;

import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.*;
import com.google.zxing.*;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import butterknife.*;

/**
 * 扫一扫: 相机预览的每一帧用 zxing 识别二维码; 收款码 (znj://pay?code=...) 进入扫码付款, 网址打开网页
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback {

	@BindView(R.id.capture_preview)
	SurfaceView scanPreview;
	@BindView(R.id.capture_container)
	RelativeLayout scanContainer;
	@BindView(R.id.capture_crop_view)
	RelativeLayout scanCropView;
	@BindView(R.id.capture_scan_line)
	ImageView scanLine;
	@BindView(R.id.light_btn_iv)
	TextImageView lightBtn;

	/**
	 * Null whenever the camera is closed; closeCamera and lightClick check for this.
	 */
	private Camera mCamera;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_capture);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The camera is opened in surfaceCreated, because setPreviewDisplay needs a surface that
		// exists.
		scanPreview.getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			// If opening or starting the preview fails, a toast is shown and anything half opened
			// is released.
			mCamera = Camera.open();
			mCamera.setPreviewDisplay(holder);
			mCamera.setPreviewCallback(this::decode);
			mCamera.startPreview();
		} catch (Exception e) {
			ToastUtil.showShortToast(R.string.scan_no_camera);
			closeCamera();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		closeCamera();
	}

	private void closeCamera() {
		if (mCamera != null) {
			// The callback is removed before stopping and releasing, so no frame reaches decode on
			// a released camera.
			mCamera.setPreviewCallback(null);
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
	}

	/** 预览帧 (NV21) 的亮度部分交给 zxing */
	private void decode(byte[] data, Camera camera) {
		Camera.Size size = camera.getParameters().getPreviewSize();
		// In NV21 data the luminance plane comes first, width times height bytes, and the whole
		// frame is read as that plane with no crop.
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
		try {
			// A frame with no readable code throws ReaderException, which is skipped; the next
			// frame tries again.
			String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
			// The camera is closed before navigating, so later frames cannot decode the same code
			// again.
			closeCamera();
			onScanned(text);
		} catch (ReaderException e) {
			// 这一帧里没有二维码
		}
	}

	private void onScanned(String text) {
		Uri uri = Uri.parse(text);
		// Only the app scheme with host "pay" and a code query parameter counts as a pay code.
		if (Constants.APP_SCHEME.equals(uri.getScheme()) && "pay".equals(uri.getHost()) && uri.getQueryParameter("code") != null) {
			NavigationUtil.toScanCodePay(this, uri.getQueryParameter("code"));
		} else if (text.startsWith("http")) {
			NavigationUtil.toHtml5(this, "", text);
		} else {
			ToastUtil.showShortToast(text);
		}
		finish();
	}

	@OnClick(R.id.light_btn_iv)
	void lightClick() {
		if (mCamera == null) {
			return;
		}
		// The button's selected state records whether the torch is on, and each tap flips it and
		// the flash mode together.
		boolean on = !lightBtn.isSelected();
		Camera.Parameters parameters = mCamera.getParameters();
		parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
		mCamera.setParameters(parameters);
		lightBtn.setSelected(on);
		lightBtn.setText(on ? R.string.scan_light_off : R.string.scan_light_on);
	}

	@OnClick(R.id.scan_close_tv)
	void closeClick() {
		finish();
	}
}
