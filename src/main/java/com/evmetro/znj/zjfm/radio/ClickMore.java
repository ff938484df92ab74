package com.evmetro.znj.zjfm.radio;

/**
 * 列表项中的按钮点击: clickId 为控件 id, pos 为列表位置
 */
public interface ClickMore {
	void callback(int clickId, int pos);
}
