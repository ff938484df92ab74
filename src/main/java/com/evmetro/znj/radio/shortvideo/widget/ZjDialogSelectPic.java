package com.evmetro.znj.radio.shortvideo.widget;

/**
 * 短视频评论框的选图方式
 */
public class ZjDialogSelectPic extends com.evmetro.znj.zjfm.view.ZjDialogSelectPic {
}
