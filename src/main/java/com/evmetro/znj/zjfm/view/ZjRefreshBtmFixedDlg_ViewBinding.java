/*
 * Reuses the parent binding unchanged; the subclass adds no bound views.
 */
package com.evmetro.znj.zjfm.view;

import android.view.*;

public class ZjRefreshBtmFixedDlg_ViewBinding extends ZjRefreshBtmDlg_ViewBinding {
	public ZjRefreshBtmFixedDlg_ViewBinding(ZjRefreshBtmFixedDlg target, View source) {
		super(target, source);
	}
}
