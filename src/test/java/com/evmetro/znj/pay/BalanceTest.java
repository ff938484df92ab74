/*
 * Tests the balance screen opened from the user tab. The hide toggle masks both the available and
 * total amounts. A confirmed refund freezes the whole available balance, and a second refund is
 * refused. Confirming a recharge with no amount creates no order, while an amount of 50 creates an
 * online recharge order that stays unpaid and never asks for the pay password.
 */
package com.evmetro.znj.pay;

import static org.junit.Assert.*;

import android.content.*;
import android.support.v7.app.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.mine.balance.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

public class BalanceTest extends PayTestBase {

	private AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/**
	 * Opens the user tab, clicks the bill entry and follows the activity that click started.
	 */
	private UserBalanceActivity openFromUserTab() throws Exception {
		MainActivity main = tab(2);
		click(main, R.id.user_info_bill);
		return follow(main, UserBalanceActivity.class);
	}

	@Test
	public void showHideAndRefund() throws Exception {
		signIn();
		UserBalanceActivity activity = openFromUserTab();
		awaitText(activity, R.id.balance_available_amount, "可用 ¥500.00");
		assertEquals("总额 ¥500.00", text(activity, R.id.balance_total_amount));
		click(activity, R.id.balance_show_hide);
		assertEquals("可用 ****", text(activity, R.id.balance_available_amount));
		assertEquals("总额 ****", text(activity, R.id.balance_total_amount));
		click(activity, R.id.balance_show_hide);
		assertEquals("可用 ¥500.00", text(activity, R.id.balance_available_amount));

		click(activity, R.id.balance_refund);
		click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
		// Refunding moves ¥500.00 into the frozen amount: available drops to ¥0.00 while the total
		// stays ¥500.00.
		awaitText(activity, R.id.balance_freeze_amount, "冻结 (退款中) ¥500.00");
		assertEquals("可用 ¥0.00", text(activity, R.id.balance_available_amount));
		assertEquals("总额 ¥500.00", text(activity, R.id.balance_total_amount));
		assertEquals("¥500.00", text(activity, R.id.balance_current_month_amount));
		assertEquals(500.0, server.pay.frozen.get(UID), 0.001);
		click(activity, R.id.balance_refund);
		// With nothing left available, the second refund is answered by the refusal toast.
		click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
		awaitToast("没有可退还的余额");
	}

	@Test
	public void rechargeGoesOnlineAndAnswersNotPaid() throws Exception {
		signIn();
		UserBalanceActivity activity = openFromUserTab();
		awaitText(activity, R.id.balance_available_amount, "可用 ¥500.00");
		click(activity, R.id.balance_recharge);
		// Confirming with the amount field empty sends nothing, so the order list stays empty.
		click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
		assertEquals(0, server.pay.orders.size());
		click(activity, R.id.balance_recharge);
		((EditText) dialog().findViewById(R.id.balance_recharge_amount)).setText("50");
		click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
		awaitToast("支付未完成");
		assertEquals("RECHARGE", lastOrder().goodsType);
		assertEquals(2, lastOrder().paymentId);
		assertFalse(lastOrder().paid);
		// The unpaid online order leaves the balance at 500.
		assertEquals(500.0, server.pay.balance(UID), 0.001);
		assertFalse(payPwdAsked(activity));
	}
}
