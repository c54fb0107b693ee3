/*
 * Binds a list of ChapterItemInfo entries to ListView rows, each showing a title, a thumbnail
 * loaded through Glide and a video length read from Hawk storage. Rows are recycled through
 * convertView. A holder kept in each row's tag means child views are looked up only once per
 * inflated row. Each getView call reads the entry at its position straight from the list passed to
 * the constructor.
 */
package com.aldevia.xiaoxueshujiazuoyedaan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;
import com.aldevia.xiaoxueshujiazuoyedaan.AppConstants;
import com.aldevia.xiaoxueshujiazuoyedaan.R;
import com.aldevia.xiaoxueshujiazuoyedaan.model.ChapterItemInfo;

import java.util.List;
import java.util.Locale;

public class ChapterDetailListAdapter extends BaseAdapter {
	
	private Context mContext;
	private List<ChapterItemInfo> mChapterList;
	
	public ChapterDetailListAdapter(Context context, List<ChapterItemInfo> chapterList) {
		mContext = context;
		mChapterList = chapterList;
	}

	@Override
	public int getCount() {
		return mChapterList.size();
	}

	@Override
	public Object getItem(int position) {
		return mChapterList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are simply list positions, so an id follows the slot, not the entry, if the list
		// is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChapterListItemHolder holder;
		// Only a fresh row is inflated and searched for its children; a recycled row hands back
		// the holder saved in its tag.
		if (convertView == null) {
			holder = new ChapterListItemHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.charpter_detail_list_item, null);
			holder.title = convertView.findViewById(R.id.tv_charpter_detail_list_title);
			holder.thumbnailLayout = convertView.findViewById(R.id.layout_charpter_detail_list_img);
			holder.thumbnail = convertView.findViewById(R.id.iv_charpter_detail_list_thumb);
			holder.videoSecs = convertView.findViewById(R.id.tv_charpter_detail_list_video_secs);
			
			convertView.setTag(holder);
		} else {
			holder = (ChapterListItemHolder) convertView.getTag();
		}
		
		if (mChapterList.get(position).mTitle != null) {
			holder.title.setText(mChapterList.get(position).mTitle);
		}
		
		// The length in seconds is kept per entry under its URL followed by "_VideoSecs"; a
		// missing key yields the default 0, which hides the label.
		int videoSecs = Hawk.get(mChapterList.get(position).mUrl + "_VideoSecs", 0);
		if (videoSecs == 0) {
			holder.videoSecs.setVisibility(View.GONE);
		} else {
			// Splits the total into minutes and seconds, e.g. 125 gives 2 and 5, shown as "02:05";
			// Locale.US keeps the digits in ASCII.
			int m = videoSecs / 60;
			int s = videoSecs % 60;
			holder.videoSecs.setText(String.format(Locale.US, "%02d:%02d", m, s));
			holder.videoSecs.setVisibility(View.VISIBLE);
		}
		
		
		String thumbUrl = mChapterList.get(position).mThumbUrl;
		// With no URL, the image view is cleared so a recycled row drops any picture it was
		// showing or still loading.
		if (thumbUrl != null) {
			Glide.with(mContext).load(thumbUrl).into(holder.thumbnail);
		} else {
			Glide.clear(holder.thumbnail);
		}
		
		// Only entries of the video type show the thumbnail block; the image load above runs for
		// every entry either way.
		if (mChapterList.get(position).mType == AppConstants.CHARPTER_TYPE_VIDEO) {
			holder.thumbnailLayout.setVisibility(View.VISIBLE);
		} else {
			holder.thumbnailLayout.setVisibility(View.GONE);
		}
		
		
		return convertView;
	}

	/**
	 * Holds the child views found when a row is first inflated, reused while that row is recycled.
	 */
	private class ChapterListItemHolder {
		private TextView title;
		private TextView desc;
		private RelativeLayout thumbnailLayout;
		private ImageView thumbnail;
		private TextView videoSecs;
	}
}
