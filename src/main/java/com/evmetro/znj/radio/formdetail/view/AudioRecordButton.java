/*
 * A compat button used as the hold-to-talk control; it adds nothing beyond the layout-inflation
 * constructor.
 */
package com.evmetro.znj.radio.formdetail.view;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

/** 按住说话的按钮 */
public class AudioRecordButton extends AppCompatButton {

	public AudioRecordButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
