/*
 * Describes one status-protocol entry, including the referenced dialog, message, segment and data
 * element, a response code and text, its parameters and a date-time. It exposes public fields with
 * getters and setters, and Jackson fills it while ignoring unknown JSON properties. The
 * constructor sets the inherited className. toString joins the dialog id, date-time, data element
 * and response text in that order, each followed by a delimiter, and skips any that are absent.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StatusProtocolDto extends DtoBase {
	public DateTimeDto dateTime = null;
	public String referenceDataElement;
	public String referenceMessageDialogId;
	/**
	 * These three long fields default to 0 when the JSON omits them, and toString never shows
	 * them.
	 */
	public long referenceMessageNumber;
	public long referenceSegment;
	public long responseCode;
	/**
	 * Starts empty, not null; the setter can replace it with any list, null included.
	 */
	public List<String> responseMessageParameters = new ArrayList<String>();
	public String responseText;

	/** Erstellt eine Instanz der StatusProtocolDto */
	public StatusProtocolDto() {
		// Every element after the first is XORed from an element assigned earlier, so reordering
		// these lines would read unset zero characters and change className.
		char[] cs = new char[17];
		cs[11] = (char) (0x338a ^ 0x33e9);
		cs[13] = (char) (cs[11] ^ 0xf);
		cs[1] = (char) (cs[13] ^ 0x18);
		cs[3] = (char) (cs[11] ^ 0x17);
		cs[9] = (char) (cs[13] ^ 0x18);
		cs[2] = (char) (cs[11] ^ 2);
		cs[7] = (char) (cs[3] ^ 6);
		cs[15] = (char) (cs[2] ^ 0x15);
		cs[0] = (char) (cs[3] ^ 0x27);
		cs[6] = (char) (cs[0] ^ 3);
		cs[12] = (char) (cs[2] ^ 0xe);
		cs[10] = (char) (cs[1] ^ 0x1b);
		cs[5] = (char) (cs[6] ^ 0x23);
		cs[8] = (char) (cs[12] ^ 0);
		cs[14] = (char) (cs[6] ^ 0x14);
		cs[16] = (char) (cs[6] ^ 0x3f);
		cs[4] = (char) (cs[0] ^ 0x26);
		className = new String(cs).intern();
	}

	/** Datum und Uhrzeit */
	public DateTimeDto getDateTime() {
		return dateTime;
	}

	/** Referenz Datenelement. */
	public String getReferenceDataElement() {
		return referenceDataElement;
	}

	/** Dialog Identifikations-Nummer */
	public String getReferenceMessageDialogId() {
		return referenceMessageDialogId;
	}

	/** Nachricht Bezugsnummer */
	public long getReferenceMessageNumber() {
		return referenceMessageNumber;
	}

	/** Bezugssegment. */
	public long getReferenceSegment() {
		return referenceSegment;
	}

	/** Code von Response */
	public long getResponseCode() {
		return responseCode;
	}

	/** Fuellparameter fuer Response */
	public List<String> getResponseMessageParameters() {
		// Hands out the live list, not a copy.
		return responseMessageParameters;
	}

	/** Text ueber den semantischen Inhalt von Response. */
	public String getResponseText() {
		return responseText;
	}

	/** Datum und Uhrzeit */
	public void setDateTime(DateTimeDto dateTime) {
		this.dateTime = dateTime;
	}

	/** Referenz Datenelement. */
	public void setReferenceDataElement(String referenceDataElement) {
		this.referenceDataElement = referenceDataElement;
	}

	/** Dialog Identifikations-Nummer */
	public void setReferenceMessageDialogId(String referenceMessageDialogId) {
		this.referenceMessageDialogId = referenceMessageDialogId;
	}

	/** Nachricht Bezugsnummer */
	public void setReferenceMessageNumber(long referenceMessageNumber) {
		this.referenceMessageNumber = referenceMessageNumber;
	}

	/** Bezugssegment. */
	public void setReferenceSegment(long referenceSegment) {
		this.referenceSegment = referenceSegment;
	}

	/** Code von Response */
	public void setResponseCode(long responseCode) {
		this.responseCode = responseCode;
	}

	/** Fuellparameter fuer Response */
	public void setResponseMessageParameters(
			List<String> responseMessageParameters) {
		// Stores the reference as given, so later changes the caller makes to that list affect
		// this object.
		this.responseMessageParameters = responseMessageParameters;
	}

	/** Text ueber den semantischen Inhalt von Response. */
	public void setResponseText(String responseText) {
		this.responseText = responseText;
	}

	@Override
	public String toString() {
		char[] cs = new char[3];
		// Indices 1 and 2 copy index 0 with XOR 0, so the delimiter is a single character repeated
		// three times.
		cs[0] = (char) (0x289a ^ 0x28ba);
		cs[1] = (char) (cs[0] ^ 0);
		cs[2] = (char) (cs[0] ^ 0);
		final String delimiter = new String(cs).intern();
		// Stays empty, and is returned empty, when every checked field is null or empty.
		String str = "";
		// An empty dialog id is skipped the same way as a null one. Each later block rebuilds from
		// the current str, which fixes the output order.
		if (referenceMessageDialogId != null
				&& referenceMessageDialogId.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(str);
			str = StringHelper.concat(StringHelper.appendString(this.referenceMessageDialogId, sb), delimiter);
		}
		if (dateTime != null) {
			StringBuilder sb = StringHelper.newBuilder(str);
			str = StringHelper.concat(StringHelper.appendDateTime(dateTime, sb), delimiter);
		}
		// The date-time above is checked only for null, while these String fields also need a
		// non-zero length.
		if (referenceDataElement != null && referenceDataElement.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(str);
			str = StringHelper.concat(StringHelper.appendString(this.referenceDataElement, sb), delimiter);
		}
		if (responseText != null && responseText.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(str);
			str = StringHelper.concat(StringHelper.appendString(this.responseText, sb), delimiter);
		}
		return str;
	}

}
