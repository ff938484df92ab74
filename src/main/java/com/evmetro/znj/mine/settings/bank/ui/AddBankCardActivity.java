/*
 * Form for adding a bank card. On creation it fetches the user's verified name and identity, shows
 * them, and prefills the holder field with the name. Bank and card type are picked from
 * string-array dialogs, and the number, holder and place are typed. Submit sends everything and
 * closes the screen on a success reply. Both requests share one CompositeDisposable, which
 * onDestroy clears.
 */
package com.evmetro.znj.mine.settings.bank.ui;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.*;

import java.util.Map;

import butterknife.*;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 添加银行卡: 显示实名信息, 选择银行与卡类型, 填写卡号, 持卡人与开户地
 */
public class AddBankCardActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	ToolbarActionbar mToolbar;
	@BindView(R.id.add_bank_auth_name)
	TextView authName;
	@BindView(R.id.add_bank_choose_bank)
	TextView chooseBankName;
	@BindView(R.id.add_bank_auth_identity)
	TextView identity;
	@BindView(R.id.add_bank_input_number)
	EditText bankNumber;
	@BindView(R.id.add_bank_choose_bank_type)
	TextView chooseBankType;
	@BindView(R.id.add_bank_holder_name)
	EditText holder;
	@BindView(R.id.add_bank_place)
	EditText place;

	/**
	 * Holds both the auth-info request and the submit request, so onDestroy disposes them
	 * together.
	 */
	private final CompositeDisposable mDisposables = new CompositeDisposable();
	private final UserService mService = RetrofitManager.getInstance().getUserService();

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_add_bank_card);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToolbar.setTitle(R.string.settings_bank_card_add);
		findViewById(R.id.add_bank_submit).setOnClickListener(v -> submit());
		mDisposables.add(mService.getAuthInfo(Constants.Url.BANK_AUTH_INFO)
				.map(RxUtil.transformerJson())
				.compose(RxUtil.transformerRetryWhen(this))
				.subscribeWith(new SimpleDisposableObserver<Map<String, String>>() {
					@Override
					public void onNext(Map<String, String> info) {
						authName.setText(info.get("name"));
						identity.setText(info.get("identity"));
						// The holder field starts with the verified name but stays editable before
						// submit.
						holder.setText(info.get("name"));
					}
				}));
	}

	/**
	 * Shared picker: it loads the string array by resource id and writes the tapped entry into
	 * target. Because which indexes the same names array that the dialog shows, the text is always
	 * one of the array's entries.
	 */
	private void choose(TextView target, int items) {
		String[] names = getResources().getStringArray(items);
		new AlertDialog.Builder(this).setItems(names, (dialog, which) -> target.setText(names[which])).show();
	}

	@OnClick(R.id.add_bank_choose_bank_box)
	void chooseBank() {
		choose(chooseBankName, R.array.settings_banks);
	}

	@OnClick(R.id.add_bank_choose_bank_type_box)
	void chooseBankType() {
		choose(chooseBankType, R.array.settings_bank_types);
	}

	private void submit() {
		String number = bankNumber.getText().toString().trim();
		String holderName = holder.getText().toString().trim();
		// A picker TextView with length 0 has had no choice written yet. The place field is not
		// checked and may be sent empty.
		if (chooseBankName.length() == 0 || chooseBankType.length() == 0 || number.isEmpty() || holderName.isEmpty()) {
			ToastUtil.showShortToast(R.string.settings_bank_incomplete);
		} else {
			// Arguments go in this order: bank, card type, trimmed number, trimmed holder, trimmed
			// place.
			mDisposables.add(mService.addBankCard(Constants.Url.BANK_CARD_ADD, chooseBankName.getText().toString(),
					chooseBankType.getText().toString(), number, holderName, place.getText().toString().trim())
					.map(RxUtil.transformerBaseJson())
					.compose(RxUtil.transformerRetryWhen(this))
					.subscribeWith(new SimpleDisposableObserver<Boolean>() {
						@Override
						public void onNext(Boolean success) {
							ToastUtil.showShortToast(R.string.settings_saved);
							// When this was opened from MyBankCardActivity, that screen's onResume
							// reloads the list after this one closes.
							finish();
						}
					}));
		}
	}

	@Override
	protected void onDestroy() {
		mDisposables.clear();
		super.onDestroy();
	}
}
