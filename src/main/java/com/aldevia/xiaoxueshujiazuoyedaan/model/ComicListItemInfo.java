/*
 * Plain mutable holder of a comic's cover resource, title and description.
 */
package com.aldevia.xiaoxueshujiazuoyedaan.model;

/**
 * One comic. An mCoverResId of -1 means no cover resource.
 */
public class ComicListItemInfo {
	public int mCoverResId = -1;
	public String mTitle;
	public String mDesc;
}
