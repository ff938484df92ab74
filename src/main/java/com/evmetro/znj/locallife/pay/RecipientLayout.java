/*
 * Text view showing the delivery address. Loading shows the address flagged default, and a tap
 * starts the address manager for a result that OrderConfirmActivity passes back through
 * setAddress. The context must be an Activity.
 */
package com.evmetro.znj.locallife.pay;

import android.app.*;
import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

import com.evmetro.znj.locallife.*;
import com.evmetro.znj.mine.address.*;
import com.evmetro.znj.util.*;

/**
 * 收货人: 显示所选地址 (默认为默认地址), 点击进入地址管理选择
 */
public class RecipientLayout extends AppCompatTextView {

	public static final int REQUEST_ADDRESS = 0x61;

	private AddressInfo mAddress;

	public RecipientLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(v -> ((Activity) context).startActivityForResult(new Intent(context, AddressManageActivity.class), REQUEST_ADDRESS));
	}

	public void loadDefault() {
		LocalLifeApi.call(LocalLifeApi.api().getAddressList(Constants.Url.ADDRESS_LIST), null, list -> {
			for (AddressInfo address : list) {
				// If several addresses are flagged default, the last one in the list stays shown.
				if (address.isDefault) {
					setAddress(address);
				}
			}
		});
	}

	public void setAddress(AddressInfo address) {
		mAddress = address;
		setText(address.name + "  " + address.phone + "\n" + address.region + " " + address.detail);
	}

	public int getAddressId() {
		// 0 stands for no address chosen and is sent as addressId as is.
		return mAddress == null ? 0 : mAddress.id;
	}
}
