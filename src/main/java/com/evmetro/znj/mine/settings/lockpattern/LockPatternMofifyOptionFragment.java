/*
 * Offers two ways to change the gesture password. If the user remembers it, the host switches to
 * checking the old pattern. If not, security verification starts with the stored phone and
 * "lockPattern", LockPatternActivity is given as the target, and the current host closes.
 */
package com.evmetro.znj.mine.settings.lockpattern;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.util.NavigationUtil;

import butterknife.OnClick;

/**
 * 修改手势密码: 记得原图案时先绘制原图案, 忘记时先经短信验证身份
 */
public class LockPatternMofifyOptionFragment extends BaseFragment {

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_lock_pattern_modify;
	}

	@OnClick(R.id.modify_pattern_remember_password)
	void onClickRememberPwd() {
		((LockPatternActivity) getActivity()).drawOld();
	}

	@OnClick(R.id.modify_pattern_forget_password)
	void onClickForgetUnLockPwd() {
		NavigationUtil.toSecurityVerification(mContext, SharedPreferenceManager.instance().getPhone(), "lockPattern",
				false, LockPatternActivity.class);
		// The current host is finished, and the verification flow is given LockPatternActivity as
		// its target.
		getActivity().finish();
	}
}
