/*
 * Supplies a tab's title and its selected and unselected icon ids to consumers of CustomTabEntity.
 */
package com.zalronix.zybuilder.httpbean.other;

import com.zalronix.zybuilder.flycotablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
	private String mTitle;
	private int selectIcon;
	private int unselectIcon;

	public TabEntity(String title, int selectIcon, int unselectIcon) {
		mTitle = title;
		this.selectIcon = selectIcon;
		this.unselectIcon = unselectIcon;
	}

	/**
	 * With the title-only constructor, both icon fields keep Java's default of 0, which the two
	 * icon getters then return.
	 */
	public TabEntity(String title) {
		mTitle = title;
	}

	@Override
	public String getTabTitle() {
		return mTitle;
	}

	@Override
	public int getTabSelectedIcon() {
		return selectIcon;
	}

	@Override
	public int getTabUnselectedIcon() {
		return unselectIcon;
	}


}
