/*
 * Plain stand-in for the Butel live SDK's chat message: the text and pictures a viewer sent.
 */
package com.butel.media.entity;

import java.util.*;

public class MessageInfo {
	public final String content;
	public final List<String> imgs;

	public MessageInfo(String content, List<String> imgs) {
		this.content = content;
		this.imgs = imgs;
	}
}
