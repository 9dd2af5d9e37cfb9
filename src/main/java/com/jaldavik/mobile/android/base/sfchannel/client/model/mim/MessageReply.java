/*
 * Reply data that reuses MessageIdent's id, version and statistic, and adds a subject, the
 * sender's account number and blz, and the text.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.mim;

import java.io.Serializable;

/**
 * {@link MessageReply} contains the data of a reply to an inbox message
 * 
 * @see MessageIdent
 */
public class MessageReply extends MessageIdent implements Serializable {

	/**
	 * Plain strings stored as given; none is checked or required here, and each stays null until
	 * set.
	 */
	public String subject;
	public String senderAccountNumber;
	public String senderBlz;
	public String text;

	public String getSenderAccountNumber() {
		return senderAccountNumber;
	}

	public String getSenderBlz() {
		return senderBlz;
	}

	public String getSubject() {
		return subject;
	}

	public String getText() {
		return text;
	}

	public void setSenderAccountNumber(String senderAccountNumber) {
		this.senderAccountNumber = senderAccountNumber;
	}

	public void setSenderBlz(String senderBlz) {
		this.senderBlz = senderBlz;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setText(String text) {
		this.text = text;
	}
}
