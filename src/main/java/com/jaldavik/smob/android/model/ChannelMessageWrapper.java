/*
 * Wraps a channel `Message` as an inbox item, and the title, body, URL and sender are all read
 * from that message. An instance can be built around a `Message`, rebuilt from a record-separated
 * string, or filled by parsing JSON in `setAdditionalData`. `getAdditionalData` writes the message
 * back out as JSON with Jackson. Equality and hashing combine the base-class fields with the
 * wrapped message.
 */
package com.jaldavik.smob.android.model;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaldavik.mobile.android.base.sfchannel.client.model.mim.Message;

import java.io.Serializable;

import app.nativebridge.StringDecoder;

import app.core.AppState;
import app.core.TextHelper;

/**
 * Jackson leaves the computed `formattedDate` and a `replies` property out of its output and skips
 * them on input.
 */
@JsonIgnoreProperties(value = { "replies", "formattedDate" })
public class ChannelMessageWrapper extends MessageWrapper implements Serializable {
	public static final String TAG_CHANNEL_MESSAGE = "ChnlMsg";
	public static final String NULL_STRING = "null";

	public Message message;


	public ChannelMessageWrapper() {
		super();
	}

	public ChannelMessageWrapper(Message message) {
		super();
		this.message = message;
	}

	/**
	 * Restores a message from its serialized form, whose fields are separated by the record
	 * separator character. Fields 4, 5, 10 and 13 are not read.
	 */
	public ChannelMessageWrapper(long id, String serialized) {
		this.messageId = id;
		if (serialized != null && serialized.length() > 0) {
			this.message = new Message();
			// The fields are split on U+001E, and indexes up to 14 are read, so the string must
			// yield at least 15 parts or the array access throws; part 0 is not read either.
			String[] parts = TextHelper.split(serialized, '\u001e');
			read = Boolean.parseBoolean(parts[1]);
			deleted = Boolean.parseBoolean(parts[2]);
			receivedTimeInMillis = Long.parseLong(parts[3]);
			message.setVersion(0);
			message.setSubject(parts[6]);
			message.setText(parts[7]);
			// `responsible` is true only when field 8 exactly equals the decoded constant; any
			// other text gives false.
			message.setResponsible(StringDecoder.decode(1163).equals(parts[8]));
			message.setBlz(parts[9]);
			message.setUrl(parts[11]);
			message.setUrlDescription(parts[12]);
			message.setId(Integer.parseInt(parts[14]));
			// A field that holds the literal text "null" becomes a real null in these five string
			// fields; the boolean and numeric fields are parsed as they stand.
			if (NULL_STRING.equals(message.getSubject())) {
				message.setSubject(null);
			}
			if (NULL_STRING.equals(message.getText())) {
				message.setText(null);
			}
			if (NULL_STRING.equals(message.getBlz())) {
				message.setBlz(null);
			}
			if (NULL_STRING.equals(message.getUrl())) {
				message.setUrl(null);
			}
			if (NULL_STRING.equals(message.getUrlDescription())) {
				message.setUrlDescription(null);
			}
		}
	}
	
	@Override
	public void setTitle(String title) {
		
	}
	
	@Override
	@JsonIgnore
	public String getTitle() {
		// With no wrapped message, a fixed placeholder text is returned instead of null.
		return (message != null ? message.getSubject(): "no title");
	}
	
	@Override
	@JsonIgnore
	public void setMessageBody(String body) {
		
	}
	
	@Override
	public String getMessageBody() {
		return (message != null ? message.getText(): "no message");
	}
	
	@Override
	public void setParentId(Long parentId) {
		
	}
	
	@Override
	public Long getParentId() {
		// Channel messages report parent 0, whatever was passed to `setParentId`.
		return 0L;
	}
	
	@Override
	@JsonIgnore
	public String getSender() {
		if (message != null) {
			String blz = message.getBlz();
			// The sender shown is the name the account registry holds for the message's `blz`.
			return AppState.accountRegistry.findName(blz);
		}
		else 
			return "no sender";
	}
	
	@Override
	public String getUrl() {
		return (message != null ? message.getUrl() : null);
	}
	
	@Override
	public String getUrlDescription(Context context) {
		return (message != null ? message.getUrlDescription() : null);
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((message == null) ? 0 : message.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact class is compared, so a subclass instance is never equal to this one.
		if (ChannelMessageWrapper.class != obj.getClass())
			return false;
		if (!super.equals(obj))
			return false;
		ChannelMessageWrapper other = (ChannelMessageWrapper) obj;
		if (message == null) {
			if (other.message != null)
				return false;
		} else if (!message.equals(other.message))
			return false;
		return true;
	}

	@Override
	public void setAdditionalData(String additionalData) {
		// On success the wrapped message is replaced by the parsed `Message`; if parsing throws,
		// the previous message stays.
		ObjectMapper mapper = new ObjectMapper();
		try
		{
			message = mapper.readValue(additionalData, Message.class);
		}
		catch (Exception e) {}
	}
	
	@Override
	public void setReceivedTimeInMillis(long receivedTimeInMillis) {
		this.receivedTimeInMillis = receivedTimeInMillis;
	}

	@Override
	public String getAdditionalData() {
		ObjectMapper mapper = new ObjectMapper();
		try
		{
			String addData = mapper.writeValueAsString(message);
			return addData;
		}
		catch (Exception e) {}
		
		// Reached only when serialization throws, so callers receive an empty string rather than
		// null.
		return "";
	}

	@Override
	public String getType() {
		return "CHANNEL";
	}
	
	public Message getMessageObject() {
		return message;
	}

	public void setMessage(Message message) {
		this.message = message;
	}
}
