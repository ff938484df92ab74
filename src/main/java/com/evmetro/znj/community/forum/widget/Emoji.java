/*
 * A fixed set of six emoji. Each pairs a bracketed text code, which is what is stored in the text,
 * with an ARGB color used to draw it as a filled circle.
 */
package com.evmetro.znj.community.forum.widget;

import android.graphics.drawable.*;

/**
 * 表情: 文字中以 content ("[微笑]") 表示, 显示为一个圆形图标 (占位颜色)
 */
public enum Emoji {
	SMILE("[微笑]", 0xFFFFC107), LAUGH("[大笑]", 0xFFFF9800), CRY("[流泪]", 0xFF2196F3),
	ANGRY("[发怒]", 0xFFF44336), LIKE("[赞]", 0xFF4CAF50), LOVE("[爱心]", 0xFFE91E63);

	private final String content;
	private final int color;

	Emoji(String content, int color) {
		this.content = content;
		this.color = color;
	}

	public String getContent() {
		return content;
	}

	/**
	 * setBounds is needed for ImageSpan, which draws at the drawable's bounds. size is the width
	 * and height in pixels.
	 */
	public Drawable getDrawable(int size) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.OVAL);
		drawable.setColor(color);
		drawable.setSize(size, size);
		drawable.setBounds(0, 0, size, size);
		return drawable;
	}

	/**
	 * Needs an exact match, brackets included. Unknown codes such as "[foo]" return null.
	 */
	public static Emoji of(String content) {
		for (Emoji emoji : values()) {
			if (emoji.content.equals(content)) {
				return emoji;
			}
		}
		return null;
	}
}
