/*
 * Holds the app's static chapter tables, one array per tab, built when the class loads by a helper
 * that turns a chapter title and item titles into a ChapterInfo with a fresh item list. Favourites
 * are stored as tab, chapter and item positions into these arrays, so reordering entries changes
 * what a stored favourite points to.
 */
package com.aldevia.xiaoxueshujiazuoyedaan;

import com.aldevia.xiaoxueshujiazuoyedaan.model.ChapterInfo;
import com.aldevia.xiaoxueshujiazuoyedaan.model.ChapterItemInfo;

import java.util.ArrayList;

/**
 * Constants of the app and its chapter tables, one per tab.
 */
public class AppConstants {
	
	public static final int CHARPTER_TYPE_VIDEO = 1;
	
	public static ChapterInfo[] mChaptersTab1 = {
		chapter("一年级语文", "拼音练习答案", "看图写话答案"),
		chapter("二年级语文", "生字组词答案", "阅读理解答案"),
	};
	
	public static ChapterInfo[] mChaptersTab2 = {
		chapter("一年级数学", "20以内加减法答案", "认识图形答案"),
		chapter("二年级数学", "乘法口诀答案", "应用题答案"),
	};
	
	public static ChapterInfo[] mChaptersTab3 = {
		chapter("三年级英语", "字母书写答案", "单词听写答案"),
		chapter("四年级英语", "句型练习答案", "短文阅读答案"),
	};
	
	/**
	 * Items get only a title, so mType stays 0 (not a video) and mIconResId stays -1 (no icon).
	 */
	private static ChapterInfo chapter(String title, String... itemTitles) {
		ChapterInfo chapter = new ChapterInfo();
		chapter.mTitle = title;
		chapter.mDetail = new ArrayList<ChapterItemInfo>();
		for (String itemTitle : itemTitles) {
			ChapterItemInfo item = new ChapterItemInfo();
			item.mTitle = itemTitle;
			chapter.mDetail.add(item);
		}
		return chapter;
	}
}
