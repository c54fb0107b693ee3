/*
 * Plain mutable holder of a chapter title and its ordered item list.
 */
package com.aldevia.xiaoxueshujiazuoyedaan.model;

import java.util.List;

/**
 * A chapter: its title and its items.
 */
public class ChapterInfo {
	public String mTitle;
	public List<ChapterItemInfo> mDetail;
}
