/*
 * Lists for the radio page's strips, anchor row and headline ticker, as read by HomeRadioHeadView.
 */
package com.evmetro.znj.zjfm.bean.rsp;

import java.util.*;

/**
 * 电台页头部
 */
public class ZjHomeRadio {
	public List<ZjChoiceItem> listen;
	public List<ZjChoiceItem> topic;
	public List<ZjChoiceItem> quality;
	public List<ZjChoiceItem> activity;
	public List<ZjChoiceItem> anchors;
	public List<ZjChoiceItem> headlines;
}
