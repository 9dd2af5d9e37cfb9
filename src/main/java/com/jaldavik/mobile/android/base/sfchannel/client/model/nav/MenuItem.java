package com.jaldavik.mobile.android.base.sfchannel.client.model.nav;

import com.jaldavik.mobile.android.base.sfchannel.client.ChannelRequest;

/**
 * {@link MenuItem}s are changeable options in the menu area of
 * the application
 * 
 * @see TopicItem
 */
public class MenuItem extends TopicItem {
    public MobileIcon icon;

    /**
     * Every new item is tagged MENU. serviceType is ignored by JSON mapping, so deserialised items
     * get it only here.
     */
    public MenuItem() {
        this.setServiceType(ChannelRequest.ChannelServiceType.MENU);
    }

    public MobileIcon getIcon() {
        return icon;
    }

    public void setIcon(MobileIcon icon) {
        this.icon = icon;
    }

}
