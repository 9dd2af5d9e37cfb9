/*
 * Response whose messages Jackson fills from JSON, ignoring unknown properties.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.mim;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ServiceResponse;

import java.util.Set;

/**
 * The messages service (MIM) of a channel response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageResponse extends ServiceResponse {
	/**
	 * Message defines no equals or hashCode, so this set compares by identity, and two decoded
	 * messages with the same id are both kept.
	 */
	public Set<Message> messages;

	public Set<Message> getMessages() {
		return messages;
	}

	public void setMessages(Set<Message> messages) {
		this.messages = messages;
	}
}
