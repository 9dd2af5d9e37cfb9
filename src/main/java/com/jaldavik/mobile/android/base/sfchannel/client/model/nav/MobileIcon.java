package com.jaldavik.mobile.android.base.sfchannel.client.model.nav;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The icon of a menu item.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MobileIcon implements Serializable {
}
