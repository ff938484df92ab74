package com.evmetro.znj.util;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.evmetro.znj.R;

public class DialogUtil {

    /** 话费充值的温馨提示 */
    public static void showMobileRechargeTipsDialog(Context context, String msg) {
        new AlertDialog.Builder(context).setTitle(R.string.bianmin_wenxin_tips).setMessage(msg)
                .setPositiveButton(R.string.bianmin_known, null).show();
    }
}
