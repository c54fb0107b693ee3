/*
 * Binds DrawerListItemInfo menu entries to rows showing an icon and a name. Rows are recycled
 * through a holder stored in each row's tag. Item ids come from each entry's menuId rather than
 * its position.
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
import com.aldevia.xiaoxueshujiazuoyedaan.model.DrawerListItemInfo;

import java.util.List;

public class DrawerListAdapter extends BaseAdapter {
	
	private Context mContext;
	private List<DrawerListItemInfo> mMenuList;
	
	public DrawerListAdapter(Context context, List<DrawerListItemInfo> menuList) {
		mContext = context;
		mMenuList = menuList;
	}

	@Override
	public int getCount() {
		return mMenuList.size();
	}

	@Override
	public Object getItem(int position) {
		return mMenuList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns the entry's menuId, so an id passed to a click listener names the menu item and
		// stays the same whatever its position.
		return mMenuList.get(position).menuId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DrawerListItemHolder holder;
		// Only a new row is inflated and searched for its icon and name views; recycled rows give
		// back their holder.
		if (convertView == null) {
			holder = new DrawerListItemHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.drawer_list_item, null);
			holder.icon = convertView.findViewById(R.id.iv_drawer_list_item_icon);
			holder.menu = convertView.findViewById(R.id.tv_drawer_list_item_menu);

			convertView.setTag(holder);
		} else {
			holder = (DrawerListItemHolder) convertView.getTag();
		}

		// A null icon or name leaves that view as inflated or as last set.
		if (mMenuList.get(position).icon != null) {
			holder.icon.setImageDrawable(mMenuList.get(position).icon);
		}

		if (mMenuList.get(position).name != null) {
			holder.menu.setText(mMenuList.get(position).name);
		}

		
		return convertView;
	}

	/**
	 * Caches the icon and menu text views of one row.
	 */
	private class DrawerListItemHolder {
		private ImageView icon;
		private TextView menu;
	}
}
