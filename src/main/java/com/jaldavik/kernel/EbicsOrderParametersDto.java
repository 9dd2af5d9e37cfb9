/*
 * Carries the parameters of an order: a node name, an optional date range and a list of key/value
 * entries. The constructor sets the inherited className from a 23-char array built by chained XOR.
 * toString renders the node name and the date range's own text, each followed by the separator;
 * the key/value list is not rendered.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsOrderParametersDto extends DtoBase {

	public String nodeName;
	public EbicsDateRangeDto dateRange = null;
	/**
	 * Starts as an empty ArrayList, so a new object reports zero pairs rather than null until
	 * setKeyValuePairs swaps in another list.
	 */
	public List<EbicsKeyValuePairDto> keyValuePairs = new ArrayList<>();
	
	public EbicsOrderParametersDto() {
		super();
		// inherited class name, built at runtime
		char[] chars = new char[23];
		chars[20] = (char) (0x2818 ^ 0x285c);
		chars[10] = (char) (chars[20] ^ 0x14);
		chars[2] = (char) (chars[20] ^ 0x2d);
		chars[22] = (char) (chars[10] ^ 0x3f);
		chars[4] = (char) (chars[2] ^ 0x1a);
		chars[12] = (char) (chars[2] ^ 0x1b);
		chars[17] = (char) (chars[12] ^ 0x17);
		chars[13] = (char) (chars[17] ^ 4);
		chars[18] = (char) (chars[13] ^ 0x13);
		chars[0] = (char) (chars[17] ^ 0x20);
		chars[21] = (char) (chars[17] ^ 0x11);
		chars[16] = (char) (chars[17] ^ 0x11);
		chars[3] = (char) (chars[4] ^ 0x10);
		chars[7] = (char) (chars[4] ^ 0x17);
		chars[15] = (char) (chars[21] ^ 0x11);
		chars[1] = (char) (chars[3] ^ 1);
		chars[9] = (char) (chars[4] ^ 1);
		chars[5] = (char) (chars[22] ^ 0x20);
		// XOR with 0 copies chars[4] unchanged into chars[19]; chars[8] below reads chars[19], so
		// this copy must come first.
		chars[19] = (char) (chars[4] ^ 0);
		chars[11] = (char) (chars[16] ^ 0x15);
		chars[8] = (char) (chars[19] ^ 0x16);
		chars[6] = (char) (chars[20] ^ 0x36);
		chars[14] = (char) (chars[3] ^ 0xe);
		className = new String(chars).intern();
	}

	public EbicsDateRangeDto getDateRange() {
		return dateRange;
	}

	public List<EbicsKeyValuePairDto> getKeyValuePairs() {
		return keyValuePairs;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setDateRange(EbicsDateRangeDto dateRange) {
		this.dateRange = dateRange;
	}

	public void setKeyValuePairs(List<EbicsKeyValuePairDto> keyValuePairs) {
		this.keyValuePairs = keyValuePairs;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	@Override
	public String toString() {
		
		char[] separatorChars = new char[3];
		separatorChars[2] = (char) (0xffff9216 ^ 0xffff9236);
		separatorChars[0] = (char) (separatorChars[2] ^ 0);
		separatorChars[1] = (char) (separatorChars[2] ^ 0);
		final String ST1 = new String(separatorChars).intern();
		String result = new String();
		
		// nodeName is skipped when null or empty, adding neither text nor separator.
		if((null != this.nodeName) && (this.nodeName.length() > 0)){
			result = StringHelper.appendString(this.nodeName,StringHelper.newBuilder(result));
			result = StringHelper.concatPair(result,ST1);
		}
		// The date range contributes whatever its toString returns, followed by the separator even
		// when that text is empty.
		if(null != this.dateRange) {
			result = StringHelper.newBuilder(result).append(this.dateRange.toString()).toString();
			result = StringHelper.concatPair(result,ST1);
		}
		
        return result;
	}
}
