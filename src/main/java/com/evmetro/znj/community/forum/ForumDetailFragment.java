/*
 * Post detail page: it lists the post and replies through the detail adapter, loads the post by
 * the id in its arguments, and runs a reply bar whose add, image and emoji panels and a mask over
 * the list are shown and hidden by taps. Sending needs text or at least one picked image, passes
 * the login check, uploads images first, and on success clears the input, closes the panels and
 * reloads the post so the new reply appears.
 */
package com.evmetro.znj.community.forum;

import android.os.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;
import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.*;
import java.util.*;
import butterknife.*;

/**
 * 帖子详情: 帖子与回复的列表, 底部回复 (文字, 表情, 图片, 匿名)
 */
public class ForumDetailFragment extends ImgInputFragment {

	@BindView(R.id.frameLayout) View bottomLayout;
	@BindView(R.id.rel_keybroad) LinearLayout relKeybroad;
	@BindView(R.id.recycler_view) PullToRefreshRecyclerView refreshView;
	@BindView(R.id.topic_et_reply) EditText etReply;
	@BindView(R.id.topic_add_ll) LinearLayout addContainer;
	@BindView(R.id.send_msg) AwesomeTextView btnSend;
	@BindView(R.id.btn_img) LinearLayout imgBtn;
	@BindView(R.id.btn_anonymous) LinearLayout anonyBtn;
	@BindView(R.id.forum_img_anonymous) ImageView anonyIcon;
	@BindView(R.id.forum_text_anonymous) TextView anonyTv;
	@BindView(R.id.img_container) FrameLayout imgContainer;
	@BindView(R.id.fl_container) FrameLayout emojiContainer;
	@BindView(R.id.fl_forum_detail_goods_info) View goodsInfoBox;
	@BindView(R.id.goods_thumbnail) SimpleDraweeView goodsThumbnail;
	@BindView(R.id.goods_name) TextImageView goodsName;
	@BindView(R.id.arrow_right) TextImageView intoGoodsDetail;
	@BindView(R.id.forum_reply_mask) View replyMask;

	private final ForumDetailAdapter mAdapter = new ForumDetailAdapter();
	/**
	 * Last loaded post, read by the goods click for its goodsId.
	 */
	private Map<String, Object> mPost;

	@Override
	protected int getLayoutId() {
		return R.layout.forum_fragment_detail;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		refreshView.getRefreshableView().setLayoutManager(new LinearLayoutManager(mContext));
		refreshView.getRefreshableView().setAdapter(mAdapter);
		// Runs on every view creation, so coming back from the back stack fetches the post again.
		load();
	}

	private void load() {
		// The post id comes from the arguments, which ForumActivity fills from its intent extras;
		// getInt gives 0 when the key is missing.
		ForumApi.get(Constants.Url.FORUM_POST, null, p -> {
			mPost = p;
			mAdapter.setPost(p);
			Map<String, Object> goods = (Map<String, Object>) p.get("goods");
			// The bottom goods box follows the header's: hidden when the post has no goods map.
			goodsInfoBox.setVisibility(goods == null ? View.GONE : View.VISIBLE);
			goodsName.setText(ForumApi.s(goods, "name"));
		}, "postId", getArguments().getInt("intent_key_post_id"));
	}

	@OnClick(R.id.icon_forum_post_add)
	void addOnClick() {
		addContainer.setVisibility(addContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	@OnClick(R.id.btn_anonymous)
	void anonyOnClick() {
		anonyIcon.setSelected(!anonyIcon.isSelected());
	}

	@OnClick(R.id.topic_et_reply)
	void clickEt() {
		// Tapping the input closes the add and emoji panels and lays the mask over the list;
		// tapping the mask hides the keyboard and all panels again.
		addContainer.setVisibility(View.GONE);
		emojiContainer.setVisibility(View.GONE);
		replyMask.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.icon_forum_post_emjo)
	void emojiOnClick() {
		ForumApi.toggleEmoji(this, emojiContainer, etReply);
	}

	@OnClick(R.id.btn_img)
	void imgOnClick() {
		imgContainer.setVisibility(imgContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	@OnClick(R.id.arrow_right)
	void intoGoodsDetail() {
		NavigationUtil.toProductDetail(mContext, Integer.parseInt(ForumApi.s(mPost, "goodsId")));
	}

	@OnClick(R.id.forum_reply_mask)
	void keybroadOnClick() {
		hide_keyboard_from(mContext, etReply);
		replyMask.setVisibility(View.GONE);
		addContainer.setVisibility(View.GONE);
		imgContainer.setVisibility(View.GONE);
		emojiContainer.setVisibility(View.GONE);
	}

	@OnClick(R.id.send_msg)
	void sendMsg() {
		String content = etReply.getText().toString().trim();
		// Text or at least one picked image is enough; whitespace-only text counts as empty after
		// trim.
		if (content.isEmpty() && populateImgLayout.getPathList().isEmpty()) {
			ToastUtil.showShortToast(R.string.forum_reply_hint);
			return;
		}
		// The reply posts inside gotoLogin's callback: content is fixed now, but the image list is
		// read when the callback runs. Empty text is sent as null so only images go, and anonymous
		// is 1 while the icon is selected, otherwise 0.
		NavigationUtil.gotoLogin(() -> ForumApi.postWithImages(Constants.Url.FORUM_REPLY_ADD, populateImgLayout.getPathList(), this, r -> {
			// On success the input and picked images are cleared, panels closed through the mask
			// handler, and the post reloaded so the reply is shown from the server's copy.
			etReply.setText("");
			populateImgLayout.clearAllPic();
			keybroadOnClick();
			load();
		}, "postId", getArguments().getInt("intent_key_post_id"), "content", content.isEmpty() ? null : content, "anonymous", anonyIcon.isSelected() ? 1 : 0));
	}
}
