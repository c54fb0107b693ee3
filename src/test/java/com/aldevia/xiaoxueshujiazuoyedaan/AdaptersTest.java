/*
 * Robolectric unit tests for the five list adapters, each building rows through getView against a
 * real activity and checking the bound text, visibility and images. Hawk is set up before every
 * test because video rows read their duration from it under the item url followed by "_VideoSecs".
 * Several tests pass a row already bound to a fuller item back in as convertView, so they check
 * that the adapters reset every field rather than setting only those the new item has. Favourite
 * rows are checked against the shipped AppConstants tables, so those tests depend on the arrays'
 * order.
 */
package com.aldevia.xiaoxueshujiazuoyedaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.aldevia.xiaoxueshujiazuoyedaan.adapter.ChapterDetailListAdapter;
import com.aldevia.xiaoxueshujiazuoyedaan.adapter.CharpterListAdapter;
import com.aldevia.xiaoxueshujiazuoyedaan.adapter.ComicListAdapter;
import com.aldevia.xiaoxueshujiazuoyedaan.adapter.DrawerListAdapter;
import com.aldevia.xiaoxueshujiazuoyedaan.adapter.FaviCharpterListAdapter;
import com.aldevia.xiaoxueshujiazuoyedaan.model.ChapterItemInfo;
import com.aldevia.xiaoxueshujiazuoyedaan.model.ComicListItemInfo;
import com.aldevia.xiaoxueshujiazuoyedaan.model.DrawerListItemInfo;
import com.aldevia.xiaoxueshujiazuoyedaan.model.FaviCharpterInfo;
import com.bumptech.glide.request.Request;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

	private Activity activity;
	private ListView parent;

	@Before
	public void setUp() {
		// A fresh activity per test gives the adapters a context for inflating rows and resolving
		// resources.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Passed to getView as the parent, the way a list passes itself.
		parent = new ListView(activity);
		// Must run before video() calls Hawk.put, or storing the duration fails.
		Hawk.init(activity).build();
	}

	private static ChapterItemInfo item(String title, String url, int type) {
		ChapterItemInfo item = new ChapterItemInfo();
		item.mTitle = title;
		item.mUrl = url;
		item.mType = type;
		return item;
	}

	/**
	 * Casts to TextView, so the id must name a text view in the row layout.
	 */
	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int visibility(View row, int id) {
		return row.findViewById(id).getVisibility();
	}

	// Job 1: chapter items.

	/** A video item with a thumbnail url and a Hawk duration of 125 seconds. */
	private static ChapterItemInfo video() {
		ChapterItemInfo video = item("拼音儿歌", "video1", AppConstants.CHARPTER_TYPE_VIDEO);
		video.mThumbUrl = "thumb1.png";
		// The adapter looks the duration up by url, so this key must be url "video1" followed by
		// "_VideoSecs".
		Hawk.put("video1_VideoSecs", 125);
		return video;
	}

	@Test
	public void chapterDetailShowsVideoWithDurationAndThumbnail() {
		// A null convertView makes the adapter inflate a new row.
		View row = new ChapterDetailListAdapter(activity, Arrays.asList(video())).getView(0, null, parent);

		assertEquals("拼音儿歌", text(row, R.id.tv_charpter_detail_list_title));
		// 125 seconds is 2 minutes and 5 seconds, shown zero-padded as minutes:seconds.
		assertEquals("02:05", text(row, R.id.tv_charpter_detail_list_video_secs));
		assertEquals(View.VISIBLE, visibility(row, R.id.tv_charpter_detail_list_video_secs));
		assertEquals(View.VISIBLE, visibility(row, R.id.layout_charpter_detail_list_img));
		// A Glide Request on the view's tag shows that a thumbnail load was started for this row.
		assertTrue(row.findViewById(R.id.iv_charpter_detail_list_thumb).getTag() instanceof Request);
	}

	@Test
	public void chapterDetailRecycledRowHidesDurationAndThumbnailOfNonVideoWithoutEntry() {
		// CHARPTER_TYPE_VIDEO + 1 is always a non-video type, and no Hawk entry exists for
		// "page1".
		ChapterItemInfo page = item("第1页答案", "page1", AppConstants.CHARPTER_TYPE_VIDEO + 1);
		BaseAdapter adapter = new ChapterDetailListAdapter(activity, Arrays.asList(video(), page));
		// Row 0, bound to the video, is reused for row 1, so its visible duration and thumbnail
		// must be hidden again.
		View row = adapter.getView(1, adapter.getView(0, null, parent), parent);

		assertEquals("第1页答案", text(row, R.id.tv_charpter_detail_list_title));
		assertEquals(View.GONE, visibility(row, R.id.tv_charpter_detail_list_video_secs));
		assertEquals(View.GONE, visibility(row, R.id.layout_charpter_detail_list_img));
	}

	@Test
	public void chapterDetailRecycledRowClearsThumbnailOfVideoWithoutThumbUrl() {
		BaseAdapter adapter = new ChapterDetailListAdapter(activity,
				Arrays.asList(video(), item("识字歌", "video2", AppConstants.CHARPTER_TYPE_VIDEO)));
		View first = adapter.getView(0, null, parent);
		ImageView thumb = first.findViewById(R.id.iv_charpter_detail_list_thumb);
		// A drawable is set by hand so the null check below proves the adapter cleared it.
		thumb.setImageDrawable(new ColorDrawable(0xFF3366CC));
		adapter.getView(1, first, parent);

		// No tag means no Glide request is left on the reused view.
		assertNull(thumb.getTag());
		assertNull(thumb.getDrawable());
	}

	// Job 2: chapters.

	/** A chapter with an icon and a description. */
	private static ChapterItemInfo fullChapter() {
		ChapterItemInfo chapter = item("一年级语文", null, 0);
		// A framework drawable resolves under Robolectric without app resources.
		chapter.mIconResId = android.R.drawable.star_on;
		chapter.mDesc = "拼音与识字";
		return chapter;
	}

	@Test
	public void chapterListShowsIconTitleAndDescription() {
		View row = new CharpterListAdapter(activity, Arrays.asList(fullChapter())).getView(0, null, parent);

		assertEquals(View.VISIBLE, visibility(row, R.id.tv_charpter_list_img));
		assertNotNull(((ImageView) row.findViewById(R.id.tv_charpter_list_img)).getDrawable());
		assertEquals("一年级语文", text(row, R.id.tv_charpter_list_title));
		assertEquals("拼音与识字", text(row, R.id.tv_charpter_list_desc));
		assertEquals(View.VISIBLE, visibility(row, R.id.tv_charpter_list_desc));
	}

	@Test
	public void chapterListRecycledRowHidesMissingIconAndEmptyDescription() {
		ChapterItemInfo bare = item("二年级语文", null, 0);
		// An empty description, not only a null one, must hide the description view.
		bare.mDesc = "";
		BaseAdapter adapter = new CharpterListAdapter(activity, Arrays.asList(fullChapter(), bare));
		// Reusing the row of the full chapter checks that its icon and description are hidden
		// again.
		View row = adapter.getView(1, adapter.getView(0, null, parent), parent);

		assertEquals("二年级语文", text(row, R.id.tv_charpter_list_title));
		assertEquals(View.GONE, visibility(row, R.id.tv_charpter_list_img));
		assertEquals(View.GONE, visibility(row, R.id.tv_charpter_list_desc));
	}

	// Job 3: comics.

	@Test
	public void comicListShowsCoverTitleAndDescription() {
		ComicListItemInfo comic = new ComicListItemInfo();
		comic.mCoverResId = android.R.drawable.star_on;
		comic.mTitle = "成语故事";
		comic.mDesc = "守株待兔";
		View row = new ComicListAdapter(activity, Arrays.asList(comic)).getView(0, null, parent);

		assertNotNull(((ImageView) row.findViewById(R.id.iv_comic_cover)).getDrawable());
		assertEquals("成语故事", text(row, R.id.tv_comic_list_title));
		assertEquals("守株待兔", text(row, R.id.tv_comic_list_desc));
	}

	// Job 4: drawer menu.

	@Test
	public void drawerListShowsIconAndNameAndUsesMenuIdAsItemId() {
		DrawerListItemInfo menu = new DrawerListItemInfo();
		menu.menuId = 42;
		// The exact instance is checked below, so the adapter must set this drawable directly.
		menu.icon = new ColorDrawable(0xFF3366CC);
		menu.name = "我的收藏";
		BaseAdapter adapter = new DrawerListAdapter(activity, Arrays.asList(menu));
		View row = adapter.getView(0, null, parent);

		assertSame(menu.icon, ((ImageView) row.findViewById(R.id.iv_drawer_list_item_icon)).getDrawable());
		assertEquals("我的收藏", text(row, R.id.tv_drawer_list_item_menu));
		// The item id comes from menuId, not from the row position 0.
		assertEquals(42, adapter.getItemId(0));
	}

	// Job 5: favourites.

	private static FaviCharpterInfo favourite(int from, int charpterId, int charpterDetailId) {
		FaviCharpterInfo favourite = new FaviCharpterInfo();
		favourite.mFrom = from;
		favourite.mCharpterId = charpterId;
		favourite.mCharpterDetailId = charpterDetailId;
		return favourite;
	}

	@Test
	public void faviListLooksUpTitleAndCategoryInShippedTables() {
		// Tab 1, chapter 1, item 0 selects mChaptersTab2[1].mDetail.get(0); expected text is read
		// from the table so edits to its wording keep the test valid.
		View row = new FaviCharpterListAdapter(activity, Arrays.asList(favourite(1, 1, 0))).getView(0, null, parent);

		assertEquals(AppConstants.mChaptersTab2[1].mDetail.get(0).mTitle, text(row, R.id.tv_favi_charpter_list_title));
		// The category line is the chapter title after a fixed prefix.
		assertEquals("分类：" + AppConstants.mChaptersTab2[1].mTitle, text(row, R.id.tv_favi_charpter_list_class));
	}

	@Test
	public void faviListLeavesRowUnboundForUnknownTab() {
		// An mFrom of 3 names none of the three tab tables.
		View row = new FaviCharpterListAdapter(activity, Arrays.asList(favourite(3, 0, 0))).getView(0, null, parent);

		// Empty text shows the adapter leaves the row unbound instead of throwing.
		assertEquals("", text(row, R.id.tv_favi_charpter_list_title));
		assertEquals("", text(row, R.id.tv_favi_charpter_list_class));
	}
}
