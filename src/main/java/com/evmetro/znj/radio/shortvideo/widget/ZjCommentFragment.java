/*
 * Comment bar for short videos: text with emoji, up to six attached pictures, an anonymous toggle
 * and a send button. Three panels (more options, pictures, emoji) share one slot, and showPanel
 * keeps at most one of them open; an empty view behind them closes it when tapped. Each panel
 * change is reported to the callback as folded or not. Typing, emoji, more options and sending
 * first require login, and otherwise open the login page. Sending validates text and picture
 * count, closes the panels and passes text, paths and the anonymous flag to the callback; reset
 * clears text and pictures.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.os.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.widget.*;
import com.evmetro.znj.main.widget.*;
import com.evmetro.znj.mine.order.commment.*;
import com.evmetro.znj.photo.choose.*;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.*;
import com.evmetro.znj.zjfm.view.ZjCommentFragment.*;

import java.util.*;

/**
 * 短视频的评论框: 文字, 表情, 图片, 匿名, 发送按钮
 */
public class ZjCommentFragment extends ChoosePhotoFragment implements InputContentChangeListener, FaceFragment.OnEmojiClickListener {

	EditText etReply;
	LinearLayout layoutInput;
	ImageView ivAddEmoj;
	ImageView ivKeyboard;
	ImageView ivAddOther;
	BadgeView tvImgNum;
	FrameLayout layoutImg;
	FrameLayout layoutFace;
	LinearLayout layoutAdd;
	View view_empty;
	ZjPopulateImgLayout populateImgLayout;
	TextView tv_anonymous;
	ImageView iv_anonymous;
	private ZjCommentCallBack mCallBack;

	public static ZjCommentFragment instance() {
		return new ZjCommentFragment();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.radio_fragment_send_cmt;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		populateImgLayout.setSelectPicListener(listener);
		populateImgLayout.setInputListener(this);
		FaceFragment faceFragment = FaceFragment.instance();
		faceFragment.setListener(this);
		getChildFragmentManager().beginTransaction().add(R.id.layout_face, faceFragment).commitAllowingStateLoss();
		view_empty.setOnClickListener(v -> showPanel(null));
	}

	public void setCallBack(ZjCommentCallBack callBack) {
		mCallBack = callBack;
	}

	private boolean isLogin() {
		if (!ZjBridge.instance().isLogin()) {
			NavigationUtil.toLogin(getActivity());
			return false;
		}
		return true;
	}

	/** 打开一个面板 (再点一次收起), 其余收起 */
	private void showPanel(View panel) {
		// shown ends true only if some panel was opened by this call; it drives the empty view and
		// the folded flag given to the callback.
		boolean shown = false;
		for (View v : new View[]{layoutAdd, layoutImg, layoutFace}) {
			// A panel opens only if it is the one asked for and is hidden now, so passing the open
			// panel closes it and null closes all. E.g. with emoji open, showPanel(layoutFace)
			// sets all three to GONE, and the callback gets folded true.
			boolean show = v == panel && v.getVisibility() != View.VISIBLE;
			v.setVisibility(show ? View.VISIBLE : View.GONE);
			shown |= show;
		}
		view_empty.setVisibility(shown ? View.VISIBLE : View.GONE);
		// The emoji and keyboard icons swap: while the emoji panel is open, the keyboard icon is
		// shown instead so the user can return to typing.
		ivAddEmoj.setVisibility(layoutFace.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		ivKeyboard.setVisibility(layoutFace.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
		if (mCallBack != null) {
			mCallBack.onLayoutFold(!shown);
		}
		// The soft keyboard is hidden on every panel change; cliceInputEt shows it again right
		// after closing the panels.
		hide_keyboard_from(getContext(), layoutInput);
	}

	public void cliceInputEt() {
		if (isLogin()) {
			showPanel(null);
			show_keyboard_from(getContext(), etReply);
		}
	}

	public void clickEmoj(View view) {
		if (isLogin()) {
			showPanel(layoutFace);
		}
	}

	public void clickKeyboard(View view) {
		cliceInputEt();
	}

	public void clickAddOther() {
		if (isLogin()) {
			showPanel(layoutAdd);
		}
	}

	public void clickAddImg() {
		showPanel(layoutImg);
	}

	public void cliceAnonymous() {
		iv_anonymous.setSelected(!iv_anonymous.isSelected());
		tv_anonymous.setText(iv_anonymous.isSelected() ? "已匿名" : "匿名");
	}

	public void clickSendBtn() {
		if (!isLogin()) {
			return;
		}
		String txt = etReply.getText().toString().trim();
		if (ZjBridge.checkCommentContent(txt, populateImgLayout.getPathList().size()) && mCallBack != null) {
			showPanel(null);
			// A copy of the path list is passed, so later changes to the layout's own list do not
			// reach the callback.
			mCallBack.onSend(txt, new ArrayList<>(populateImgLayout.getPathList()), iv_anonymous.isSelected());
		}
	}

	public void reset() {
		etReply.setText("");
		populateImgLayout.clearAllPic();
	}

	@Override
	public void onChange(boolean isAdd) {
		tvImgNum.setNumber(populateImgLayout.getPathList().size());
	}

	@Override
	protected int getMaxCount() {
		// The picker is asked only for the slots left out of six, e.g. with 4 pictures attached at
		// most 2 more can be chosen.
		return 6 - populateImgLayout.getPathList().size();
	}

	@Override
	protected void chooseGalleryPhoto(ArrayList list) {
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
