package com.jaldavik.mobile.android.base.sfchannel.client.model.nav;

import java.util.List;

/**
 * The {@link Menu} contains the {@link MenuItem}s which can be displayed in the
 * menu area of the application
 * 
 * @see MenuItem
 */
public class Menu extends NavAsset {

    /**
     * Null until set. The setter keeps the given list by reference.
     */
    public List<MenuItem> topics;

    public List<MenuItem> getTopics() {
		return topics;
	}

    public void setTopics(List<MenuItem> topics) {
		this.topics = topics;
	}

}
