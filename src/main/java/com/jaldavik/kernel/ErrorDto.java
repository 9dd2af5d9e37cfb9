/*
 * Carries one error report: two texts, a task ID, a segment identification and a numeric code. The
 * constructor sets the inherited className from an 8-char XOR-built array, and the fields start
 * null and zero. toString joins the four strings in the order errorText, errorFreeText, taskId,
 * segmentIdentification, each with the separator after it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorDto extends DtoBase {

	public String errorText;
	public String errorFreeText;
	public String taskId;
	public String segmentIdentification;
	/**
	 * A primitive long, so an unset code reads as 0 rather than null, and toString leaves it out
	 * of the text.
	 */
	public long errorCode;
	
	public ErrorDto() {
		super();
		// inherited class name, built at runtime
		char[] chars = new char[8];
		chars[7] = (char) (0xffff9c47 ^ 0xffff9c28);
		chars[0] = (char) (chars[7] ^ 0x2a);
		// chars[3] is an XOR-0 copy of chars[7], so the two positions hold the same char.
		chars[3] = (char) (chars[7] ^ 0);
		chars[4] = (char) (chars[7] ^ 0x1d);
		chars[6] = (char) (chars[4] ^ 6);
		chars[1] = (char) (chars[6] ^ 6);
		chars[5] = (char) (chars[4] ^ 0x36);
		chars[2] = (char) (chars[5] ^ 0x36);
		className = new String(chars).intern();
	}

	public long getErrorCode() {
		return errorCode;
	}

	public String getErrorFreeText() {
		return errorFreeText;
	}

	public String getErrorText() {
		return errorText;
	}

	public String getSegmentIdentification() {
		return segmentIdentification;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setErrorCode(long errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorFreeText(String errorFreeText) {
		this.errorFreeText = errorFreeText;
	}

	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	public void setSegmentIdentification(String segmentIdentification) {
		this.segmentIdentification = segmentIdentification;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	@Override
	public String toString() {
		
        char[] separatorChars = new char[3];
        separatorChars[1] = (char) (0xffffc666 ^ 0xffffc646);
        separatorChars[2] = (char) (separatorChars[1] ^ 0);
        separatorChars[0] = (char) (separatorChars[1] ^ 0);
        final String ST1 = new String(separatorChars).intern();
        String result = new String();
        
        // length() > 0 here and isEmpty() in the following checks test the same condition; a null
        // or empty field adds neither text nor separator.
        if((null != this.errorText) && (this.errorText.length() > 0) ) {
            result = StringHelper.appendString(this.errorText,StringHelper.newBuilder(result));
            result = StringHelper.concatPair(result,ST1);
        }
        
        if((null != this.errorFreeText) && (!this.errorFreeText.isEmpty()) ) {
            result = StringHelper.appendString(this.errorFreeText,StringHelper.newBuilder(result));
            result = StringHelper.concatPair(result,ST1);
        }
          
        if((null != this.taskId) && (!this.taskId.isEmpty()) ) {
            result = StringHelper.appendString(this.taskId,StringHelper.newBuilder(result));
            result = StringHelper.concatPair(result,ST1);
        }
        
        // With all four strings null or empty, the result is the empty string from new String(),
        // even when errorCode is set.
        if((null != this.segmentIdentification) && (!this.segmentIdentification.isEmpty()) ) {
        	result = StringHelper.appendString(this.segmentIdentification,StringHelper.newBuilder(result));
            result = StringHelper.concatPair(result,ST1);
        }

        return result;
	}

}
