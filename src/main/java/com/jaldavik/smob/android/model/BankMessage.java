/*
 * Models a bank message that can be filled in three ways: from JSON through Jackson, from a
 * BankMessage2 object, or from a record-separated string. It exposes the message through the
 * MessageWrapper getters. Equality and hash code extend the parent's with title, body and
 * additional data. The sender is looked up from the additional data on each call and is kept out
 * of JSON.
 */
package com.jaldavik.smob.android.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import app.nativebridge.StringDecoder;

import app.core.AppState;
import app.core.BankMessage2;
import app.core.TextHelper;

@JsonIgnoreProperties(value = {"formattedDate"})
public class BankMessage extends MessageWrapper implements Serializable {

	public static final String TAG_BANK_MESSAGE = "BankMsg";

	public String title;
	public String messageBody;
	public String additionalData;

	
	@Override
	public Long getParentId() {
		return (long) 0;
	}

	@Override
	public void setParentId(Long parentId) {

	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		// An exact class check means an instance of a subclass never equals a BankMessage, which
		// keeps equals symmetric.
		if (BankMessage.class != obj.getClass()) {
			return false;
		}
		BankMessage other = (BankMessage) obj;
		if (additionalData == null) {
			if (other.additionalData != null) {
				return false;
			}
		} else if (!additionalData.equals(other.additionalData)) {
			return false;
		}
		if (title == null) {
			if (other.title != null) {
				return false;
			}
		} else if (!title.equals(other.title)) {
			return false;
		}
		if (messageBody == null) {
			if (other.messageBody != null) {
				return false;
			}
		} else if (!messageBody.equals(other.messageBody)) {
			return false;
		}
		return true;
	}

	@Override
	public String getAdditionalData() {
		return additionalData;
	}

	@Override
	public String getMessageBody() {
		return messageBody;
	}

	@JsonIgnore
	@Override
	public String getSender() {
		// Resolved from the additional data on every call; @JsonIgnore keeps it out of JSON
		// reading and writing.
		return AppState.accountRegistry.resolveSender(this.additionalData);
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getType() {
		return StringDecoder.decode(370);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Combines the same three fields as equals, with null counting as 0, so equal objects have
		// equal hash codes.
		result = prime * result + (additionalData == null ? 0 : additionalData.hashCode());
		result = prime * result + (title == null ? 0 : title.hashCode());
		result = prime * result + (messageBody == null ? 0 : messageBody.hashCode());
		return result;
	}

	@Override
	@JsonProperty(value = "blz")
	public void setAdditionalData(String blz) {
		this.additionalData = blz;
	}

	@Override
	@JsonProperty(value = "text")
	public void setMessageBody(String body) {
		this.messageBody = body;
	}

	@Override
	public void setReceivedTimeInMillis(long receivedTimeInMillis) {
		this.receivedTimeInMillis = receivedTimeInMillis;
	}

	public void setSubject(String subject) {
		this.title = subject;
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
	}

	public BankMessage() {
	}

	// Only subject and text are copied, so additionalData and the inherited fields stay at their
	// defaults.
	public BankMessage(BankMessage2 data) {
		this.title = data.subject;
		this.messageBody = data.text;
	}

	public BankMessage(long messageId, String msgInfo) {
		super();
		this.messageId = messageId;

		// fields are separated by the record separator character
		if (msgInfo != null && msgInfo.length() > 0) {
			// Field 0 is skipped and fields 1 to 6 are read, so msgInfo must split into at least
			// seven parts. For example, "x␞true␞false␞1500␞Hi␞Body␞A" gives read true, deleted
			// false, time 1500, title Hi, body Body and additional data A. parseBoolean yields
			// false for anything but "true" in any case, and a non-numeric time throws
			// NumberFormatException.
			String[] parts = TextHelper.splitByChar(msgInfo, '\u001e');
			this.read = Boolean.parseBoolean(parts[1]);
			this.deleted = Boolean.parseBoolean(parts[2]);
			this.receivedTimeInMillis = Long.parseLong(parts[3]);
			this.title = parts[4];
			this.messageBody = parts[5];
			this.additionalData = parts[6];
		}
	}

}
