/*
 * ChannelRequest subtype carrying a blz and a list of protocol numbers.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.ikea;

import com.jaldavik.mobile.android.base.sfchannel.client.ChannelRequest;

import java.util.ArrayList;
import java.util.List;

public class IKEARequest extends ChannelRequest {

	public String blz;

	public List<Integer> comProtocolList;

	public String getBlz() {
		return blz;
	}

	public List<Integer> getComProtocolList() {
		return comProtocolList;
	}

	public void setBlz(String blz) {
		this.blz = blz;
	}

	/**
	 * Appends instead of replacing: the list is created on the first call, and each call adds one
	 * entry, null and duplicates included.
	 */
	public void setComProtocolList(Integer compProtocol) {
		if (this.comProtocolList == null) {
			this.comProtocolList = new ArrayList<>();
		}

		this.comProtocolList.add(compProtocol);
	}

}
