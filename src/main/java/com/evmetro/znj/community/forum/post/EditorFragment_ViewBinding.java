/*
 * Looks up the editor fragment's web view, format-bar container, emoji container, forum name and
 * two check-box views in a given root view and writes them into the fragment's fields. It also
 * routes clicks on six views to the fragment's handler methods. The constructor does every lookup
 * and listener setup at once. unbind reverses this by nulling the fragment's fields and detaching
 * each listener it attached, reaching the views through the private View fields it kept.
 */
package com.evmetro.znj.community.forum.post;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

import org.wordpress.android.editor.EditorWebViewAbstract;

public class EditorFragment_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which is how a second unbind call is detected.
     */
    private EditorFragment target;

    private View view2131296630;

    private View view2131296631;

    private View view2131297080;

    private View view2131297077;

    private View view2131297078;

    private View view2131297079;

    /**
     * target is final because each anonymous listener below captures it. The required-view helpers
     * throw if the id is absent from source or the view has the wrong class, and the quoted text
     * names the field or method in that error.
     */
    public EditorFragment_ViewBinding(final EditorFragment target, View source) {
        this.target = target;

        View view;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", EditorWebViewAbstract.class);
        target.mFormatButotnContainer = Utils.findRequiredViewAsType(source, R.id.format_bar_button, "field 'mFormatButotnContainer'", LinearLayout.class);
        target.mEmojiContainer = Utils.findRequiredViewAsType(source, R.id.emoji_container, "field 'mEmojiContainer'", FrameLayout.class);
        target.mForumName = Utils.findRequiredViewAsType(source, R.id.forum_name, "field 'mForumName'", TextView.class);
        // This view needs both a typed field and a click listener. It is found once as a plain
        // View, then cast for the field, and the same reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.cbx_anonymous, "field 'mAnonymousCheckBox' and method 'onAnonymousClick'");
        target.mAnonymousCheckBox = Utils.castView(view, R.id.cbx_anonymous, "field 'mAnonymousCheckBox'", TextImageView.class);
        view2131296630 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs the
        // re-enable it posts, so a rapid double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAnonymousClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.cbx_placed_top, "field 'mPlacedTopCheckBox' and method 'onPlacedTopClick'");
        target.mPlacedTopCheckBox = Utils.castView(view, R.id.cbx_placed_top, "field 'mPlacedTopCheckBox'", TextImageView.class);
        view2131296631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlacedTopClick();
            }
        });
        // The four format-bar buttons from here on have no field on the fragment, so the private
        // fields here are the only references to them and unbind relies on them.
        view = Utils.findRequiredView(source, R.id.format_bar_button_media, "method 'onMediaClick'");
        view2131297080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMediaClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.format_bar_button_emoji, "method 'onEmojiClick'");
        view2131297077 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEmojiClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.format_bar_button_goods, "method 'onGoodsClick'");
        view2131297078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoodsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.format_bar_button_keyboard, "method 'onKeyBoardClick'");
        view2131297079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onKeyBoardClick();
            }
        });
    }

    @Override
    public void unbind() {
        EditorFragment target = this.target;
        // Copying target to a local and nulling this.target before any clearing makes a second
        // unbind fail with this exception instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mFormatButotnContainer = null;
        target.mEmojiContainer = null;
        target.mForumName = null;
        target.mAnonymousCheckBox = null;
        target.mPlacedTopCheckBox = null;

        // Detaching each listener stops the view from keeping the anonymous listener, and through
        // it the fragment, after unbinding.
        view2131296630.setOnClickListener(null);
        view2131296630 = null;
        view2131296631.setOnClickListener(null);
        view2131296631 = null;
        view2131297080.setOnClickListener(null);
        view2131297080 = null;
        view2131297077.setOnClickListener(null);
        view2131297077 = null;
        view2131297078.setOnClickListener(null);
        view2131297078 = null;
        view2131297079.setOnClickListener(null);
        view2131297079 = null;
    }
}
