/*
 * Plain mutable holder for one chapter item; an mType equal to AppConstants.CHARPTER_TYPE_VIDEO
 * marks a video.
 */
package com.aldevia.xiaoxueshujiazuoyedaan.model;

/**
 * One item of a chapter: a page of answers or a video. An mIconResId of -1 means no icon.
 */
public class ChapterItemInfo {
	public String mTitle;
	public String mDesc;
	public String mUrl;
	public String mThumbUrl;
	public int mType;
	public int mIconResId = -1;
}
