package com.evmetro.znj.mine.order.commment;

/**
 * 输入内容 (图片) 增减
 */
public interface InputContentChangeListener {
	void onChange(boolean isAdd);
}
