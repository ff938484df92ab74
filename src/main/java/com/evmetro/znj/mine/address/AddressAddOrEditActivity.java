/*
 * Adds or edits a delivery address. An AddressInfo passed as JSON under "intent_key_address" puts
 * the screen in edit mode and fills the fields; without it the screen adds a new address. The
 * region is picked from a list fetched through LocalLifeApi. Saving validates the inputs, posts
 * them, and closes the screen only on success.
 */
package com.evmetro.znj.mine.address;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.*;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.util.*;
import com.google.gson.Gson;

import butterknife.*;

/**
 * 新增 / 编辑收货地址: 姓名, 手机号, 所在地区 (选择), 详细地址, 设为默认
 */
public class AddressAddOrEditActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	ToolbarActionbar tooBar;
	@BindView(R.id.address_name_edittext)
	EditText nameEditText;
	@BindView(R.id.address_phone_edittext)
	EditText phoneEditText;
	@BindView(R.id.address_region_layout)
	LinearLayout regionLayout;
	@BindView(R.id.address_detail_edittext)
	EditText detailEditText;
	@BindView(R.id.address_region_tv)
	TextView regionTextview;
	@BindView(R.id.address_save_tv)
	TextView saveTv;
	@BindView(R.id.address_slip_button)
	SwitchView slipButton;

	private AddressInfo mAddress;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_address_add_or_edit);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Gson returns null for a null string, so a missing extra leaves mAddress null, which
		// selects the add title and skips prefilling.
		mAddress = new Gson().fromJson(getIntent().getStringExtra("intent_key_address"), AddressInfo.class);
		tooBar.setTitle(mAddress == null ? R.string.address_add : R.string.address_modify);
		if (mAddress != null) {
			nameEditText.setText(mAddress.name);
			phoneEditText.setText(mAddress.phone);
			regionTextview.setText(mAddress.region);
			detailEditText.setText(mAddress.detail);
			slipButton.setChecked(mAddress.isDefault);
		}
	}

	@OnClick(R.id.address_region_layout)
	void regionClick() {
		// The region list is fetched again on each tap. The picked name is written into
		// regionTextview, which saveAddress later reads as the region.
		LocalLifeApi.call(LocalLifeApi.api().getEntryList(Constants.Url.REGION_LIST), this, list -> {
			// Names are copied into an array because setItems takes one; the final array is also
			// what the click lambda indexes with which.
			String[] names = new String[list.size()];
			for (int i = 0; i < names.length; i++) {
				names[i] = list.get(i).name;
			}
			new AlertDialog.Builder(this).setItems(names, (dialog, which) -> regionTextview.setText(names[which])).show();
		});
	}

	@OnClick(R.id.address_save_tv)
	void saveAddress() {
		// Name, phone and detail are trimmed, so input of only spaces counts as empty; the region
		// text comes from the picker or the stored address and is used as it is.
		String name = nameEditText.getText().toString().trim(), phone = phoneEditText.getText().toString().trim();
		String region = regionTextview.getText().toString(), detail = detailEditText.getText().toString().trim();
		if (TextUtils.isEmpty(name) || TextUtils.isEmpty(region) || TextUtils.isEmpty(detail)) {
			ToastUtil.showShortToast(R.string.address_incomplete);
			return;
		}
		// The whole phone string must be 11 digits starting with 1: "13800000000" passes, while a
		// 10-digit number or one starting with 2 fails.
		if (!phone.matches("1\\d{10}")) {
			ToastUtil.showShortToast(R.string.address_phone_error);
			return;
		}
		// The id is null in add mode and the existing id in edit mode, and isDefault comes from
		// the switch. The screen finishes only in the success callback.
		LocalLifeApi.call(LocalLifeApi.api().postShopAction(Constants.Url.ADDRESS_SAVE, LocalLifeApi.params("id", mAddress == null ? null : mAddress.id,
				"name", name, "phone", phone, "region", region, "detail", detail, "isDefault", slipButton.isChecked())), this, r -> {
			ToastUtil.showShortToast(R.string.address_saved);
			finish();
		});
	}
}
