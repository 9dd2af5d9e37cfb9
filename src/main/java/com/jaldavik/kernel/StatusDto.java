/*
 * Carries a status: a code, two texts, a segment identification and a list of response messages,
 * with getters and setters over public fields. Jackson can fill it from JSON and ignores unknown
 * properties. The constructor sets the inherited className. toString joins the status text, the
 * free text and the segment identification, each followed by a delimiter, and skips any that are
 * null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StatusDto extends DtoBase {
	public String segmentIdentification;
	public long statusCode;
	public String statusFreeText;
	public String statusText;
	/**
	 * Starts as an empty list, so the getter returns non-null unless a caller passes null to the
	 * setter.
	 */
	public List<ResponseMessageDto> responseMessages = new ArrayList<ResponseMessageDto>();

	/** Erstellt eine Instanz der StatusDto */
	public StatusDto() {
		// Each character is derived by XOR from a constant or from an element set earlier, so this
		// order of assignments must be kept.
		char[] cs = new char[9];
		cs[6] = (char) (0x6f49 ^ 0x6f0d);
		cs[0] = (char) (cs[6] ^ 0x17);
		cs[4] = (char) (cs[6] ^ 0x31);
		cs[2] = (char) (cs[0] ^ 0x32);
		cs[3] = (char) (cs[2] ^ 0x15);
		cs[5] = (char) (cs[2] ^ 0x12);
		cs[1] = (char) (cs[0] ^ 0x27);
		cs[8] = (char) (cs[4] ^ 0x1a);
		cs[7] = (char) (cs[1] ^ 0);
		className = new String(cs).intern();
	}

	/** Antwortnachrichten */
	public List<ResponseMessageDto> getResponseMessages() {
		// Returns the stored list itself, so changes the caller makes show up in this object.
		return responseMessages;
	}

	/** Segment ID. */
	public String getSegmentIdentification() {
		return segmentIdentification;
	}

	/** Status Code */
	public long getStatusCode() {
		return statusCode;
	}

	/** Freitext der den semantischen Inhalt des Status beschreibt. */
	public String getStatusFreeText() {
		return statusFreeText;
	}

	/** Text ueber den semantischen Inhalt der Nachricht. */
	public String getStatusText() {
		return statusText;
	}

	/** Antwortnachrichten */
	public void setResponseMessages(List<ResponseMessageDto> responseMessages) {
		// Keeps the caller's list reference without copying it, and null is accepted.
		this.responseMessages = responseMessages;
	}

	/** Segment ID. */
	public void setSegmentIdentification(String segmentIdentification) {
		this.segmentIdentification = segmentIdentification;
	}

	/** Status Code */
	public void setStatusCode(long statusCode) {
		this.statusCode = statusCode;
	}

	/** Freitext der den semantischen Inhalt des Status beschreibt. */
	public void setStatusFreeText(String statusFreeText) {
		this.statusFreeText = statusFreeText;
	}

	/** Text ueber den semantischen Inhalt der Nachricht. */
	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}

	@Override
	public String toString() {
		// The delimiter is one character repeated three times, because indices 0 and 2 copy index
		// 1 with XOR 0.
		char[] cs = new char[3];
		cs[1] = (char) (0x30af ^ 0x308f);
		cs[0] = (char) (cs[1] ^ 0);
		cs[2] = (char) (cs[1] ^ 0);
		final String delimiter = new String(cs).intern();
		// statusCode and responseMessages never enter the result. With no non-empty text field the
		// method returns an empty string.
		String str = "";
		if (statusText != null && statusText.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(str);
			str = StringHelper.concat(StringHelper.appendString(this.statusText, sb), delimiter);
		}
		if (statusFreeText != null && statusFreeText.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(str);
			str = StringHelper.concat(StringHelper.appendString(this.statusFreeText, sb), delimiter);
		}
		if (segmentIdentification != null && segmentIdentification.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(str);
			str = StringHelper.concat(StringHelper.appendString(this.segmentIdentification, sb), delimiter);
		}
		return str;
	}

}
