/*
 * Small working replacement for the njgdmm number keyboard library (not served by a registry): a
 * 4 x 3 grid of keys 1-9, "", 0 and delete; each press reaches the listener.
 */
package com.njgdmm.lib.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

public class NumberKeyboardView extends GridLayout {

    public static final String KEY_DELETE = "del";

    public interface OnKeyListener {
        void onKey(String key);
    }

    private OnKeyListener mListener;

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        for (String key : new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", KEY_DELETE}) {
            TextView tv = new TextView(context);
            tv.setText(KEY_DELETE.equals(key) ? "⌫" : key);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 24, 0, 24);
            tv.setOnClickListener(v -> {
                if (mListener != null && !key.isEmpty()) {
                    mListener.onKey(key);
                }
            });
            LayoutParams lp = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
            lp.width = 0;
            addView(tv, lp);
        }
    }

    public void setOnKeyListener(OnKeyListener listener) {
        mListener = listener;
    }
}
