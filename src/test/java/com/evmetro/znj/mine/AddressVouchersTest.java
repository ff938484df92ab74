/*
 * Robolectric tests of the address pages and of the voucher QR code, run with a signed-in user.
 * The address test adds an address through the form, checking the order of its validations, then
 * edits it from the list and reads the record saved on the server. The voucher test puts a paid
 * goods order on the server and opens the vouchers page from the user tab. It then selects all
 * codes and decodes the QR bitmap in the dialog with ZXing, comparing the result with the codes
 * shown.
 */
package com.evmetro.znj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.mine.address.*;
import com.evmetro.znj.server.*;
import com.google.zxing.*;
import com.google.zxing.common.*;
import com.google.zxing.qrcode.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

/** Addresses (add, edit, list) and vouchers (select, QR code). */
public class AddressVouchersTest extends LocalLifeTestBase {

	/**
	 * Takes any root view, so it works on activity windows and dialog windows alike.
	 */
	private void type(View root, int id, String text) {
		((EditText) root.findViewById(id)).setText(text);
	}

	@Test
	public void addressIsAddedListedAndEdited() throws Exception {
		int uid = signIn();
		Activity manage = open(AddressManageActivity.class);
		click(manage.getWindow().getDecorView(), R.id.address_add_btn_ll);
		Activity add = open(next(manage));
		View root = add.getWindow().getDecorView();
		type(root, R.id.address_name_edittext, "王五");
		type(root, R.id.address_phone_edittext, "1390000");
		type(root, R.id.address_detail_edittext, "湖南路8号");
		click(root, R.id.address_save_tv);
		// The missing region is reported before the short phone number; the phone is checked only
		// once a region is chosen.
		assertEquals("请填写完整的地址信息", ShadowToast.getTextOfLatestToast());
		click(root, R.id.address_region_layout);
		choose("鼓楼区");
		click(root, R.id.address_save_tv);
		assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
		type(root, R.id.address_phone_edittext, "13900000000");
		click(root, R.id.address_save_tv);
		assertTrue(add.isFinishing());
		// Each saved address is a map on the server, and a user's first address is marked as the
		// default.
		Map<String, Object> saved = server.order.addresses.get(uid).get(0);
		assertEquals("南京市 鼓楼区", saved.get("region"));
		assertEquals("the first address is the default", true, saved.get("isDefault"));

		manage = open(AddressManageActivity.class);
		RecyclerView list = ((PullToRefreshRecyclerView) manage.findViewById(R.id.ptr_address_manage)).getRefreshableView();
		// The row is found by its full rendered text: the default marker, name and phone, then
		// region and detail.
		View row = row(list, "[默认]王五  13900000000\n南京市 鼓楼区 湖南路8号");
		clickText(row, "编辑");
		Activity edit = open(next(manage));
		root = edit.getWindow().getDecorView();
		assertEquals("13900000000", text(root, R.id.address_phone_edittext));
		type(root, R.id.address_detail_edittext, "湖南路10号");
		click(root, R.id.address_save_tv);
		// Editing updates the same record in place: there is still one address, and the map read
		// earlier now holds the new detail.
		assertEquals(1, server.order.addresses.get(uid).size());
		assertEquals("湖南路10号", saved.get("detail"));
	}

	@Test
	public void chosenVouchersMakeAQrCode() throws Exception {
		int uid = signIn();
		PayRoutes.Order order = new PayRoutes.Order();
		order.uid = uid;
		order.paid = true;
		order.goodsType = "GOODS";
		order.orderSn = "202612180000000001";
		// One shop line holding two of product 1 yields two voucher codes, both found in the
		// decoded QR text below.
		order.value = "{\"data\":[{\"shopId\":1,\"products\":[{\"productId\":1,\"num\":2}]}]}";
		server.pay.orders.add(order);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.getBottomBar().selectTabAtPosition(2);
		settle();
		click(main.getWindow().getDecorView(), R.id.user_info_vouchers_container);
		Activity vouchers = open(next(main));
		View root = vouchers.getWindow().getDecorView();
		assertEquals("鸭血粉丝汤", text(root, R.id.item_vouchers_goods_name));
		assertEquals("有效期至 2030-12-31", text(root, R.id.item_vouchers_end_time));
		click(root, R.id.select_vouchers_generate_qrcode);
		assertEquals("请选择券码", ShadowToast.getTextOfLatestToast());
		click(root, R.id.item_select_coupon_select_all);
		assertTrue(root.findViewById(R.id.item_select_coupon_select_all).isSelected());
		click(root, R.id.select_vouchers_generate_qrcode);

		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		ImageView image = qrImage(dialog.getWindow().getDecorView());
		Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		// The bitmap's ARGB pixels feed ZXing's luminance source; HybridBinarizer turns them into
		// black and white before QRCodeReader decodes them.
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
		// The selected codes are joined with a comma, and the same text is shown in the dialog.
		assertEquals("00000000010,00000000011", content);
		assertNotNull(find(dialog.getWindow().getDecorView(), content));
	}

	/** The image view that shows a bitmap (the QR code). */
	private ImageView qrImage(View root) {
		// Depth-first search: this view wins if it matches; otherwise the children are searched in
		// order and the first match is returned, or null if the tree has none.
		if (root instanceof ImageView && ((ImageView) root).getDrawable() instanceof BitmapDrawable) {
			return (ImageView) root;
		}
		if (root instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
				ImageView v = qrImage(((android.view.ViewGroup) root).getChildAt(i));
				if (v != null) {
					return v;
				}
			}
		}
		return null;
	}
}
