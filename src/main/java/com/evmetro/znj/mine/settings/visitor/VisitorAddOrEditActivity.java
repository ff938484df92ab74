/*
 * Edits a traveller when a VisitorInfo arrives in the intent and creates one otherwise. The fields
 * are prefilled from that record. The ID field types through an in-app number keyboard that shows
 * while the field has focus. Save validates the fields, sends id 0 for a new traveller or the
 * existing id for an edit, and closes on a success reply.
 */
package com.evmetro.znj.mine.settings.visitor;

import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.util.*;
import com.njgdmm.lib.keyboard.NumberKeyboardView;

import butterknife.*;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 添加或编辑 (intent_key_visitor) 出行人, 身份证号用数字键盘输入
 */
public class VisitorAddOrEditActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	ToolbarActionbar tooBar;
	@BindView(R.id.name_edittext)
	EditText nameEditText;
	@BindView(R.id.phone_edittext)
	EditText phoneEditText;
	@BindView(R.id.card_id_edittext)
	EditText idEditText;
	@BindView(R.id.save_tv)
	TextView saveTv;
	@BindView(R.id.self_switch_button)
	SwitchView switchView;
	@BindView(R.id.keyboard_view)
	NumberKeyboardView mKeyBoardView;

	private final CompositeDisposable mDisposables = new CompositeDisposable();
	/**
	 * Null means add mode; this drives the title, the prefill and the id that is sent.
	 */
	private VisitorInfo mVisitor;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_visitor_add_or_edit);
	}

	@Override
	protected void parserIntent() {
		mVisitor = (VisitorInfo) getIntent().getSerializableExtra("intent_key_visitor");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tooBar.setTitle(mVisitor == null ? R.string.settings_visitor_add : R.string.settings_visitor_edit);
		if (mVisitor != null) {
			nameEditText.setText(mVisitor.name);
			phoneEditText.setText(mVisitor.phone);
			idEditText.setText(mVisitor.idCard);
			// An isSelf of 1 turns the switch on; any other value leaves it off.
			switchView.setChecked(mVisitor.isSelf == 1);
		}
		// The system keyboard is suppressed so only NumberKeyboardView types into the ID field.
		idEditText.setShowSoftInputOnFocus(false);
		idEditText.setOnFocusChangeListener((v, hasFocus) -> mKeyBoardView.setVisibility(hasFocus ? View.VISIBLE : View.GONE));
		mKeyBoardView.setEditText(idEditText);
	}

	@OnClick(R.id.save_tv)
	void save() {
		String name = nameEditText.getText().toString().trim();
		String phone = phoneEditText.getText().toString().trim();
		String idCard = idEditText.getText().toString().trim();
		if (name.isEmpty()) {
			ToastUtil.showShortToast(R.string.settings_visitor_name_hint);
		} else if (phone.length() != 11) {
			ToastUtil.showShortToast(R.string.login_phone_error);
		} else if (idCard.length() != 18) {
			ToastUtil.showShortToast(R.string.settings_id_card_error);
		} else {
			mDisposables.add(RetrofitManager.getInstance().getUserService()
					.saveVisitor(Constants.Url.VISITOR_SAVE, mVisitor == null ? 0 : mVisitor.id, name, phone, idCard,
							switchView.isChecked() ? 1 : 0)
					.map(RxUtil.transformerBaseJson())
					.compose(RxUtil.transformerRetryWhen(this))
					.subscribeWith(new SimpleDisposableObserver<Boolean>() {
						@Override
						public void onNext(Boolean success) {
							ToastUtil.showShortToast(R.string.settings_saved);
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
