/*
 * Base for a comment input bar with text, emoji, picture and anonymous options. onViewCreated
 * connects the picture layout, adds a FaceFragment to the emoji container, and makes the empty
 * view close all panels. The click methods switch between the keyboard and the add, emoji and
 * picture panels through showPanel, most of them checking login and comment status through
 * canInput first. sendMsg validates the text and pictures and passes them to onSend, and reset
 * clears the input. Subclasses set mCommentStatus and implement onSend.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.os.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.widget.*;
import com.evmetro.znj.mine.order.commment.*;
import com.evmetro.znj.photo.choose.*;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.*;

import java.util.*;

/**
 * 评论输入: 文字, 表情, 图片, 匿名
 */
public abstract class MessageFragment extends ChoosePhotoFragment implements FaceFragment.OnEmojiClickListener {

	LinearLayout relKeybroad;
	EditText etReply;
	LinearLayout addContainer;
	LinearLayout imgBtn;
	LinearLayout anonyBtn;
	ImageView anonyIcon;
	TextView anonyTv;
	FrameLayout emojiContainer;
	PopulateImgLayout populateImgLayout;
	FrameLayout imgContainer;
	View mAddView;
	View mEmptyView;
	/**
	 * Passed to ZjBridge.checkCanComment; subclasses replace it with the status that comes from
	 * the server.
	 */
	protected String mCommentStatus = "1";

	protected abstract void onSend(String txt, List<String> picPaths, boolean anonymous);

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		populateImgLayout.setSelectPicListener(listener);
		FaceFragment faceFragment = FaceFragment.instance();
		faceFragment.setListener(this);
		// commitAllowingStateLoss lets the add go through even after state was saved, at the cost
		// of losing that state.
		getChildFragmentManager().beginTransaction().add(R.id.fl_container, faceFragment).commitAllowingStateLoss();
		mEmptyView.setOnClickListener(v -> showPanel(null));
	}

	/**
	 * A logged-out user is sent to the login page and gets false without the comment check
	 * running.
	 */
	private boolean canInput() {
		if (!ZjBridge.instance().isLogin()) {
			NavigationUtil.toLogin(getActivity());
			return false;
		}
		return ZjBridge.checkCanComment(mCommentStatus);
	}

	/** 打开一个面板 (再点一次收起), 其余收起 */
	private void showPanel(View panel) {
		boolean shown = false;
		for (View v : new View[]{addContainer, emojiContainer, imgContainer}) {
			// Tapping an open panel closes it: with emoji open, showPanel(emojiContainer) hides
			// all three panels and the empty view.
			boolean show = v == panel && v.getVisibility() != View.VISIBLE;
			v.setVisibility(show ? View.VISIBLE : View.GONE);
			shown |= show;
		}
		mEmptyView.setVisibility(shown ? View.VISIBLE : View.GONE);
		// The keyboard is hidden on every call, so it never shows alongside a panel.
		hide_keyboard_from(getContext(), etReply);
	}

	public void keybroadOnClick() {
		if (canInput()) {
			showPanel(null);
			// Shown after showPanel, because showPanel hides the keyboard.
			show_keyboard_from(getContext(), etReply);
		}
	}

	public void addOnClick() {
		if (canInput()) {
			showPanel(addContainer);
		}
	}

	public void imgOnClick() {
		showPanel(imgContainer);
	}

	public void emojiOnClick() {
		if (canInput()) {
			showPanel(emojiContainer);
		}
	}

	public void anonyOnClick() {
		anonyBtn.setSelected(!anonyBtn.isSelected());
		anonyIcon.setSelected(anonyBtn.isSelected());
		anonyTv.setText(anonyBtn.isSelected() ? "已匿名" : "匿名");
	}

	public void sendMsg() {
		if (!canInput()) {
			return;
		}
		String txt = etReply.getText().toString().trim();
		List<String> paths = populateImgLayout.getPathList();
		if (ZjBridge.checkCommentContent(txt, paths.size())) {
			showPanel(null);
			// onSend gets its own copy of the path list.
			onSend(txt, new ArrayList<>(paths), anonyBtn.isSelected());
		}
	}

	public void reset() {
		etReply.setText("");
		populateImgLayout.clearAllPic();
	}

	@Override
	protected int getMaxCount() {
		// Six pictures at most; with two already chosen, the picker allows four more.
		return 6 - populateImgLayout.getPathList().size();
	}

	@Override
	protected void chooseGalleryPhoto(ArrayList list) {
		// The raw list is cast to String one item at a time.
		for (Object path : list) {
			populateImgLayout.populateImage((String) path);
		}
	}

	@Override
	protected void takePhoto(String path) {
		populateImgLayout.populateImage(path);
	}

	@Override
	public void onEmojiClick(Emoji emoji) {
		EmojiUtil.appendEmoji(etReply, emoji);
	}

	@Override
	public void onEmojiDelete() {
		EmojiUtil.deleteEmoji(etReply);
	}
}
