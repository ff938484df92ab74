/*
 * Stand-in for the one-tap login wrapper (ShanYan / carrier sign-in, not served). A sign-in service:
 * it offers no token, so its page goes straight to the "other login" way (otherLoginListener).
 */
package com.njgdmm.lib.shanyan;

import android.content.*;

import io.reactivex.*;

public class CMCCSdk {

	public CMCCSdk(Context context) {
	}

	/** The carrier's token for the phone in use: never given here; the other login way is taken. */
	public Single<String> startAuthorityPage(CMCCParams params) {
		return Single.create(emitter -> {
			if (params.otherLoginListener != null) {
				params.otherLoginListener.onClick(null);
			}
		});
	}

	public void release() {
	}
}
