/*
 * Post detail list: position 0 is the post header and each later position is one reply from the
 * post's replies list. setPost replaces both at once; before it runs the list is empty, and after
 * it the header is shown even with no replies. Replies are padded text views made in code, while
 * the header is a bound layout that fills author, content, images, video, goods and reward views
 * from the map and toggles a no-data marker.
 */
package com.evmetro.znj.community.forum;

import android.content.*;
import android.graphics.*;
import android.net.*;
import android.support.v7.widget.*;
import android.text.*;
import android.view.*;
import android.widget.*;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.widget.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.*;
import java.io.*;
import java.util.*;
import butterknife.*;
import static com.evmetro.znj.community.forum.ForumApi.*;

/**
 * 帖子详情: 第一项为帖子 (HeaderViewHolder), 其后为回复
 */
public class ForumDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Map<String, Object> mPost;
	private List<Map<String, Object>> mReplies = new ArrayList<>();

	/**
	 * Replies come from the same map, so header and replies always belong to one post; a post
	 * without replies gets an empty list.
	 */
	public void setPost(Map<String, Object> post) {
		mPost = post;
		mReplies = ForumApi.list(post, "replies");
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		// A post with 3 replies gives 4 items; with no post, 0.
		return mPost == null ? 0 : mReplies.size() + 1;
	}

	@Override
	public int getItemViewType(int position) {
		return position == 0 ? 0 : 1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == 0) {
			return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.forum_detail_header, parent, false));
		}
		TextView view = new TextView(parent.getContext());
		// Padding is in raw pixels, not dp.
		view.setPadding(32, 16, 32, 16);
		// Anonymous subclass because RecyclerView.ViewHolder is abstract.
		return new RecyclerView.ViewHolder(view) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (position == 0) {
			((HeaderViewHolder) holder).bind(mPost, !mReplies.isEmpty());
			return;
		}
		// position - 1 skips the header: position 1 shows reply 0.
		Map<String, Object> r = mReplies.get(position - 1);
		String images = s(r, "images");
		// The image note counts comma-separated URLs: images a,b,c formats forum_images with 3; no
		// images adds nothing after the content.
		showText((TextView) holder.itemView, s(r, "userName") + ": " + s(r, "content")
				+ (images.isEmpty() ? "" : " " + holder.itemView.getContext().getString(R.string.forum_images, images.split(",").length)));
	}

	/**
	 * Emoji rendering can throw IOException; the text is then set as given, without emoji images.
	 */
	static void showText(TextView view, CharSequence text) {
		try {
			EmojiUtil.handlerEmojiText(view, text, view.getContext());
		} catch (IOException e) {
			view.setText(text);
		}
	}

	/**
	 * Fields are bound once when the header is inflated; each bind call rewrites the
	 * post-dependent views from the map.
	 */
	static class HeaderViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.forum_logo) SimpleDraweeView forumLogo;
		@BindView(R.id.forum_info) TextImageView forumInfo;
		@BindView(R.id.iv_recommend) TextView ivRecommend;
		@BindView(R.id.icon_user) MyImageView userIcon;
		@BindView(R.id.tv_username) TextView userName;
		@BindView(R.id.tv_level) AwesomeTextView userLevel;
		@BindView(R.id.iv_host) ImageView ivHost;
		@BindView(R.id.tv_date) TextView tvDate;
		@BindView(R.id.tv_recommend) TextImageView tvRecommend;
		@BindView(R.id.tv_viewcount) TextImageView tvViewCount;
		@BindView(R.id.view_container) LinearLayout imgContainer;
		@BindView(R.id.ll_other) LinearLayout otherContainer;
		@BindView(R.id.tv_forum_title) TextView forumTitle;
		@BindView(R.id.forum_content) TextView forumContent;
		@BindView(R.id.fl_forum_content) FrameLayout mFrameLayout;
		@BindView(R.id.rel_video) RelativeLayout videoContainer;
		@BindView(R.id.iv_bg1) SimpleDraweeView videoBg;
		@BindView(R.id.iv_video_play) ImageView playBtn;
		@BindView(R.id.limit_visible) TextImageView limitVis;
		@BindView(R.id.tv_assess_count) TextView assessCount;
		@BindView(R.id.tv_sort) TextImageView tvSort;
		@BindView(R.id.ll_forum_card_hide) LinearLayout ll_forum_card_hide;
		@BindView(R.id.tv_forum_card_hide_title) TextView tv_forum_card_hide_title;
		@BindView(R.id.ll_forum_card_hide_content) LinearLayout ll_forum_card_hide_content;
		@BindView(R.id.tv_forum_card_hide_content) TextView tv_forum_card_hide_content;
		@BindView(R.id.arrow_right) TextView arrowRightView;
		@BindView(R.id.reward_enter_layout) MyReward myReward;
		@BindView(R.id.layout_forum_detail_goods_info) View goodsInfoBox;
		@BindView(R.id.forum_goods_info_image) SimpleDraweeView goodsThumbnail;
		@BindView(R.id.goods_info_title) TextView goodsTitle;
		@BindView(R.id.goods_info_sub_title) TextView goodsSubTitle;
		@BindView(R.id.goods_info_price) TextView goodsPrice;
		@BindView(R.id.goods_info_original_price) TextView goodsOriginalPrice;
		@BindView(R.id.goods_img_flag) ImageView goodsImgFlag;
		@BindView(R.id.no_data_container) TextImageView noData;
		@BindView(R.id.forum_header) RelativeLayout container;
		View intoBuyView;

		/**
		 * Kept so the click handlers read ids and the video URL from the post last bound.
		 */
		private Map<String, Object> mPost;

		HeaderViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		void bind(Map<String, Object> post, boolean hasReply) {
			mPost = post;
			// Unchecked casts: module and goods must be maps or absent; absent ones are null,
			// which s turns into empty strings.
			Map<String, Object> module = (Map<String, Object>) post.get("module"), goods = (Map<String, Object>) post.get("goods");
			forumLogo.setImageURI(s(module, "logo"));
			forumInfo.setText(s(module, "name"));
			// uid must be present and whole; s turns 35.0 into 35 before parsing, while an empty
			// value makes parseInt throw. Anonymous is on only when the value reads 1.
			userIcon.setUser(Integer.parseInt(s(post, "uid")), "1".equals(s(post, "anonymous")), s(post, "headImg"));
			userName.setText(s(post, "userName"));
			// time is read as epoch milliseconds and must be present for parseLong.
			tvDate.setText(android.text.format.DateFormat.format("yyyy-MM-dd HH:mm", Long.parseLong(s(post, "time"))));
			forumTitle.setText(s(post, "title"));
			// Applied only when a color is given; parseColor accepts forms such as #RRGGBB and
			// throws on text it cannot read.
			if (!s(post, "color").isEmpty()) {
				forumTitle.setTextColor(Color.parseColor(s(post, "color")));
			}
			// Newlines become <br> before HTML parsing, since HTML collapses plain newlines into
			// spaces.
			showText(forumContent, Html.fromHtml(s(post, "content").replace("\n", "<br>")));
			// Cleared first because holders are reused; otherwise images from an earlier bind
			// would stay.
			imgContainer.removeAllViews();
			// An empty images value adds no views, since TextUtils.split returns an empty array
			// for empty text; each image is full width and 400 pixels tall.
			for (String url : TextUtils.split(s(post, "images"), ",")) {
				SimpleDraweeView img = new SimpleDraweeView(itemView.getContext());
				img.setImageURI(url);
				imgContainer.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, 400);
			}
			// Shown only when a video URL exists, the same URL playVideo opens.
			videoContainer.setVisibility(s(post, "video").isEmpty() ? View.GONE : View.VISIBLE);
			// Goods texts are set even while the box is hidden; with no goods they read as empty
			// and a bare ¥.
			goodsInfoBox.setVisibility(goods == null ? View.GONE : View.VISIBLE);
			goodsTitle.setText(s(goods, "name"));
			goodsSubTitle.setText(s(goods, "desc"));
			goodsPrice.setText("¥" + s(goods, "price"));
			goodsOriginalPrice.setText("¥" + s(goods, "originalPrice"));
			myReward.setPost(Integer.parseInt(s(post, "id")), s(post, "rewardNum"));
			assessCount.setText(itemView.getContext().getString(R.string.forum_reply_num, s(post, "replyNum")));
			// The no-data marker under the post shows only when there are no replies.
			noData.setVisibility(hasReply ? View.GONE : View.VISIBLE);
		}

		@OnClick(R.id.arrow_right)
		void goToModuleDetail() {
			// moduleId must be present and whole, as with uid in bind.
			NavigationUtil.toForumModule(itemView.getContext(), Integer.parseInt(s(mPost, "moduleId")));
		}

		@OnClick(R.id.into_buy)
		void intoBuy() {
			// goodsId must be present and whole; into_buy is bound only for this click.
			NavigationUtil.toProductDetail(itemView.getContext(), Integer.parseInt(s(mPost, "goodsId")));
		}

		@OnClick(R.id.iv_video_play)
		void playVideo() {
			itemView.getContext().startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(s(mPost, "video")), "video/*"));
		}
	}
}
