/*
 * Inflates the reason and refund amount rows into itself and binds them. A reason picked from the
 * returngoods_reasons list is stored as the text of a view, and getReason reads that text back.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.widget.*;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;

import butterknife.*;

/** 退款原因与退款金额 */
public class RegoodsAccountLayout extends LinearLayout {

	@BindView(R.id.regods_money_tv)
	MoneyTextView moneyTv;
	@BindView(R.id.returngoodse_sended_sel_tv)
	TextView sendedReasonTv;

	public RegoodsAccountLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// The layout must be inflated before ButterKnife.bind, or the bound fields stay null.
		inflate(context, R.layout.layout_regoods_account, this);
		ButterKnife.bind(this);
	}

	@OnClick(R.id.returngoodse_sended_sel_tv)
	void showReasonDialog() {
		chooseReason(sendedReasonTv);
	}

	/** 从退款原因列表中选一项填入 view */
	public static void chooseReason(TextView view) {
		String[] reasons = view.getResources().getStringArray(R.array.returngoods_reasons);
		new AlertDialog.Builder(view.getContext()).setItems(reasons, (d, which) -> view.setText(reasons[which])).show();
	}

	public void setAmount(double amount) {
		moneyTv.setAmount(amount);
	}

	/**
	 * Returns the view text as is, which may still be the placeholder; callers compare it against
	 * that placeholder.
	 */
	public String getReason() {
		return sendedReasonTv.getText().toString();
	}
}
