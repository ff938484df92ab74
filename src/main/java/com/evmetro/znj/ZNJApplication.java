package com.evmetro.znj;

import android.app.*;
import android.content.*;

import com.facebook.drawee.backends.pipeline.*;

public class ZNJApplication extends Application {

	private static ZNJApplication instance;

	public static ZNJApplication getInstance() {
		return instance;
	}

	public Context getContext() {
		return getApplicationContext();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		Fresco.initialize(this);
	}
}
