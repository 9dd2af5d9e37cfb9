/*
 * TopicItem for the teaser area holding image bytes, an image feeder id, an image URL and a
 * replaceConsultantPicture flag.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.nav;

import com.jaldavik.mobile.android.base.sfchannel.client.ChannelRequest;

/**
 * {@link TeaserItem}s are changeable options which can be displayed in the
 * teaser area of the application
 * 
 * @see TopicItem
 */
public class TeaserItem extends TopicItem {
    /**
     * The same array reference is stored and returned, so a caller that changes it after setImage
     * or getImage changes this item.
     */
    public byte[] image;
    public String imageFeederId, imageUrl;
    public boolean replaceConsultantPicture;

    /**
     * Fixes serviceType to TEASER for every instance. TopicItem hides that field from Jackson, so
     * the type comes from this class and not from the JSON.
     */
    public TeaserItem() {
        this.setServiceType(ChannelRequest.ChannelServiceType.TEASER);
    }

    public byte[] getImage() {
        return image;
    }

    public String getImageFeederId() {
        return imageFeederId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isReplaceConsultantPicture() {
        return replaceConsultantPicture;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public void setImageFeederId(String imageFeederId) {
        this.imageFeederId = imageFeederId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setReplaceConsultantPicture(boolean replaceConsultantPicture) {
        this.replaceConsultantPicture = replaceConsultantPicture;
    }
}
