/*
 * Rich-text editor for posting a goods discussion. Content is HTML built in the editor web view.
 * Emoji, a link to the goods item and uploaded images are all appended to it. On publish, the HTML
 * is sent as the content, and the title is made from the first characters of the text with tags
 * removed.
 */
package com.evmetro.znj.community.forum.post;

import android.os.*;
import android.view.*;
import android.widget.*;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.*;
import com.evmetro.znj.photo.choose.*;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.net_v2.*;
import org.wordpress.android.editor.*;
import java.io.*;
import java.util.*;
import butterknife.*;

/**
 * 编辑器发帖 (商品讨论): 图文内容, 表情, 插入图片与商品, 匿名, 置顶; 标题栏右侧发布 (标题取内容的开头)
 */
public class EditorFragment extends ChoosePhotoFragment implements View.OnClickListener {

	@BindView(R.id.webview) EditorWebViewAbstract mWebView;
	@BindView(R.id.format_bar_button) LinearLayout mFormatButotnContainer;
	@BindView(R.id.emoji_container) FrameLayout mEmojiContainer;
	@BindView(R.id.forum_name) TextView mForumName;
	@BindView(R.id.cbx_anonymous) TextImageView mAnonymousCheckBox;
	@BindView(R.id.cbx_placed_top) TextImageView mPlacedTopCheckBox;

	/**
	 * Kept as a string because it is used both as a request value and as a format argument for the
	 * goods link.
	 */
	private String mGoodsId;

	@Override
	protected int getLayoutId() {
		return R.layout.forum_fragment_editor;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mForumName.setText(getArguments().getString("intent_key_goods_name"));
		// A missing goods-id argument reads as 0 and becomes "0".
		mGoodsId = String.valueOf(getArguments().getInt("intent_key_goods_id"));
	}

	/** 发布 */
	@Override
	public void onClick(View v) {
		// Tags are stripped only to build the title. For example, "<p>Hi <b>all</b></p>" gives the
		// text "Hi all".
		String content = mWebView.getText().toString().trim(), text = content.replaceAll("<[^>]*>", "");
		// The check is on the HTML, so content made only of tags, such as one image, passes, and
		// its title is empty.
		if (content.isEmpty()) {
			ToastUtil.showShortToast(R.string.forum_content_hint);
			return;
		}
		// The title is at most the first 20 characters of the plain text. For example, "Great
		// phone, battery lasts two days" gives "Great phone, battery". Math.min keeps shorter
		// texts from going out of range.
		ForumApi.post(Constants.Url.FORUM_POST_ADD, this, p -> {
			ToastUtil.showShortToast(R.string.forum_post_success);
			getActivity().finish();
		}, "title", text.substring(0, Math.min(20, text.length())), "content", content,
				"goodsId", mGoodsId, "anonymous", mAnonymousCheckBox.isSelected() ? 1 : 0, "top", mPlacedTopCheckBox.isSelected() ? 1 : 0);
	}

	@OnClick(R.id.cbx_anonymous)
	void onAnonymousClick() {
		mAnonymousCheckBox.setSelected(!mAnonymousCheckBox.isSelected());
	}

	@OnClick(R.id.format_bar_button_emoji)
	void onEmojiClick() {
		ForumApi.toggleEmoji(this, mEmojiContainer, mWebView);
	}

	/** 插入本次讨论的商品 */
	@OnClick(R.id.format_bar_button_goods)
	void onGoodsClick() {
		// The format string gets the goods id first and the name second.
		mWebView.append(getString(R.string.forum_goods_link, mGoodsId, getArguments().getString("intent_key_goods_name")));
	}

	@OnClick(R.id.format_bar_button_keyboard)
	void onKeyBoardClick() {
		// The emoji panel is hidden before the keyboard is shown, so the two do not both take the
		// screen.
		mEmojiContainer.setVisibility(View.GONE);
		show_keyboard_from(mContext, mWebView);
	}

	@OnClick(R.id.format_bar_button_media)
	void onMediaClick() {
		listener.chooseGallery();
	}

	@OnClick(R.id.cbx_placed_top)
	void onPlacedTopClick() {
		mPlacedTopCheckBox.setSelected(!mPlacedTopCheckBox.isSelected());
	}

	@Override
	protected int getMaxCount() {
		// Images go into the HTML instead of a counted list, so nothing is subtracted. Each
		// gallery pick may add up to six images, however many are already inserted.
		return 6;
	}

	@Override
	protected void chooseGalleryPhoto(ArrayList list) {
		for (Object path : list) {
			// Each gallery path goes through the same upload as a camera shot.
			takePhoto((String) path);
		}
	}

	/** 上传后把图片插入内容 */
	@Override
	protected void takePhoto(String path) {
		// Each image is uploaded before it is inserted. A success appends an img tag with the
		// returned URL at the end of the content, and a failure shows the error message.
		ZjV1Api.uploadImg(new File(path)).subscribe(url -> mWebView.append("<img src=\"" + url + "\">"), e -> ToastUtil.showShortToast(e.getMessage()));
	}
}
