/*
 * Response subtype adding a delivery id, an end date and a promotion flag; Menu and Teaser build
 * on it.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.nav;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.jaldavik.mobile.android.base.sfchannel.client.model.Response;

import java.util.Date;

public class NavAsset extends Response {

    public int deliveryId;
    /**
     * Jackson writes and reads this date as a dd.MM.yyyy string in CET, so the time of day is
     * dropped and parsed values fall at midnight CET.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "dd.MM.yyyy", timezone = "CET")
    public Date end;
    public Boolean promotion;

    public int getDeliveryId() {
        return deliveryId;
    }

    public Date getEnd() {
        return end;
    }

    public Boolean getPromotion() {
        return promotion;
    }

    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "dd.MM.yyyy", timezone = "CET")
    public void setEnd(Date end) {
        this.end = end;
    }

    public void setPromotion(Boolean promotion) {
        this.promotion = promotion;
    }

}
