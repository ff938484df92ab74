/*
 * Builds a comment input bar that collects text, emoji and attached pictures and hands them to a
 * ZjCommentCallBack. Clicks wired by the view binding reach the click methods, which check login
 * and commentStatus before switching among the soft keyboard, the emoji panel (a child
 * FaceFragment in layoutFace) and the picture panel (layoutImg). view_empty is shown behind any
 * panel this fragment opens, and touching it folds everything through hidePopLayout. In
 * multi-picture mode, picked photos gather in populateImgLayout (at most six) and are sent with
 * the text by onSend. Otherwise one picked photo goes to the callback at once with empty text.
 */
package com.evmetro.znj.zjfm.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.lib.utils.DrawableUtils;
import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.widget.Emoji;
import com.evmetro.znj.community.forum.widget.EmojiUtil;
import com.evmetro.znj.community.forum.widget.FaceFragment;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.InputContentChangeListener;
import com.evmetro.znj.photo.choose.ChoosePhotoFragment;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.evmetro.znj.zjfm.ZjBridge;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ZjCommentFragment extends ChoosePhotoFragment implements InputContentChangeListener, FaceFragment.OnEmojiClickListener {
    EditText etReply;
    AwesomeTextView tvAnonymous;
    LinearLayout layoutInput;
    ImageView ivAddEmoj;
    ImageView ivKeyboard;
    ImageView ivAddOther;
    BadgeView tvImgNum;
    FrameLayout layoutImg;
    FrameLayout layoutFace;
    ImageView iv_comment_type;
    /**
     * Shown while a panel or the keyboard opened here is up, and gone once hidePopLayout runs; the
     * focus listener reads this state to decide whether to open the input.
     */
    View view_empty;
    /**
     * Holds the pending picture paths; their count drives getMaxCount, the tvImgNum badge and the
     * paths passed to onSend.
     */
    ZjPopulateImgLayout populateImgLayout;
    View view_unable;
    ImageView iv_goods_img;

    protected ZjCommentCallBack mCallBack;
    /**
     * True: pictures are added to populateImgLayout and sent later with the text; false:
     * ZjDialogSelectPic picks one picture, which is sent immediately.
     */
    protected boolean isSelectMultiPicMode = true;
    private boolean isSupportAnonymous = true;
    private boolean isSupportSwitchCmtType = false;
    /**
     * Passed to ZjBridge.checkCanComment; setTxtHint and onViewCreated compare it with "0", and
     * setCommentStatus changes it.
     */
    private String commentStatus = "1";//评论状态 0:禁止评论

    /**
     * onSwitchCmtType has an empty default body, so only hosts that enable type switching need to
     * override it.
     */
    public abstract static class ZjCommentCallBack {
        //评论内容和图片地址列表
        public abstract void onSend(String txt, List<String> picPaths, boolean selectAnonymous);

        public void onSwitchCmtType(String type) {

        }

        //收起布局
        public abstract void onLayoutFold(boolean isFold);
    }

    public static ZjCommentFragment instance() {
        ZjCommentFragment fragment = new ZjCommentFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zjfm_framgent_send_cmt;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the input row a light gray background with 16dp rounded corners.
        ViewUtils.setBackgroundDrawable(layoutInput, DrawableUtils.makeRoundDrawable(0xffeeeeee, DensityUtils.dpToPixel(getContext(), 16)));

        populateImgLayout.setSelectPicListener(listener);
        populateImgLayout.setInputListener(this);
        FaceFragment faceFragment = FaceFragment.instance();
        faceFragment.setListener(this);
        // commitAllowingStateLoss does not throw if the host state is already saved; the emoji
        // panel stays hidden in layout_face until clickEmoj shows it.
        getChildFragmentManager().beginTransaction().add(R.id.layout_face, faceFragment).commitAllowingStateLoss();

        etReply.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the Send and Done IME actions submit and consume the event; any other
                // action returns false so the EditText handles it normally.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    onSend();
                } else {
                    return false;
                }
                return true;
            }
        });
        etReply.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs only when no panel is open. keybroadClick makes view_empty visible, so
                // later focus gains while the bar is open skip this block.
                if (hasFocus && view_empty.getVisibility() == View.GONE) {
                    if (!ZjBridge.instance().isLogin()) {
                        // Dropping focus means the next tap fires the focus change again, which
                        // repeats the login check.
                        etReply.clearFocus();
                        NavigationUtil.toLogin(ZjCommentFragment.this.getActivity());
                        return;
                    }
                    if (!checkCanComment()) {
                        etReply.clearFocus();
                        return;
                    }

                    keybroadClick();
                }

            }
        });
        view_empty.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (view_empty.getVisibility() == View.VISIBLE) {
                    hidePopLayout();
                    if (mCallBack != null) {
                        mCallBack.onLayoutFold(true);
                    }
                }
                // Returning false leaves the touch unconsumed after folding the panels.
                return false;
            }
        });
        tvAnonymous.setVisibility(isSupportAnonymous ? View.VISIBLE : View.GONE);
        iv_comment_type.setVisibility(isSupportSwitchCmtType ? View.VISIBLE : View.GONE);
        // Covers setCommentStatus("0") being called before the views existed; in that case
        // setIsComment skipped its work because etReply was null.
        if ("0".equals(commentStatus)) {
            view_unable.setVisibility(View.VISIBLE);
        }
    }

    private boolean checkCanComment() {
        return ZjBridge.checkCanComment(commentStatus);
    }

    /**
     * Checks run in order: a callback must be set, commenting must be allowed, text or a picture
     * must be present, the text must be at most 500 chars and must contain no sensitive word. For
     * example, "   " with no pictures trims to empty and shows the empty-content toast.
     */
    public void onSend() {
        if (mCallBack != null) {
            if (!checkCanComment()) {
                return;
            }
            String txt = etReply.getText().toString().trim();
            List<String> paths = populateImgLayout.getPathList();
            if (TextUtils.isEmpty(txt) && paths.size() == 0) {
                ToastUtil.showShortToast(mContext.getString(R.string.broadcast_video_live_msg_content_is_empty));
                return;
            }
            if (!TextUtils.isEmpty(txt)) {
                // The length is measured after trim, so 500 characters pass and 501 are rejected.
                if (txt.length() > 500) {
                    ToastUtil.showShortToast(mContext.getString(R.string.broadcast_video_live_msg_content_is_over_length));
                    return;
                }
                // A non-empty result counts as a hit, and the returned word is inserted into the
                // toast text.
                String sensitiveWord = RealmHelper.getSensitiveWord(txt);
                if (!TextUtils.isEmpty(sensitiveWord)) {
                    ToastUtil.showShortToast(Util.getString(R.string.toast_submit_error_sensitive_word, sensitiveWord));
                    return;
                }
            }

            // txt and paths were captured above, so clearing the field cannot affect what is sent;
            // onSend does not remove the pictures, and reset() does.
            hidePopLayout();
            etReply.setText("");
            if (mCallBack != null) {
                mCallBack.onSend(txt, paths, tvAnonymous.isSelected());
            }

        }
    }

    /**
     * Closes both panels but keeps view_empty visible so a touch outside folds the keyboard state
     * too.
     */
    protected void keybroadClick() {
        layoutImg.setVisibility(View.GONE);
        layoutFace.setVisibility(View.GONE);
        view_empty.setVisibility(View.VISIBLE);
        show_keyboard_from(getActivity(), layoutInput);//曝光后自动弹起
    }

    public void cliceInputEt() {

        keybroadClick();
        // Status 0 asks KeyBoard to show the soft input after its 300 ms delay.
        KeyBoard(etReply, 0);

    }

    public void cliceAnonymous() {
        // The selected state, not the label, is what onSend, chooseGalleryPhoto and takePhoto pass
        // as selectAnonymous.
        tvAnonymous.setSelected(!tvAnonymous.isSelected());
        tvAnonymous.setText(tvAnonymous.isSelected() ? "已匿名" : "匿名");
    }

    public void clickUnable() {
        checkCanComment();
    }

    public void hidePopLayout() {
        layoutImg.setVisibility(View.GONE);
        layoutFace.setVisibility(View.GONE);
        view_empty.setVisibility(View.GONE);
        etReply.clearFocus();
        hide_keyboard_from(getContext(), layoutInput);
    }

    public void clickAddImg() {
        if (!ZjBridge.instance().isLogin()) {
            NavigationUtil.toLogin(getActivity());
            return;
        }
        if (!checkCanComment()) {
            return;
        }
        // Multi mode opens the inline picture panel; single mode opens the pick dialog instead.
        if (isSelectMultiPicMode) {
            view_empty.setVisibility(View.VISIBLE);
            // When switching from the emoji panel, the views swap at once. Otherwise the picture
            // panel appears 100 ms later, after the hide_keyboard_from call below has already run.
            if (layoutFace.getVisibility() == View.VISIBLE) {
                layoutFace.setVisibility(View.GONE);
                layoutImg.setVisibility(View.VISIBLE);
            } else {
                layoutFace.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layoutImg.setVisibility(View.VISIBLE);
                    }
                }, 100);
            }
            hide_keyboard_from(getContext(), layoutInput);
        } else {
            new ZjDialogSelectPic().show(getContext().getSupportFragmentManager(), "selectPic", listener);
        }
    }

    public void clickEmoj(View view) {
        if (!ZjBridge.instance().isLogin()) {
            NavigationUtil.toLogin(getActivity());
            return;
        }
        if (!checkCanComment()) {
            return;
        }
        view_empty.setVisibility(View.VISIBLE);
        if (layoutImg.getVisibility() == View.VISIBLE) {
            layoutImg.setVisibility(View.GONE);
            layoutFace.setVisibility(View.VISIBLE);
        } else {
            layoutImg.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    layoutFace.setVisibility(View.VISIBLE);
                }
            }, 100);
        }
        hide_keyboard_from(getContext(), layoutInput);
        // Swaps the emoji button for the keyboard button; clickKeyboard swaps them back.
        ivAddEmoj.setVisibility(View.GONE);
        ivKeyboard.setVisibility(View.VISIBLE);
    }

    public void clickKeyboard(View view) {
        ivAddEmoj.setVisibility(View.VISIBLE);
        ivKeyboard.setVisibility(View.GONE);
        etReply.setFocusable(true);
        etReply.setFocusableInTouchMode(true);
        // If view_empty is gone, requestFocus can fire the focus listener, which then runs the
        // login and status checks itself.
        etReply.requestFocus();
        keybroadClick();
        KeyBoard(etReply, 0);
    }

    public void clickCommentType() {
        // Selected sends type "2" with the post icon; unselected sends "1" with the interact icon.
        // The state flips on each click.
        iv_comment_type.setSelected(!iv_comment_type.isSelected());
        if (iv_comment_type.isSelected()) {
            iv_comment_type.setImageResource(R.drawable.zjfm_comment_post);
            if (mCallBack != null) {
                mCallBack.onSwitchCmtType("2"); //跟帖
            }

        } else {
            iv_comment_type.setImageResource(R.drawable.zjfm_comment_interact);
            if (mCallBack != null) {
                mCallBack.onSwitchCmtType("1"); //互动弹幕
            }

        }
    }

    @Override
    protected int getMaxCount() {
        if (isSelectMultiPicMode) {
            // Returns the slots left out of six; with 2 pictures already attached, 4 more may be
            // picked.
            return 6 - populateImgLayout.getPathList().size();
        } else {
            return 1;
        }
    }

    @Override
    protected void chooseGalleryPhoto(ArrayList list) {
        // The raw list is read as String paths; an empty or null list does nothing.
        if (!ListUtils.isEmpty(list)) {
            if (isSelectMultiPicMode) {
                for (Object string : list) {
                    populateImgLayout.populateImage((String) string);
                }
            } else {
                if (mCallBack != null) {
                    // Single mode sends the picked list straight to the callback with empty text;
                    // onSend's length and sensitive-word checks are not applied.
                    mCallBack.onSend("", list, tvAnonymous.isSelected());
                }
            }

        }
    }

    @Override
    protected void takePhoto(String path) {
        if (!StringUtils.isEmpty(path)) {
            if (isSelectMultiPicMode) {
                populateImgLayout.populateImage(path);
            } else {
                ArrayList<String> list = new ArrayList();
                list.add(path);
                if (mCallBack != null) {
                    mCallBack.onSend("", list, tvAnonymous.isSelected());
                }
            }
        }
    }

    @Override
    public void onChange(boolean isAdd) {
        // isAdd is ignored; the badge is rebuilt from the current path count and hidden at zero.
        int count = populateImgLayout.getPathList().size();
        tvImgNum.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        tvImgNum.setNumber(count);
    }

    @Override
    public void onEmojiDelete() {
        String text = etReply.getText().toString();
        if (text.isEmpty()) {
            return;
        }
        // A trailing "]" is treated as the end of an emoji code and removed back to the last "[".
        // For example, "hi[smile]" becomes "hi".
        if ("]".equals(text.substring(text.length() - 1, text.length()))) {
            int index = text.lastIndexOf("[");
            if (index == -1) {
                int action = KeyEvent.ACTION_DOWN;
                int code = KeyEvent.KEYCODE_DEL;
                KeyEvent event = new KeyEvent(action, code);
                // With no "[" before it, the "]" is deleted like an ordinary character by a
                // simulated backspace key press.
                etReply.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                displayTextView();
                return;
            }
            etReply.getText().delete(index, text.length());
            displayTextView();
            return;
        }
        int action = KeyEvent.ACTION_DOWN;
        int code = KeyEvent.KEYCODE_DEL;
        KeyEvent event = new KeyEvent(action, code);
        etReply.onKeyDown(KeyEvent.KEYCODE_DEL, event);
        displayTextView();
    }

    @Override
    public void onEmojiClick(Emoji emoji) {
        if (emoji != null) {
            Editable edit = etReply.getEditableText();
            // The emoji code is always appended at the end, whatever the cursor position, and the
            // cursor is then moved to the end.
            edit.append(emoji.getContent());
            etReply.setSelection(etReply.getText().length());
            Selection.setSelection(etReply.getText(), etReply.getText().length());
            etReply.requestFocus();
        }
        displayTextView();
    }

    private void displayTextView() {
        try {
            // Re-renders the emoji codes in the field through EmojiUtil, then puts the cursor at
            // the end; an IOException is only logged.
            EmojiUtil.handlerEmojiText(etReply, etReply.getText().toString(), getActivity());
            etReply.setSelection(etReply.getText().length());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setTxtHint(String hint, boolean isReply) {
        if (etReply != null) {
            etReply.setHint(hint);
            // In reply mode, focus and the keyboard are requested unless comments are disabled;
            // otherwise only the hint changes.
            if (isReply && !"0".equals(commentStatus)) {
                etReply.setFocusable(true);
                etReply.setFocusableInTouchMode(true);
                etReply.requestFocus();
                KeyBoard(etReply, 0);
            }
        }

    }

    public void reset() {
        if (etReply != null) {
            etReply.setText("");
            populateImgLayout.clearAllPic();
            // Recounts after clearing so the badge hides; the null check on etReply guards calls
            // made before the views are bound.
            int count = populateImgLayout.getPathList().size();
            tvImgNum.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
            tvImgNum.setNumber(count);
        }
    }

    public void setIsAnonymous(boolean isAnonymous) {
        tvAnonymous.setSelected(isAnonymous);
        tvAnonymous.setText(tvAnonymous.isSelected() ? "已匿名" : "匿名");
    }

    //设置是否支持写回复匿名
    public void setSupportAnonymous(boolean supportAnonymous) {
        isSupportAnonymous = supportAnonymous;
        if (tvAnonymous != null) {
            tvAnonymous.setVisibility(isSupportAnonymous ? View.VISIBLE : View.GONE);
        }
    }

    //是否显示跟帖类型和切换按钮
    public void setSupportSwitchCmtType(boolean supportSwitchCmtType) {
        isSupportSwitchCmtType = supportSwitchCmtType;
        if (iv_comment_type != null) {
            iv_comment_type.setVisibility(isSupportSwitchCmtType ? View.VISIBLE : View.GONE);
        }
        // Reports the default type "1" whenever a callback is already set, whatever flag was
        // passed in.
        if (mCallBack != null) {
            //默认弹幕
            mCallBack.onSwitchCmtType("1");
        }
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        // A null or empty status is ignored, and the previous value is kept.
        if (TextUtils.isEmpty(commentStatus)) {
            return;
        }
        this.commentStatus = commentStatus;
        if ("0".equals(commentStatus)) {
            // Only "0" disables input; any other non-empty value enables it.
            setIsComment(false);
        } else {
            setIsComment(true);
        }
    }

    /**
     * 操作软件盘，延时300ms执行
     * example: KeyBoard(et_content,1);
     *
     * @param txtSearchKey 输入框
     * @param status       0:弹出 1:收起
     */
    public void KeyBoard(final EditText txtSearchKey, final int status) {
        // Uses a one-shot Timer; the task runs once after 300 ms on the Timer's thread and cancels
        // the timer inside run. Status values other than 0 and 1 do nothing.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager m = (InputMethodManager) txtSearchKey
                        .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (status == 0) {
                    m.showSoftInput(txtSearchKey, InputMethodManager.SHOW_FORCED);
                } else if (status == 1) {
                    m.hideSoftInputFromWindow(txtSearchKey.getWindowToken(), 0);
                }
            }
        }, 300);
    }

    public void setCallBack(ZjCommentCallBack callBack) {
        mCallBack = callBack;
    }

    public void setSelectPicMode(boolean isSelectMulti) {
        // Takes effect on the next getMaxCount, clickAddImg or picture result.
        isSelectMultiPicMode = isSelectMulti;
    }

    public void setIsComment(boolean isComment) {
        if (etReply != null) {
            // Disabling clears focus, blocks editing and shows the view_unable overlay, whose
            // clicks go to clickUnable; nothing happens if the views are not bound yet.
            if (!isComment) {
                etReply.clearFocus();
                etReply.setEnabled(false);
                view_unable.setVisibility(View.VISIBLE);
            } else {
                etReply.setEnabled(true);
                view_unable.setVisibility(View.GONE);
            }
        }
    }

    public void showShopIcon(boolean isShow, View.OnClickListener listener) {
        if (iv_goods_img != null) {
            iv_goods_img.setVisibility(isShow ? View.VISIBLE : View.GONE);
            // The click listener is replaced on each call, even when the icon is hidden.
            iv_goods_img.setOnClickListener(listener);
        }
    }
}
