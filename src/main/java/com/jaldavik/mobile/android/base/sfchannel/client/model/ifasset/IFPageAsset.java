package com.jaldavik.mobile.android.base.sfchannel.client.model.ifasset;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A page of the IF asset (the disrupter page).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IFPageAsset implements Serializable {
}
