/*
 * Builds the emoji panel in code as one row: one ImageView for each Emoji value, then a delete
 * button, each in a 40dp square cell. Taps go to mListener, which is not null-checked, so
 * setListener has to be called before the user can tap.
 */
package com.evmetro.znj.community.forum.widget;

import android.os.*;
import android.support.v4.app.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.utils.*;

/**
 * 表情面板: 一行表情和删除键
 */
public class FaceFragment extends Fragment {

	public interface OnEmojiClickListener {
		void onEmojiDelete();

		void onEmojiClick(Emoji emoji);
	}

	private OnEmojiClickListener mListener;

	public static FaceFragment instance() {
		return new FaceFragment();
	}

	public void setListener(OnEmojiClickListener listener) {
		mListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout layout = new LinearLayout(getContext());
		// Converts 40dp to pixels. At density 2 that is 80 px.
		int size = DensityUtils.dpToPixel(getContext(), 40);
		for (Emoji emoji : Emoji.values()) {
			ImageView view = new ImageView(getContext());
			// Icons are drawn at half the cell size, 40 px in an 80 px cell.
			view.setImageDrawable(emoji.getDrawable(size / 2));
			// The emoji code doubles as the content description.
			view.setContentDescription(emoji.getContent());
			view.setOnClickListener(v -> mListener.onEmojiClick(emoji));
			layout.addView(view, size, size);
		}
		ImageView delete = new ImageView(getContext());
		delete.setImageResource(com.evmetro.znj.R.drawable.icon_close);
		delete.setOnClickListener(v -> mListener.onEmojiDelete());
		layout.addView(delete, size, size);
		return layout;
	}
}
