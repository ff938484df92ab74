/*
 * Shows one refund or return record: a progress step, the product, the reason and any shipping and
 * logistics data. When the record is waiting to be sent back, it shows a form where the user picks
 * a courier and enters a tracking number. Submitting sends these together with the record id and
 * passes the server's reply back to show, which redraws the whole page from the new record.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.mine.order.logistics.VerticalStepView;
import com.evmetro.znj.mine.returngoods.bean.CouponRegoodsBean;
import com.evmetro.znj.mine.returngoods.widget.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.*;

/** 退货进度: 步骤, 商品与原因; 待寄回时选快递填单号提交, 寄回后看物流 */
public class ReGoodsDetailActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	ToolbarActionbar toolbarActionbar;
	@BindView(R.id.detail_checking_ll)
	LinearLayout checkingLayout;
	@BindView(R.id.detail_returning_ll)
	LinearLayout returningLayout;
	@BindView(R.id.regoods_stepview)
	RegoodsStepView stepView;
	@BindView(R.id.regoods_detail_img)
	SimpleDraweeView regoodsImg;
	@BindView(R.id.regoods_detail_title)
	TextView regoodsTitle;
	@BindView(R.id.regoods_detail_num)
	TextView regoodsNum;
	@BindView(R.id.regoods_detail_reason_tv)
	TextView detailReasonTv;
	@BindView(R.id.progress_detail_container)
	LinearLayout progressContainer;
	@BindView(R.id.regoods_imgs_container)
	LinearLayout imgsContainer;
	@BindView(R.id.regoods_img_time_tv)
	TextView imgTimeTv;
	@BindView(R.id.regoods_logistics_layout)
	LinearLayout logisticsInfoLayout;
	@BindView(R.id.regoods_submit_layout)
	LinearLayout submitInfoLayout;
	@BindView(R.id.sure_tv_button)
	TextView sureButton;
	@BindView(R.id.tv_select_express)
	TextView selectExpress;
	@BindView(R.id.regoods_returning_code_edit)
	EditText codeEdit;
	@BindView(R.id.regoods_returning_remark_edit)
	ScrollEditText remarkEdit;
	@BindView(R.id.word_num_tv)
	TextView wordNumTv;
	@BindView(R.id.regoods_logistics_step_view)
	VerticalStepView mVerticalStepView;
	@BindView(R.id.regoods_express_name_ll)
	LinearLayout nameLayout;
	@BindView(R.id.regoods_express_name_tv)
	TextView logisticsName;
	@BindView(R.id.regoods_express_code_ll)
	LinearLayout codeLayout;
	@BindView(R.id.regoods_express_code_tv)
	TextView logisticsSnCode;
	@BindView(R.id.regoods_express_remark_ll)
	LinearLayout remarkLayout;
	@BindView(R.id.regoods_express_remark_tv)
	TextView logisticsRemrak;
	/**
	 * The record on screen; its id is sent when the shipping form is submitted.
	 */
	private CouponRegoodsBean mBean;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_regoods_detail);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toolbarActionbar.setTitle(R.string.regoods_detail);
		show(getIntent().getParcelableExtra("key_regoods_item"));
	}

	private void show(CouponRegoodsBean bean) {
		mBean = bean;
		// Maps status 0 to 4 onto a step index: status 0 gives step 0, 1 gives 1, 2 gives 2, 3
		// goes back to 0 and 4 gives 3. A status outside 0 to 4 throws.
		stepView.setStep(new int[]{0, 1, 2, 0, 3}[bean.status]);
		regoodsTitle.setText(bean.productName);
		regoodsNum.setText("x" + bean.num);
		detailReasonTv.setText(bean.reason);
		// The send-back form is shown only for status 1, so after a submit that changes the
		// status, the redraw hides it.
		returningLayout.setVisibility(bean.status == 1 ? View.VISIBLE : View.GONE);
		// Logistics details are shown only when an express name exists.
		logisticsInfoLayout.setVisibility(bean.express == null ? View.GONE : View.VISIBLE);
		logisticsName.setText(bean.express);
		logisticsSnCode.setText(bean.expressSn);
		logisticsRemrak.setText(bean.remark);
		// With no logistics list, the step view keeps whatever it showed before.
		if (bean.logistics != null) {
			mVerticalStepView.setSteps(bean.logistics);
		}
	}

	@OnClick(R.id.tv_select_express)
	void selectExpress() {
		String[] express = getResources().getStringArray(R.array.express_names);
		// The chosen courier name becomes the text of the select view, and sureRegoods reads it
		// from there.
		new AlertDialog.Builder(this).setItems(express, (d, which) -> selectExpress.setText(express[which])).show();
	}

	@OnClick(R.id.sure_tv_button)
	void sureRegoods() {
		String express = selectExpress.getText().toString(), sn = codeEdit.getText().toString().trim();
		// The view still showing the regoods_express_sel text means no courier was chosen. A blank
		// tracking number after trimming is rejected the same way, with the same message.
		if (express.equals(getString(R.string.regoods_express_sel)) || sn.isEmpty()) {
			ToastUtil.showShortToast(R.string.regoods_express_sel);
			return;
		}
		// Request parameters are given as key and value in turn; the reply record goes to show.
		LocalLifeApi.call(LocalLifeApi.api().applyRefund(Constants.Url.REFUND_EXPRESS, LocalLifeApi.params("id", mBean.id, "express", express,
				"expressSn", sn, "remark", remarkEdit.getText().toString())), this, this::show);
	}
}
