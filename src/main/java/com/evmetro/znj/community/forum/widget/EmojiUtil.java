/*
 * Turns bracketed emoji codes in text into ImageSpans drawn by Emoji. appendEmoji and deleteEmoji
 * edit the raw string, then send it back through the same span pass, and finally move the cursor
 * to the end.
 */
package com.evmetro.znj.community.forum.widget;

import android.content.*;
import android.text.*;
import android.text.style.*;
import android.widget.*;

import java.io.*;
import java.util.regex.*;

public class EmojiUtil {

	/**
	 * Matches a bracket pair with no brackets inside. In "[[a]" it matches only "[a]".
	 */
	private static final Pattern EMOJI = Pattern.compile("\\[[^\\[\\]]+\\]");

	/**
	 * 把文字中的表情代码显示为表情图标
	 */
	public static void handlerEmojiText(TextView view, CharSequence content, Context context) throws IOException {
		SpannableString text = new SpannableString(content);
		// Icons use the text size in pixels, so they line up with the surrounding text.
		int size = (int) view.getTextSize();
		Matcher matcher = EMOJI.matcher(content);
		while (matcher.find()) {
			Emoji emoji = Emoji.of(matcher.group());
			// A bracketed text that is not a known code stays plain text.
			if (emoji != null) {
				text.setSpan(new ImageSpan(emoji.getDrawable(size)), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		view.setText(text);
	}

	/** 输入框末尾加一个表情 */
	public static void appendEmoji(EditText view, Emoji emoji) {
		show(view, view.getText().toString() + emoji.getContent());
	}

	/** 删除输入框末尾的一个表情或字 */
	public static void deleteEmoji(EditText view) {
		String text = view.getText().toString();
		if (!text.isEmpty()) {
			// A trailing code is removed whole, so "hi[赞]" becomes "hi". Otherwise one character
			// goes: "hi" becomes "h". A trailing "]" with no "[" falls back to removing one
			// character.
			int index = text.endsWith("]") ? text.lastIndexOf('[') : -1;
			show(view, text.substring(0, index >= 0 ? index : text.length() - 1));
		}
	}

	private static void show(EditText view, String text) {
		try {
			handlerEmojiText(view, text, view.getContext());
		} catch (IOException e) {
			e.printStackTrace();
		}
		// setText does not keep the cursor position, so the cursor is moved to the end.
		view.setSelection(view.getText().length());
	}
}
