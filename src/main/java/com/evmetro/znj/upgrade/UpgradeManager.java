/*
 * Asks the server once for the newest version. If that version's code exceeds the installed one,
 * it shows a dialog whose confirm button opens the returned link in a viewer.
 */
package com.evmetro.znj.upgrade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.evmetro.lib.utils.PackageUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.util.*;

/**
 * 版本更新: 向服务器查询最新版本, 比当前版本新时提示用户
 */
public class UpgradeManager {

	public static void checkNewVersion(Activity activity) {
		int versionCode = PackageUtils.getVersionCode(activity);
		// Errors go to an empty consumer, so a failed check is silent. Having the handler at all
		// keeps RxJava from reporting the error as unhandled.
		RetrofitManager.getInstance().getApiService().checkVersion(Constants.Url.CHECK_VERSION, 2, versionCode)
				.map(RxUtil.transformerJson())
				.compose(RxUtil.applySchedulers())
				.subscribe(info -> {
					// The reply arrives later than the call, so the activity may already be
					// finishing; the dialog is skipped then.
					if (info.getVersionCode() > versionCode && !activity.isFinishing()) {
						new AlertDialog.Builder(activity)
								.setTitle(activity.getString(R.string.upgrade_title, info.getVersionName()))
								.setMessage(info.getDesc())
								.setNegativeButton(R.string.upgrade_later, null)
								.setPositiveButton(R.string.upgrade_now, (dialog, which) -> activity.startActivity(
										new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl()))))
								.show();
					}
				}, throwable -> {
				});
	}
}
