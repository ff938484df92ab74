/*
 * Unlocks purchase of a password-protected product. The confirm button reads the typed password
 * and rejects an empty one with a hint toast. Otherwise it posts the password with the goods id
 * from the hosting ProductDetailActivity, and the result callback calls unlockBuying, which
 * switches the page to the normal bottom bar.
 */
package com.evmetro.znj.locallife.productdetail;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.utils.*;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.util.*;

import butterknife.*;

/**
 * 需要购买密码的商品: 输入密码, 服务器验证通过后才可购买
 */
public class BuyPasswordLayout extends LinearLayout {

	@BindView(R.id.buy_password_edittext)
	EditText mInputPwdEditText;
	@BindView(R.id.btn_confirm)
	Button mConfirmButton;

	public BuyPasswordLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.layout_buy_password, this, true);
		ButterKnife.bind(this);
	}

	@OnClick(R.id.btn_confirm)
	void onConfirmClick() {
		// Trimming means input made only of spaces counts as empty and is never sent.
		String pwd = mInputPwdEditText.getText().toString().trim();
		if (StringUtils.isEmpty(pwd)) {
			ToastUtil.showShortToast(R.string.buy_password_hint);
			return;
		}
		ProductDetailActivity activity = (ProductDetailActivity) getContext();
		// The activity is passed as the call's owner, and unlockBuying runs inside the result
		// callback rather than right after sending.
		LocalLifeApi.call(LocalLifeApi.api().postShopAction(Constants.Url.GOODS_CHECK_PASSWORD,
				LocalLifeApi.params("goodsId", activity.getGoodsId(), "password", pwd)), activity, r -> activity.unlockBuying());
	}
}
