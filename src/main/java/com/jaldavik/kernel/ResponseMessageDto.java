/*
 * Holds one response message as a plain data carrier whose public fields Jackson can bind from
 * JSON, with a getter and setter for each. It renders the non-empty text fields into one summary
 * string. The constructor fills the inherited className field. toString visits five text fields in
 * a fixed order and passes one running string through StringHelper calls. The numeric responseCode
 * never takes part in that string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped during deserialization instead of failing, so a payload may
 * carry fields this class does not declare.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseMessageDto extends DtoBase {
	
	/** responseCode */
	public long responseCode;
	
	/** responseCodeKind */
	public String responseCodeKind;
	
	/** responseParameter */
	public String responseParameter;
	
	/** responseText */
	public String responseText;
	
	/** responsesLevel */
	public String responsesLevel;
	
	/** segmentIdentification */
	public String segmentIdentification;
	

	/**
	 * Builds the eighteen-character className by filling a char array out of index order. Every
	 * element after the first is derived by XOR from an element already set, so moving an
	 * assignment above the one it reads would read a zero char and change the name.
	 */
	public ResponseMessageDto () {
		// class name, assembled from encoded characters
		char[] chars = new char[18];
		// This seed is the only element computed from two literals. All seventeen others chain
		// from it, directly or through other elements.
		chars[1] = (char) (0xffffd032 ^ 0xffffd057);
		chars[17] = (char) (chars[1] ^ 0xa);
		chars[13] = (char) (chars[1] ^ 2);
		chars[14] = (char) (chars[17] ^ 0xa);
		chars[15] = (char) (chars[17] ^ 0x2b);
		chars[10] = (char) (chars[1] ^ 0x16);
		chars[12] = (char) (chars[17] ^ 0xe);
		chars[16] = (char) (chars[12] ^ 0x15);
		chars[9] = (char) (chars[15] ^ 0x21);
		chars[11] = (char) (chars[13] ^ 0x14);
		chars[3] = (char) (chars[15] ^ 0x34);
		chars[7] = (char) (chars[15] ^ 0x21);
		chars[4] = (char) (chars[16] ^ 0x1b);
		chars[0] = (char) (chars[16] ^ 0x26);
		chars[5] = (char) (chars[1] ^ 0xb);
		chars[2] = (char) (chars[17] ^ 0x1c);
		chars[8] = (char) (chars[13] ^ 0x2a);
		chars[6] = (char) (chars[8] ^ 0x3e);
		// Interning makes every instance share one pooled String for the name instead of holding a
		// fresh copy per construction.
		className = new String(chars).intern();
	}

	
	/**
	 * Getter for responseCode. See {@link #responseCode}.
	 */
	public long getResponseCode () {
		return responseCode;
	}
	
	/**
	 * Getter for responseCodeKind. See {@link #responseCodeKind}.
	 */
	public String getResponseCodeKind () {
		return responseCodeKind;
	}
	
	/**
	 * Getter for responseParameter. See {@link #responseParameter}.
	 */
	public String getResponseParameter () {
		return responseParameter;
	}
	
	/**
	 * Getter for responseText. See {@link #responseText}.
	 */
	public String getResponseText () {
		return responseText;
	}
	
	/**
	 * Getter for responsesLevel. See {@link #responsesLevel}.
	 */
	public String getResponsesLevel () {
		return responsesLevel;
	}
	
	/**
	 * Getter for segmentIdentification. See {@link #segmentIdentification}.
	 */
	public String getSegmentIdentification () {
		return segmentIdentification;
	}

	/**
	 * Setter for {@link #responseCode}.
	 */
	public void setResponseCode ( long responseCode ) {
		// Stored with no range check. Any long is accepted, and the value never reaches toString.
		this.responseCode = responseCode;
	}
	
	/**
	 * Setter for {@link #responseCodeKind}.
	 */
	public void setResponseCodeKind ( String responseCodeKind ) {
		this.responseCodeKind = responseCodeKind;
	}
	
	/**
	 * Setter for {@link #responseParameter}.
	 */
	public void setResponseParameter ( String responseParameter ) {
		this.responseParameter = responseParameter;
	}
	
	/**
	 * Setter for {@link #responseText}.
	 */
	public void setResponseText ( String responseText ) {
		this.responseText = responseText;
	}
	
	/**
	 * Setter for {@link #responsesLevel}.
	 */
	public void setResponsesLevel ( String responsesLevel ) {
		this.responsesLevel = responsesLevel;
	}
	
	/**
	 * Setter for {@link #segmentIdentification}.
	 */
	public void setSegmentIdentification ( String segmentIdentification ) {
		this.segmentIdentification = segmentIdentification;
	}
	
	
	/**
	 * Visits segmentIdentification, responsesLevel, responseCodeKind, responseText and
	 * responseParameter in that order and skips any that is null or has length zero. If all five
	 * are skipped, the interned empty string comes back unchanged.
	 */
	@Override
	public String toString () {
		// A local handle to the builder of the current block only. Nothing reads it after that
		// block's appendString call.
		StringBuilder result = null;
		// separator, assembled from encoded characters
		char[] separatorChars = new char[3];
		// All three separator characters end up equal, because the other two are this value XORed
		// with zero.
		separatorChars[0] = (char) (0xffffab09 ^ 0xffffab29);
		separatorChars[2] = (char) (separatorChars[0] ^ 0);
		separatorChars[1] = (char) (separatorChars[0] ^ 0);
		String toStringConcat = new String(separatorChars).intern();
		String toStringResult = "".intern();
		
		// Each block passes the current toStringResult to newBuilder, hands the field and that
		// builder to appendString, and gives appendString's return plus the separator to
		// concatPair. Whatever concatPair returns becomes the input of the next block. For
		// example, with only responsesLevel and responseText set, just blocks two and four run,
		// and block four starts from what block two produced.
		if (segmentIdentification != null && segmentIdentification.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(segmentIdentification, result), toStringConcat);
		}
		if (responsesLevel != null && responsesLevel.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(responsesLevel, result), toStringConcat);
		}
		if (responseCodeKind != null && responseCodeKind.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(responseCodeKind, result), toStringConcat);
		}
		if (responseText != null && responseText.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(responseText, result), toStringConcat);
		}
		if (responseParameter != null && responseParameter.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(responseParameter, result), toStringConcat);
		}
		
		// Two messages that differ only in responseCode produce the same string here.
		return toStringResult;
	}

}
