package com.evmetro.znj.community.forum.widget;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

/**
 * 帖子的打赏入口: 显示已获的猫粮 (点击打赏: 等打赏页加入后接上)
 */
public class MyReward extends AppCompatTextView {

	public MyReward(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
