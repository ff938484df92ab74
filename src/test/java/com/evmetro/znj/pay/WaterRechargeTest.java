/*
 * Tests the water bill top-up flow: choosing a group, adding an account, and paying the bill after
 * one wrong password and a retry. It also tests how the bill screen shows an account with nothing
 * due, one out of service, and an unknown one. The group chooser is opened for result, and its
 * result is fed back by hand. Outcomes are checked on screen and in the server's orders, balance,
 * bills and water accounts under UID.
 */
package com.evmetro.znj.pay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.content.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.bianmin.recharge.ui.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

public class WaterRechargeTest extends PayTestBase {

	private WaterRechargePayActivity openBill(String account) throws Exception {
		// The pay screen takes the account number from this extra, so each bill state can be
		// reached without the add-account flow.
		return open(WaterRechargePayActivity.class, new Intent(RuntimeEnvironment.getApplication(), WaterRechargePayActivity.class)
				.putExtra("intent_key_account", account));
	}

	@Test
	public void chooseGroupCreateAccountAndPay() throws Exception {
		signIn();
		WaterRechargeActivity activity = open(WaterRechargeActivity.class, null);
		await(() -> activity.findViewById(R.id.recharge_no_account_container).getVisibility() == View.VISIBLE);
		click(activity, R.id.bianmin_water_recharge_next_button);
		// Next is pressed with neither a group nor an account number entered, and the group toast
		// is the one expected.
		assertEquals("请选择分组", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

		click(activity, R.id.bianmin_water_recharge_group_box_no_account);
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		WaterRechargeGroupChooseActivity choose = open(WaterRechargeGroupChooseActivity.class, request.intent);
		RecyclerView groups = choose.findViewById(R.id.bianmin_group_box);
		// The chooser is expected to list three groups; row 1 is the one named 父母.
		await(() -> groups.getChildCount() == 3);
		click(groups.getChildAt(1));
		assertTrue(choose.isFinishing());
		// Hands the chooser's result back, which is what updates the group label on the host
		// screen.
		shadowOf(activity).receiveResult(request.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
		assertEquals("父母", text(activity, R.id.water_recharge_group_tv_no_account));

		((TextView) activity.findViewById(R.id.editText_no_account)).setText("999");
		click(activity, R.id.bianmin_water_recharge_next_button);
		// An unknown number keeps the user on this screen with a toast, and no pay screen follows.
		awaitToast("未查询到该户号, 请核对后重试");
		((TextView) activity.findViewById(R.id.editText_no_account)).setText("100200300");
		click(activity, R.id.bianmin_water_recharge_next_button);
		WaterRechargePayActivity pay = follow(activity, WaterRechargePayActivity.class);
		// The first stored account for UID carries the chosen group, which shows that the group
		// was sent with the add request.
		Map<String, Object> added = server.pay.waterAccounts.get(UID).get(0);
		assertEquals("父母", added.get("groupName"));

		await(() -> pay.findViewById(R.id.water_recharge_ready_to_pay_box).getVisibility() == View.VISIBLE);
		assertEquals("¥56.30", text(pay, R.id.water_recharge_pay_num));
		assertEquals("南京水务集团", text(pay, R.id.water_recharge_type_kind));
		click(pay, R.id.water_recharge_pay_now);
		// The single order counted later shows that the failed attempt left no extra order behind.
		wrongPayPwdThenRetry(pay);
		enterPayPwd(pay, "123456");
		RechargePayResultActivity result = follow(pay, RechargePayResultActivity.class);
		assertEquals(1, server.pay.orders.size());
		assertEquals("水费缴纳", ((TextView) result.findViewById(R.id.toolbar_title)).getText().toString());
		// 56.30 was taken from the balance: 443.7 + 56.3 = 500.
		assertEquals(443.7, server.pay.balance(UID), 0.001);
		// The bill's state on the server is 1 after payment.
		assertEquals(1, server.pay.waterBills.get("100200300").get("state"));
		assertTrue(lastOrder().paid);

		// back on the top-up screen, the account is listed
		WaterRechargeActivity again = open(WaterRechargeActivity.class, null);
		RecyclerView list = again.findViewById(R.id.water_recharge_account_list);
		await(() -> list.getChildCount() == 1);
		assertEquals(View.GONE, again.findViewById(R.id.recharge_no_account_container).getVisibility());
		// The row text joins group, account number and company, separated by two spaces each.
		assertEquals("父母  100200300  南京水务集团", ((TextView) list.getChildAt(0)).getText().toString());
	}

	@Test
	public void billWithNothingDueOrOutOfServiceOrUnknown() throws Exception {
		signIn();
		// Each account number draws a different server answer: nothing due, out of service, or not
		// found. Each screen shows only the box for its case.
		WaterRechargePayActivity none = openBill("100200301");
		await(() -> none.findViewById(R.id.water_recharge_no_to_pay).getVisibility() == View.VISIBLE);
		assertEquals("100200301", text(none, R.id.water_recharge_none_account));
		WaterRechargePayActivity closed = openBill("100200302");
		await(() -> closed.findViewById(R.id.water_recharge_out_of_service).getVisibility() == View.VISIBLE);
		assertEquals("系统维护中, 请于 06:00 后缴费", text(closed, R.id.water_recharge_error_msg));
		WaterRechargePayActivity unknown = openBill("1");
		await(() -> unknown.findViewById(R.id.water_recharge_no_account_box).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, unknown.findViewById(R.id.water_recharge_ready_to_pay_box).getVisibility());
	}
}
