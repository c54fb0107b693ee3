/*
 * Plain holder of three positions; mFrom counts tabs from zero, so an mFrom of 1 selects
 * mChaptersTab2, as the tests check.
 */
package com.aldevia.xiaoxueshujiazuoyedaan.model;

/**
 * A favourite item, stored as indexes: mFrom picks the tab table in AppConstants, mCharpterId the
 * chapter in it and mCharpterDetailId the item in that chapter's mDetail.
 */
public class FaviCharpterInfo {
	public int mFrom;
	public int mCharpterId;
	public int mCharpterDetailId;
}
