/*
 * Text view showing a post's reward count. On tap it requires login, then opens RewardDoActivity
 * with the post id.
 */
package com.evmetro.znj.community.forum.widget;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.reward.*;
import com.evmetro.znj.util.*;

/**
 * 帖子的打赏入口: 显示已打赏的猫粮, 点击去打赏
 */
public class MyReward extends AppCompatTextView {

	public MyReward(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPost(int postId, String rewardNum) {
		// rewardNum is put into the forum_reward format string exactly as given, with no number
		// formatting.
		setText(getContext().getString(R.string.forum_reward, rewardNum));
		setOnClickListener(v -> NavigationUtil.gotoLogin(() -> getContext().startActivity(
				new Intent(getContext(), RewardDoActivity.class).putExtra("intent_key_post_id", postId))));
	}
}
