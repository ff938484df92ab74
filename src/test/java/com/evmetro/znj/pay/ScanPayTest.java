/*
 * Tests the QR scanner opened from the local life tab with a scan that leads to a payment, and
 * tests its torch and close buttons. The camera is driven by hand through shadows. The surface
 * callbacks make the scanner open the camera, the preview size is then fixed, and synthetic NV21
 * frames go to its preview callback. Frame buffers are sized from W and H, so these must match the
 * size that cameraOf sets.
 */
package com.evmetro.znj.pay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.hardware.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.bianmin.recharge.ui.*;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.mine.scancode.*;
import com.evmetro.znj.mine.scancode.pay.*;
import com.google.zxing.*;
import com.google.zxing.common.*;
import com.google.zxing.qrcode.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.*;

import java.util.*;

public class ScanPayTest extends PayTestBase {

	/**
	 * Preview size in pixels. An NV21 frame holds W*H luma bytes plus W*H/2 chroma bytes, so
	 * 640*480*3/2 = 460800 bytes.
	 */
	private static final int W = 640, H = 480;

	private CaptureActivity openScannerFromLocalLife() throws Exception {
		MainActivity main = tab(1);
		click(main, R.id.local_life_qrcode_scan);
		return follow(main, CaptureActivity.class);
	}

	/** The camera device: its surface appears, the scanner opens it; returns the camera (640x480 preview). */
	private Camera cameraOf(CaptureActivity activity) {
		SurfaceView preview = activity.findViewById(R.id.capture_preview);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
		// Calling every registered callback stands in for the surface becoming ready, which is
		// when the scanner takes hold of the camera.
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		// The camera is read from a private field of the activity, so it is null if the callbacks
		// above did not open one.
		Camera camera = ReflectionHelpers.getField(activity, "mCamera");
		Camera.Parameters parameters = camera.getParameters();
		parameters.setPreviewSize(W, H);
		camera.setParameters(parameters);
		return camera;
	}

	/** An NV21 preview frame showing a QR code of text. */
	private static byte[] frameShowing(String text) throws Exception {
		BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
		byte[] frame = new byte[W * H * 3 / 2];
		// Every byte starts at 0xFF, so the luma plane is a white background around the code.
		Arrays.fill(frame, (byte) 0xFF);
		for (int y = 0; y < 300; y++) {
			for (int x = 0; x < 300; x++) {
				// The 300x300 code is centred in the luma plane. It starts at x = (640-300)/2 =
				// 170 and y = (480-300)/2 = 90, so it covers x 170..469 and y 90..389. Dark
				// modules become 0.
				frame[(y + 90) * W + x + 170] = qr.get(x, y) ? 0 : (byte) 0xFF;
			}
		}
		return frame;
	}

	@Test
	public void scannedPayCodeOpensThePayScreenWhichPaysTheAmount() throws Exception {
		signIn();
		CaptureActivity scanner = openScannerFromLocalLife();
		Camera camera = cameraOf(scanner);
		// An all-zero frame holds no code, so the scanner has to keep running.
		shadowOf(camera).invokePreviewCallback(new byte[W * H * 3 / 2]);
		assertTrue(!scanner.isFinishing()); // a frame without a code
		shadowOf(camera).invokePreviewCallback(frameShowing("znj://pay?code=SC1001"));
		assertTrue(scanner.isFinishing());
		assertTrue(shadowOf(camera).isReleased());

		ScanCodePayActivity pay = follow(scanner, ScanCodePayActivity.class);
		awaitText(pay, R.id.scodepay_shop_name, "金陵小吃店");
		click(pay, R.id.scodepay_confirm_tv);
		// Confirming with an empty amount only shows a toast; the pay password screen is not asked
		// for.
		assertEquals("请输入付款金额", ShadowToast.getTextOfLatestToast());
		((TextView) pay.findViewById(R.id.scodepay_price_edit)).setText("12.5");
		assertEquals("¥12.5", text(pay, R.id.scodepay_taotal_tv));
		click(pay, R.id.scodepay_confirm_tv);
		enterPayPwd(pay, "123456");
		RechargePayResultActivity result = follow(pay, RechargePayResultActivity.class);
		assertEquals("¥12.5", text(result, R.id.pay_result_amount));
		assertEquals(12.5, server.pay.shopReceived.get("金陵小吃店"), 0.001);
		// 12.5 moves from the user to the shop, and 487.5 left implies a starting balance of 500
		// for UID.
		assertEquals(487.5, server.pay.balance(UID), 0.001);
		assertEquals("SC1001", lastOrder().params.get("code"));
	}

	@Test
	public void lightTogglesAndCloseReturns() throws Exception {
		CaptureActivity scanner = openScannerFromLocalLife();
		Camera camera = cameraOf(scanner);
		click(scanner, R.id.light_btn_iv);
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		assertEquals("轻触关闭", text(scanner, R.id.light_btn_iv));
		click(scanner, R.id.light_btn_iv);
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
		assertEquals("轻触照亮", text(scanner, R.id.light_btn_iv));
		click(scanner, R.id.scan_close_tv);
		assertTrue(scanner.isFinishing());
	}
}
