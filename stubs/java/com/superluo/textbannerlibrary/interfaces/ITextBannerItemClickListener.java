/*
 * Part of the TextBannerView replacement (com.superluo.textbannerlibrary): the line click callback.
 */
package com.superluo.textbannerlibrary.interfaces;

public interface ITextBannerItemClickListener {
	void onItemClick(String data, int position);
}
