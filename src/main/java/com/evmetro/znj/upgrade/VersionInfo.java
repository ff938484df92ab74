/*
 * Result of the version check. UpgradeManager compares versionCode with the installed code and
 * shows the other fields in its dialog.
 */
package com.evmetro.znj.upgrade;

public class VersionInfo {

	private int versionCode;
	private String versionName;
	private String url;
	private String desc;

	public int getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getUrl() {
		return url;
	}

	public String getDesc() {
		return desc;
	}
}
