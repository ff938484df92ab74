/*
 * Screen for writing a new forum post. It takes a title, content, a title color, pin and anonymous
 * toggles, and images from the inherited image layout. The toggles keep their state only as the
 * selected flag of their icons. onClick checks the text, then sends everything plus the image
 * paths in one ForumApi.postWithImages call, and finishes the activity on success.
 */
package com.evmetro.znj.community.forum;

import android.graphics.*;
import android.os.*;
import android.support.design.widget.*;
import android.support.v7.app.*;
import android.view.*;
import android.widget.*;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.util.*;
import butterknife.*;

/**
 * 发帖: 标题 (可选颜色), 内容 (表情), 置顶, 匿名, 图片; 标题栏右侧发布
 */
public class PostNewForumFragment extends ImgInputFragment implements View.OnClickListener {

	/**
	 * Position i here has to match item i of R.array.forum_colors. The dialog picks COLORS[i], so
	 * that array must list at most four items, in the same order.
	 */
	private static final String[] COLORS = {"#333333", "#E53935", "#1E88E5", "#43A047"};

	@BindView(R.id.et_forum_post_topic) TextInputEditText editTextTopic;
	@BindView(R.id.et_forum_post_content) TextInputEditText editTextContent;
	@BindView(R.id.publish_forum_name) TextView tvForumName;
	@BindView(R.id.img_container) FrameLayout imgContainer;
	@BindView(R.id.rel_keybroad) RelativeLayout relKeybroad;
	@BindView(R.id.fl_container) FrameLayout container;
	@BindView(R.id.icon_forum_post_anonymous) ImageView anonymous;
	@BindView(R.id.topic_color_item) TextImageView topicColorItem;
	@BindView(R.id.container_top) LinearLayout topColorContainer;
	@BindView(R.id.icon_top_select) ImageView topSelect;

	/**
	 * Defaults to the first entry, so a post sent without opening the dialog still carries a
	 * color.
	 */
	private String mColor = COLORS[0];

	@Override
	protected int getLayoutId() {
		return R.layout.forum_fragment_post_new;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		tvForumName.setText(getArguments().getString("intent_key_module_name"));
	}

	/** 发布 */
	@Override
	public void onClick(View v) {
		// Both fields are trimmed first, so a title of only spaces counts as empty and is
		// rejected.
		String title = editTextTopic.getText().toString().trim(), content = editTextContent.getText().toString().trim();
		if (title.isEmpty() || content.isEmpty()) {
			ToastUtil.showShortToast(R.string.forum_title_content_hint);
			return;
		}
		// The extra arguments are flattened key/value pairs. Pin and anonymous go out as 1 or 0
		// from the icons' selected state.
		ForumApi.postWithImages(Constants.Url.FORUM_POST_ADD, populateImgLayout.getPathList(), this, p -> {
			ToastUtil.showShortToast(R.string.forum_post_success);
			getActivity().finish();
		}, "moduleId", getArguments().getInt("intent_key_module_id"), "title", title, "content", content, "color", mColor,
				"top", topSelect.isSelected() ? 1 : 0, "anonymous", anonymous.isSelected() ? 1 : 0);
	}

	@OnClick(R.id.icon_forum_post_anonymous)
	void showAnonymous() {
		anonymous.setSelected(!anonymous.isSelected());
	}

	@OnClick(R.id.topic_color_item)
	void showColorDialog() {
		new AlertDialog.Builder(mContext).setItems(R.array.forum_colors, (d, i) -> {
			// The stored color and the title's text color are updated together, so the preview
			// matches what is sent.
			mColor = COLORS[i];
			editTextTopic.setTextColor(Color.parseColor(mColor));
			topicColorItem.setText(getResources().getStringArray(R.array.forum_colors)[i]);
		}).show();
	}

	@OnClick(R.id.et_forum_post_content)
	void showContetClick() {
		// Tapping the title or content field hides both the image panel and the emoji panel,
		// leaving room for the keyboard.
		imgContainer.setVisibility(View.GONE);
		container.setVisibility(View.GONE);
	}

	@OnClick(R.id.icon_forum_post_emjo)
	void showEmjo() {
		ForumApi.toggleEmoji(this, container, editTextContent);
	}

	@OnClick(R.id.icon_forum_post_img)
	void showImg() {
		// Each tap flips the panel between shown and hidden.
		imgContainer.setVisibility(imgContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	@OnClick(R.id.container_top)
	void showTopSelect() {
		topSelect.setSelected(!topSelect.isSelected());
	}

	@OnClick(R.id.et_forum_post_topic)
	void showTopicClick() {
		showContetClick();
	}
}
