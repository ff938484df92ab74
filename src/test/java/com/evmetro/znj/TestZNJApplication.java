package com.evmetro.znj;

import com.facebook.soloader.*;

/**
 * Robolectric uses this in place of ZNJApplication (Test + the application's name): SoLoader in test
 * mode, so that Fresco.initialize works without native libraries.
 */
public class TestZNJApplication extends ZNJApplication {
	@Override
	public void onCreate() {
		SoLoader.setInTestMode();
		super.onCreate();
	}
}
