/*
 * Binds ComicListItemInfo entries to list rows with a cover image, a title and a description. A
 * row is inflated only when no recycled one is handed in, and its child views are kept in a holder
 * in the row's tag. Each field is written only when the entry has it, so missing data leaves that
 * view as it was.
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
import com.aldevia.xiaoxueshujiazuoyedaan.model.ComicListItemInfo;

import java.util.List;

public class ComicListAdapter extends BaseAdapter {
	private Context mContext;
	private List<ComicListItemInfo> mComicList;

	public ComicListAdapter(Context context, List<ComicListItemInfo> comicList) {
		mContext = context;
		mComicList = comicList;
	}
	
	@Override
	public int getCount() {
		return mComicList.size();
	}

	@Override
	public Object getItem(int position) {
		return mComicList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ComicListItemHolder holder;
		// A holder is created only with a newly inflated row; recycled rows reuse the one in their
		// tag.
		if (convertView == null) {
			holder = new ComicListItemHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.comic_list_item, null);
			holder.cover = convertView.findViewById(R.id.iv_comic_cover);
			holder.title = convertView.findViewById(R.id.tv_comic_list_title);
			holder.desc = convertView.findViewById(R.id.tv_comic_list_desc);
			
			convertView.setTag(holder);
		} else {
			holder = (ComicListItemHolder) convertView.getTag();
		}
		
		
		// -1 means no cover resource, and then the image view is not touched.
		if (mComicList.get(position).mCoverResId != -1) {
			holder.cover.setImageResource(mComicList.get(position).mCoverResId);
		}
		
		if (mComicList.get(position).mTitle != null) {
			holder.title.setText(mComicList.get(position).mTitle);
		}
		
		// A null title or description likewise leaves the text view unchanged.
		if (mComicList.get(position).mDesc != null) {
			holder.desc.setText(mComicList.get(position).mDesc);
		}
		
		return convertView;
	}
	
	/**
	 * Caches the cover, title and description views of one row; the class is public but its fields
	 * are private to the adapter.
	 */
	public class ComicListItemHolder {
		private ImageView cover;
		private TextView title;
		private TextView desc;
	}
}
