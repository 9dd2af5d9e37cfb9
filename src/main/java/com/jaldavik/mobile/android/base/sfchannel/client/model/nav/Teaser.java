package com.jaldavik.mobile.android.base.sfchannel.client.model.nav;

import java.util.List;

/**
 * The {@link Teaser} contains the {@link TeaserItem}s which can be displayed in
 * the teaser area of the application
 * 
 * @see TeaserItem
 */
public class Teaser extends NavAsset {

	/**
	 * Plain int codes. Nothing in this class checks that a value is one of them.
	 */
	public static final int TEASER_POSITION_LEFT = 1;
	public static final int TEASER_POSITION_RIGHT = 2;

	public List<TeaserItem> topics;

	public List<TeaserItem> getTopics() {
		return topics;
	}

	public void setTopics(List<TeaserItem> topics) {
		this.topics = topics;
	}

}
