/*
 * Lazily created singleton over one private preference file, with get, set and remove calls for
 * the signed-in user, pay password flag, pattern hash, unlock attempts and fingerprint switch.
 * Writes use apply, so the in-memory value changes at once and the disk write is queued. Getters
 * fall back to defaults when a key is absent: -1 for the uid, empty strings for text, false for
 * flags, and the full attempt count for unlocks.
 */
package com.evmetro.znj.common;

import android.content.*;

import com.evmetro.znj.ZNJApplication;

/**
 * 应用的本地配置: 登录用户与解锁登录的信息
 */
public class SharedPreferenceManager {

	/** 手势解锁可尝试的次数 */
	public static final int MAX_UNLOCK_COUNT = 5;

	private static final String UID = "uid";
	private static final String PHONE = "phone";
	private static final String NICKNAME = "nickname";
	private static final String HEAD_IMG_URL = "head_img_url";
	private static final String HAS_PAY_PASSWORD = "has_pay_password";
	private static final String PATTERN_SHA1 = "pattern_sha1";
	private static final String REMAIN_UNLOCK_COUNT = "remain_unlock_count";
	private static final String FINGERPRINT_LOGIN = "fingerprint_login";

	private static SharedPreferenceManager instance;

	/**
	 * synchronized so two threads cannot both see null and create separate instances.
	 */
	public static synchronized SharedPreferenceManager instance() {
		if (instance == null) {
			instance = new SharedPreferenceManager();
		}
		return instance;
	}

	/**
	 * Fetched on each call from the application instance; the platform keeps one SharedPreferences
	 * object per name, so this does not reread the file every time.
	 */
	private SharedPreferences prefs() {
		return ZNJApplication.getInstance().getSharedPreferences("znj", Context.MODE_PRIVATE);
	}

	private void remove(String key) {
		prefs().edit().remove(key).apply();
	}

	public int getUid() {
		// -1 stands for no stored uid, as after removeUid.
		return prefs().getInt(UID, -1);
	}

	public void setUid(int uid) {
		prefs().edit().putInt(UID, uid).apply();
	}

	public void removeUid() {
		remove(UID);
	}

	public String getPhone() {
		return prefs().getString(PHONE, "");
	}

	public void setPhone(String phone) {
		prefs().edit().putString(PHONE, phone).apply();
	}

	public void removePhone() {
		remove(PHONE);
	}

	public String getNickname() {
		return prefs().getString(NICKNAME, "");
	}

	public void setNickname(String nickname) {
		prefs().edit().putString(NICKNAME, nickname).apply();
	}

	public String getHeadImgUrl() {
		return prefs().getString(HEAD_IMG_URL, "");
	}

	public void setHeadImgUrl(String url) {
		prefs().edit().putString(HEAD_IMG_URL, url).apply();
	}

	public boolean getHasPayPassword() {
		return prefs().getBoolean(HAS_PAY_PASSWORD, false);
	}

	public void setHasPaypassword(boolean has) {
		prefs().edit().putBoolean(HAS_PAY_PASSWORD, has).apply();
	}

	public void removeHasPayPassword() {
		remove(HAS_PAY_PASSWORD);
	}

	/**
	 * Key given as a literal; this class has no getter or setter for it, only removal.
	 */
	public void removeRealNameAuthorityState() {
		remove("real_name_authority_state");
	}

	public void removeAuthInfo() {
		remove("auth_info");
	}

	/** 手势密码图案的 sha1 */
	public String getPatternSha1() {
		return prefs().getString(PATTERN_SHA1, "");
	}

	public void setPatternSha1(String sha1) {
		prefs().edit().putString(PATTERN_SHA1, sha1).apply();
	}

	public void removePatternSha1() {
		remove(PATTERN_SHA1);
	}

	public int getRemainUnlockCount() {
		// With no stored value the count starts at MAX_UNLOCK_COUNT, so removeRemainUnlockCount
		// resets the user to 5 attempts.
		return prefs().getInt(REMAIN_UNLOCK_COUNT, MAX_UNLOCK_COUNT);
	}

	public void setRemainUnlockCount(int count) {
		prefs().edit().putInt(REMAIN_UNLOCK_COUNT, count).apply();
	}

	public void removeRemainUnlockCount() {
		remove(REMAIN_UNLOCK_COUNT);
	}

	/** 是否开启了指纹登录 */
	public boolean getFingerprintLogin() {
		return prefs().getBoolean(FINGERPRINT_LOGIN, false);
	}

	public void setFingerprintLogin(boolean open) {
		prefs().edit().putBoolean(FINGERPRINT_LOGIN, open).apply();
	}

	/** 是否第一次进入话费充值 (读过一次后即为否) */
	public boolean isFirstInMobileCharge() {
		// Read then cleared: the first call returns true and stores false, so every later call
		// returns false; apply updates memory at once, so even an immediate second call sees
		// false.
		boolean first = prefs().getBoolean("first_in_mobile_charge", true);
		prefs().edit().putBoolean("first_in_mobile_charge", false).apply();
		return first;
	}
}
