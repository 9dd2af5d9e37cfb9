/*
 * Represents a key/value entry that can carry a nested list of further entries of the same type,
 * giving a tree of pairs. The no-argument constructor leaves key and value null, while the
 * two-argument one stores them after className is set. toString joins only key and value, each
 * followed by the separator, so nested attributes do not appear in the text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsKeyValuePairDto extends DtoBase {

	public String value;
	public String key;
	/**
	 * Starts as an empty ArrayList, so getAttributes does not return null for a freshly built
	 * entry; setAttributes replaces the reference, null included, and the list accepts duplicate
	 * entries.
	 */
	public List<EbicsKeyValuePairDto> attributes = new ArrayList<>();		
	
	public EbicsKeyValuePairDto() {
		super();
		// inherited class name, built at runtime
		char[] chars = new char[20];
		chars[18] = (char) (0x4ae7 ^ 0x4a93);
		chars[13] = (char) (chars[18] ^ 0x24);
		chars[10] = (char) (chars[13] ^ 0x3c);
		chars[11] = (char) (chars[10] ^ 0x19);
		chars[19] = (char) (chars[13] ^ 0x3f);
		chars[1] = (char) (chars[19] ^ 0xd);
		chars[9] = (char) (chars[19] ^ 0xe);
		chars[17] = (char) (chars[10] ^ 0x28);
		chars[4] = (char) (chars[19] ^ 0x1c);
		chars[15] = (char) (chars[1] ^ 0xb);
		chars[0] = (char) (chars[4] ^ 0x36);
		chars[5] = (char) (chars[1] ^ 0x29);
		chars[6] = (char) (chars[5] ^ 0x2e);
		chars[7] = (char) (chars[15] ^ 0x10);
		chars[2] = (char) (chars[7] ^ 0x10);
		chars[12] = (char) (chars[4] ^ 0x16);
		chars[3] = (char) (chars[0] ^ 0x26);
		chars[8] = (char) (chars[9] ^ 0x37);
		chars[14] = (char) (chars[2] ^ 8);
		chars[16] = (char) (chars[5] ^ 0x39);
		className = new String(chars).intern();
	}

	public EbicsKeyValuePairDto(String key, String value) {
		super();
		// inherited class name, built at runtime
		char[] chars = new char[20];
		// As in the other constructor, each entry is derived from one assigned earlier, so these
		// lines depend on this order; the first line's two constants yield the seed char once the
		// cast to char keeps the low 16 bits.
		chars[15] = (char) (0x5731 ^ 0x5758);
		chars[16] = (char) (chars[15] ^ 0x1b);
		chars[5] = (char) (chars[16] ^ 0x39);
		chars[3] = (char) (chars[5] ^ 0x28);
		chars[13] = (char) (chars[16] ^ 0x22);
		chars[12] = (char) (chars[13] ^ 0x35);
		chars[10] = (char) (chars[15] ^ 5);
		chars[2] = (char) (chars[13] ^ 0x39);
		chars[8] = (char) (chars[10] ^ 0x3a);
		chars[6] = (char) (chars[3] ^ 6);
		chars[9] = (char) (chars[5] ^ 0x2a);
		chars[19] = (char) (chars[10] ^ 3);
		chars[0] = (char) (chars[19] ^ 0x2a);
		chars[7] = (char) (chars[8] ^ 0x2f);
		chars[1] = (char) (chars[16] ^ 0x10);
		chars[17] = (char) (chars[7] ^ 0x3d);
		chars[18] = (char) (chars[5] ^ 0x3f);
		chars[14] = (char) (chars[17] ^ 0x25);
		chars[11] = (char) (chars[15] ^ 0x1c);
		chars[4] = (char) (chars[15] ^ 0x1a);
		className = new String(chars).intern();
		this.key = key;
		this.value = value;
	}
	
	public List<EbicsKeyValuePairDto> getAttributes() {
		return attributes;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public void setAttributes(List<EbicsKeyValuePairDto> attributes) {
		this.attributes = attributes;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		
		char[] separatorChars = new char[3];
		// The separator holds three equal chars, since the two later entries are XOR-0 copies of
		// the first.
		separatorChars[0] = (char) (0xffff9361 ^ 0xffff9341);
		separatorChars[1] = (char) (separatorChars[0] ^ 0);
		separatorChars[2] = (char) (separatorChars[0] ^ 0);
		final String ST1 = new String(separatorChars).intern();
		String result = new String();
		
		// Null and empty strings are both skipped, so key "A" with value "" yields "A" plus one
		// separator, and a pair with neither gives the empty string.
		if((null != this.key) && (this.key.length() > 0)){
			result = StringHelper.appendString(this.key,StringHelper.newBuilder(result));
			result = StringHelper.concatPair(result,ST1);
		}
		if((null != this.value) && (this.value.length() > 0)){
			result = StringHelper.appendString(this.value,StringHelper.newBuilder(result));
			result = StringHelper.concatPair(result,ST1);
		}
        return result;
	}
}
