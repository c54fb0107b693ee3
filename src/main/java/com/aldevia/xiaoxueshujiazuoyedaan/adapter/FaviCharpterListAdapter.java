/*
 * Shows saved chapter entries, where each FaviCharpterInfo holds only indexes and the row text is
 * looked up in one of three chapter arrays in AppConstants. mFrom picks the array. mCharpterId
 * picks the chapter in it, and mCharpterDetailId picks the detail entry whose title becomes the
 * row title. The second line is that chapter's own title after a fixed label. Rows are recycled
 * through a holder in each tag.
 */
package com.aldevia.xiaoxueshujiazuoyedaan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldevia.xiaoxueshujiazuoyedaan.AppConstants;
import com.aldevia.xiaoxueshujiazuoyedaan.R;
import com.aldevia.xiaoxueshujiazuoyedaan.model.ChapterInfo;
import com.aldevia.xiaoxueshujiazuoyedaan.model.FaviCharpterInfo;

import java.util.List;

public class FaviCharpterListAdapter extends BaseAdapter {
	
	private Context mContext;
	private List<FaviCharpterInfo> mFaviCharpterList;
	
	public FaviCharpterListAdapter(Context context, List<FaviCharpterInfo> faviCharpterList) {
		mContext = context;
		mFaviCharpterList = faviCharpterList;
	}

	@Override
	public int getCount() {
		return mFaviCharpterList.size();
	}

	@Override
	public Object getItem(int position) {
		return mFaviCharpterList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CharpterListItemHolder holder;
		if (convertView == null) {
			holder = new CharpterListItemHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.favi_charpter_list_item, null);
			holder.title = convertView.findViewById(R.id.tv_favi_charpter_list_title);
			holder.classify = convertView.findViewById(R.id.tv_favi_charpter_list_class);
			
			convertView.setTag(holder);
		} else {
			holder = (CharpterListItemHolder) convertView.getTag();
		}
		
		ChapterInfo[] chapters = null;
		// mFrom 0, 1 and 2 select the first, second and third arrays; any other value leaves
		// chapters null and the row text is not set.
		if (mFaviCharpterList.get(position).mFrom == 0) {
			chapters = AppConstants.mChaptersTab1;
		} else if (mFaviCharpterList.get(position).mFrom == 1) {
			chapters = AppConstants.mChaptersTab2;
		} else if (mFaviCharpterList.get(position).mFrom == 2) {
			chapters = AppConstants.mChaptersTab3;
		}
		
		if (chapters != null) {
			// Both indexes must be within the chosen array and that chapter's mDetail list, or the
			// lookup throws; e.g. mFrom 1, mCharpterId 3, mCharpterDetailId 0 reads
			// mChaptersTab2[3].mDetail.get(0).mTitle.
			String title = chapters[mFaviCharpterList.get(position).mCharpterId].mDetail.get(mFaviCharpterList.get(position).mCharpterDetailId).mTitle;
			// The classification line uses the chapter's own title, not the detail entry's,
			// prefixed with a fixed label.
			String classify = "分类：" + chapters[mFaviCharpterList.get(position).mCharpterId].mTitle;
			holder.title.setText(title);
			holder.classify.setText(classify);
		}
		

		return convertView;
	}

	/**
	 * Caches the title and classification views of one row.
	 */
	private class CharpterListItemHolder {
		private TextView title;
		private TextView classify;
	}
}
