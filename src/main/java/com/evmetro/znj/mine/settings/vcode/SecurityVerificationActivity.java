/*
 * Shows the phone number passed in, lets the user request a verification code and submit it, and
 * then either returns the code to the caller or opens another activity. parserIntent reads the
 * phone, code type, modify-password flag and target class name from the launching intent. onCreate
 * builds the countdown timer and presenter, then wires the input field. The get-code button asks
 * the presenter to send a code, and the presenter reports back through onSendVerifyCodeCallback,
 * which starts the countdown. The submit button picks one of three presenter checks, and
 * onCheckVerfiyCodeSuccess acts on the result.
 */
package com.evmetro.znj.mine.settings.vcode;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.ZNJEditTextListener;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;

import java.util.List;

/**
 * 身份验证
 */
public class SecurityVerificationActivity extends BaseActivity<VerifyCodeContract.Presenter> implements VerifyCodeContract.View {

  @BindView(R.id.toolbar)
  ToolbarActionbar mToolbar;
  @BindView(R.id.security_tips_phone)
  TextView mPhoneTextView;
  @BindView(R.id.security_edit_text)
  EditText mCodeEditText;
  @BindView(R.id.confirm_login_obtain_vcode)
  AwesomeTextView mGetCodeButton;
  @BindView(R.id.security_button)
  AwesomeTextView mSecurityButton;

  private String phoneStr;
  /**
   * Besides choosing the code type sent to the presenter, "usersCancel" here selects both the
   * unregister check and the return-result path, so it must be non-null whenever isFromModifyPwd
   * is false.
   */
  private String vCodeType;
  /** 是否为修改密码界面 */
  private boolean isFromModifyPwd;
  /** 目标类 */
  private String targetClassName;
  private VerifyCodePresenter mPresenter;
  /** 验证码倒计时 */
  private CountDownTimer mCountDownTimer;
  /** 验证码 */
  private String vCode;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_security_verification);
  }

  @Override
  protected void parserIntent() {
    Intent intent = getIntent();
    phoneStr = intent.getStringExtra("intent_key_phone");
    vCodeType = intent.getStringExtra("intent_key_type");
    isFromModifyPwd = intent.getBooleanExtra("intent_key_boolean", false);
    targetClassName = intent.getStringExtra("intent_key_string");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.settings_security_check);
    init();
    initView();
  }

  private void init() {
    // The button stays clickable until a send succeeds, since start() is only called from
    // onSendVerifyCodeCallback; onStart disables it and onFinish restores the label and re-enables
    // it.
    mCountDownTimer = new CountDownTimer(60) {

      @Override
      protected void onStart() {
        mGetCodeButton.setEnabled(false);
      }

      @Override
      public void onTick(long millisUntilFinished) {
        // The remaining count supplied by the timer is formatted into the retry label on every
        // tick.
        String text = Util.getString(R.string.register_reobtain_verification_code, millisUntilFinished);
        mGetCodeButton.setText(text);
      }

      @Override
      protected void onFinish() {
        mGetCodeButton.setText(R.string.register_obtain_verification_code);
        mGetCodeButton.setEnabled(true);
      }
    };
    // Created once here and released in onDestroy through unSubscribe.
    mPresenter = new VerifyCodePresenter(this);
  }

  private void initView() {
    mPhoneTextView.setText(Tool.getPhone(phoneStr));
    // Watches only the code field, so allNoEmpty is true exactly when it has text; the submit
    // button then needs at least four characters, e.g. "123" leaves it disabled and "1234" enables
    // it.
    new ZNJEditTextListener(new ZNJEditTextListener.ZNJWatcher(){

      @Override
      public void onEditTextInput(List<EditText> list) {

      }

      @Override
      public void onTextChanged(List<EditText> list, boolean allNoEmpty) {
        if (allNoEmpty) {
          // Length counts untrimmed text while onSubmitRequest trims, so " 123" enables the button
          // but submits "123".
          mSecurityButton.setEnabled(mCodeEditText.getText().toString().length() >= 4);
        } else {
          mSecurityButton.setEnabled(false);
        }
      }
    }, mCodeEditText);
  }

  @OnClick(R.id.confirm_login_obtain_vcode)
  void getCode() {
    // The modify-password path uses the three-argument overload with 30, while every other path
    // uses the two-argument one.
    if (isFromModifyPwd) {
      mPresenter.obtainVerifyCode(phoneStr, vCodeType, 30);
    } else {
      mPresenter.obtainVerifyCode(phoneStr, vCodeType);
    }
  }

  @OnClick(R.id.security_button)
  public void onSubmitRequest() {
    vCode = mCodeEditText.getText().toString().trim();
    // The flag is tested before the type, so a modify-password screen always checks with "findPwd"
    // even if the type is "usersCancel".
    if (isFromModifyPwd) {
      mPresenter.checkVerifyCode(phoneStr, vCode, "findPwd");
    } else if (vCodeType.equals("usersCancel")) {
      mPresenter.checkVerifyCode2UnRegister(phoneStr, vCode,
          "usersCancel");
    } else {
      mPresenter.checkVerifyCode(phoneStr, vCode);
    }
  }

  @Override
  public void onCheckVerfiyCodeSuccess() {
    vCode = mCodeEditText.getText().toString().trim();
    // Unlike the case-sensitive equals in onSubmitRequest, this comparison ignores case.
    if ("usersCancel".equalsIgnoreCase(vCodeType)) {
      // 返回数据到上一个页面，然后用这个数据检验注销
      Intent intent = new Intent();
      intent.putExtra("intent_key_string", vCode);
      setResult(RESULT_OK, intent);
      finish();
      return;
    }
    try {
      Class targetClass = Class.forName(targetClassName);
      // Reuses this activity's own intent, so every extra it was started with is forwarded along
      // with the code.
      getIntent().setClass(this, targetClass);
      getIntent().putExtra("intent_key_string", vCode);
      startActivity(getIntent());
      finish();
    } catch (ClassNotFoundException e) {
      // If the class is not found, only the stack trace is printed and this screen stays open.
      e.printStackTrace();
    }

  }

  @Override
  public void onSendVerifyCodeCallback() {
    mCountDownTimer.start();
  }

  @Override
  public void onBackPressed() {
    // No result is set here, so a caller waiting for a result receives RESULT_CANCELED.
    finish();
  }

  @Override
  protected void onDestroy() {
    // The timer is cancelled first so no tick or finish callback touches the button once the
    // activity is destroyed.
    mCountDownTimer.cancel();
    mPresenter.unSubscribe();
    super.onDestroy();
  }
}
