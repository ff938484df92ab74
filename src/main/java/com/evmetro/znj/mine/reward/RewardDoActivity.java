/*
 * Rewards a post. It loads the author's head image, name, post title and a stamp count for the
 * post id from the intent, lets the user pick an amount from a fixed grid, and posts the post id
 * and amount. On success it shows a toast and closes.
 */
package com.evmetro.znj.mine.reward;

import android.os.*;
import android.widget.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.community.forum.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.*;
import butterknife.*;
import static com.evmetro.znj.community.forum.ForumApi.*;

/**
 * 打赏帖子: 选择猫粮数量后打赏给作者
 */
public class RewardDoActivity extends BaseActivity {

	/**
	 * Amounts shown in the grid; the tapped position indexes this array.
	 */
	private static final Integer[] NUMS = {1, 5, 10, 20, 50, 100};

	@BindView(R.id.toolbar) ToolbarActionbar toolBar;
	@BindView(R.id.reward_head_image) SimpleDraweeView reward_head_image;
	@BindView(R.id.reward_user_name) TextView reward_user_name;
	@BindView(R.id.reward_content_label_tv) TextView reward_content_label_tv;
	@BindView(R.id.reward_content_tv) TextView reward_content_tv;
	@BindView(R.id.gv_reward_foodstamps) GridView gv_reward_foodstamps;
	@BindView(R.id.foodstamps_count_tv) TextView foodstamps_count_tv;
	@BindView(R.id.foodstamps_select_tv) TextView foodstamps_select_tv;
	@BindView(R.id.reward_do_btn_tv) TextView reward_do_btn_tv;

	/**
	 * mNum stays 0 until a grid item is tapped, and toReward refuses 0.
	 */
	private int mPostId, mNum;

	@Override
	protected void setContentView() {
		setContentView(R.layout.me_activity_reward);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPostId = getIntent().getIntExtra("intent_key_post_id", 0);
		toolBar.setTitle(R.string.reward_do);
		gv_reward_foodstamps.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, NUMS));
		gv_reward_foodstamps.setOnItemClickListener((p, v, i, id) -> {
			mNum = NUMS[i];
			foodstamps_select_tv.setText(getString(R.string.reward_select, mNum));
		});
		// Trailing arguments are request key and value pairs, and s reads a string field from the
		// reply map.
		ForumApi.get(Constants.Url.REWARD_INFO, this, m -> {
			reward_head_image.setImageURI(s(m, "headImg"));
			reward_user_name.setText(s(m, "userName"));
			reward_content_tv.setText(s(m, "title"));
			foodstamps_count_tv.setText(getString(R.string.reward_stamps, s(m, "stamps")));
		}, "postId", mPostId);
	}

	@OnClick(R.id.reward_do_btn_tv)
	void toReward() {
		if (mNum == 0) {
			ToastUtil.showShortToast(R.string.reward_choose);
			return;
		}
		// Send the post id and the chosen amount; the screen closes only after success.
		ForumApi.post(Constants.Url.REWARD_DO, this, m -> {
			ToastUtil.showShortToast(R.string.reward_success);
			finish();
		}, "postId", mPostId, "num", mNum);
	}
}
