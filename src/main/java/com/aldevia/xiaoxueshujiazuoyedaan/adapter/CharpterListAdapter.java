/*
 * Binds ChapterItemInfo entries to list rows made of an optional icon, a title and an optional
 * description. Inflated rows are reused through a holder stored in each row's tag. The icon and
 * description views are shown or hidden per entry.
 */
package com.aldevia.xiaoxueshujiazuoyedaan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevia.xiaoxueshujiazuoyedaan.R;
import com.aldevia.xiaoxueshujiazuoyedaan.model.ChapterItemInfo;

import java.util.List;

public class CharpterListAdapter extends BaseAdapter {
	
	private Context mContext;
	private List<ChapterItemInfo> mCharpterList;
	
	public CharpterListAdapter(Context context, List<ChapterItemInfo> charpterList) {
		mContext = context;
		mCharpterList = charpterList;
	}

	@Override
	public int getCount() {
		return mCharpterList.size();
	}

	@Override
	public Object getItem(int position) {
		return mCharpterList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position in the list, not a value taken from the entry.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CharpterListItemHolder holder;
		// A fresh row is inflated and its children are found once; a recycled row returns the
		// holder saved in its tag.
		if (convertView == null) {
			holder = new CharpterListItemHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.charpter_list_item, null);
			holder.icon = convertView.findViewById(R.id.tv_charpter_list_img);
			holder.title = convertView.findViewById(R.id.tv_charpter_list_title);
			holder.desc = convertView.findViewById(R.id.tv_charpter_list_desc);
			
			convertView.setTag(holder);
		} else {
			holder = (CharpterListItemHolder) convertView.getTag();
		}
		
		// -1 marks an entry with no icon; visibility is set in both branches so a recycled row
		// does not keep the icon state of its previous entry.
		if (mCharpterList.get(position).mIconResId != -1) {
			holder.icon.setImageResource(mCharpterList.get(position).mIconResId);
			holder.icon.setVisibility(View.VISIBLE);
		} else {
			holder.icon.setVisibility(View.GONE);
		}
		
		if (mCharpterList.get(position).mTitle != null) {
			holder.title.setText(mCharpterList.get(position).mTitle);
		}
		
		// Both a null and an empty description hide the view, so only non-empty text takes up
		// space in the row.
		if (mCharpterList.get(position).mDesc != null && mCharpterList.get(position).mDesc.length() > 0) {
			holder.desc.setVisibility(View.VISIBLE);
			holder.desc.setText(mCharpterList.get(position).mDesc);
		} else {
			holder.desc.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Caches the row's icon, title and description views.
	 */
	private class CharpterListItemHolder {
		private ImageView icon;
		private TextView title;
		private TextView desc;
	}
}
