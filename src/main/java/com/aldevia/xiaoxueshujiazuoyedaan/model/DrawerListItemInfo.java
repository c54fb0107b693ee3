/*
 * Plain holder of a drawer entry; the adapter uses menuId as the row's item id.
 */
package com.aldevia.xiaoxueshujiazuoyedaan.model;

import android.graphics.drawable.Drawable;

/**
 * One entry of the navigation drawer menu.
 */
public class DrawerListItemInfo {
	public int menuId;
	public Drawable icon;
	public String name;
}
