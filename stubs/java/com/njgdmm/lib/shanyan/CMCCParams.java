/*
 * Stand-in for the one-tap login wrapper's page settings (ShanYan / carrier sign-in, not served).
 */
package com.njgdmm.lib.shanyan;

import android.content.*;
import android.graphics.drawable.*;
import android.view.*;

public class CMCCParams {

	final View.OnClickListener otherLoginListener;

	private CMCCParams(Builder builder) {
		otherLoginListener = builder.otherLoginListener;
	}

	public static class Builder {
		private View.OnClickListener otherLoginListener;

		/**
		 * In this stub the builder keeps only otherLoginListener; context, logo, loading view and
		 * protocol URL are taken and then dropped.
		 */
		public Builder context(Context context) {
			return this;
		}

		public Builder logoDrawable(Drawable logo) {
			return this;
		}

		public Builder loadingView(View loadingView) {
			return this;
		}

		/** "其他登录方式" */
		public Builder otherLoginListener(View.OnClickListener listener) {
			otherLoginListener = listener;
			return this;
		}

		public Builder userProtocolUrl(String url) {
			return this;
		}

		public CMCCParams build() {
			return new CMCCParams(this);
		}
	}
}
