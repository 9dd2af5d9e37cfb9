/*
 * Holds the fields of a JSON-bound DTO (three strings and a boolean flag) that extends DtoBase.
 * The constructor fills the inherited className field, and the getters and setters read and write
 * the public fields directly. toString joins the non-empty strings keyData, bpdUca and updUca in
 * that order, each followed by the same three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped during deserialization instead of failing, so extra fields
 * in a payload do not break binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UcaClientAuthorizationResponseDto extends DtoBase {

	public String bpdUca;

	public String keyData;

	/**
	 * This flag is never part of the toString output; only the three string fields appear there.
	 */
	public boolean ucaDataEncryptionMark;

	public String updUca;

	public UcaClientAuthorizationResponseDto() {
		// Builds the 33-character className one char at a time. The first char set comes from a
		// constant XOR, and every later char is an XOR of one already assigned. Reordering these
		// lines would read still-zero slots and change the resulting name.
		char[] chars = new char[33];
		chars[24] = (char) (0xffffeb06 ^ 0xffffeb75);
		chars[26] = (char) (chars[24] ^ 0x1c);
		chars[1] = (char) (chars[26] ^ 0xc);
		chars[17] = (char) (chars[24] ^ 0x12);
		chars[14] = (char) (chars[26] ^ 0x1d);
		chars[23] = (char) (chars[14] ^ 0x17);
		chars[7] = (char) (chars[17] ^ 0xf);
		chars[32] = (char) (chars[7] ^ 1);
		chars[11] = (char) (chars[26] ^ 0x1b);
		chars[27] = (char) (chars[11] ^ 0x1a);
		chars[28] = (char) (chars[24] ^ 0);
		chars[22] = (char) (chars[24] ^ 0x21);
		chars[0] = (char) (chars[27] ^ 0x3b);
		chars[15] = (char) (chars[28] ^ 0x1a);
		chars[12] = (char) (chars[26] ^ 7);
		chars[6] = (char) (chars[17] ^ 4);
		chars[16] = (char) (chars[32] ^ 0x15);
		chars[2] = (char) (chars[27] ^ 0xf);
		chars[4] = (char) (chars[12] ^ 4);
		chars[13] = (char) (chars[1] ^ 0xc);
		chars[10] = (char) (chars[15] ^ 0x1c);
		chars[25] = (char) (chars[26] ^ 0x1f);
		chars[19] = (char) (chars[22] ^ 0x3b);
		chars[29] = (char) (chars[14] ^ 0x17);
		chars[30] = (char) (chars[1] ^ 0x27);
		chars[8] = (char) (chars[32] ^ 0x1b);
		chars[20] = (char) (chars[7] ^ 1);
		chars[3] = (char) (chars[29] ^ 0x26);
		chars[21] = (char) (chars[19] ^ 7);
		chars[31] = (char) (chars[12] ^ 0x1c);
		chars[9] = (char) (chars[16] ^ 0x3b);
		chars[5] = (char) (chars[30] ^ 0x2d);
		chars[18] = (char) (chars[21] ^ 0x1a);
		// Interning makes equal className values share one String instance.
		this.className = new String(chars).intern();
	}

	
	 public String getBpdUca() {
		    return bpdUca;
		  }


	public String getKeyData() {
		return keyData;
	}

	
	 public boolean getUcaDataEncryptionMark() {
		    return ucaDataEncryptionMark;
		  }


	public String getUpdUca() {
		return updUca;
	}

	public void setBpdUca(String val) {
		bpdUca = val;
	}


	

	public void setKeyData(String keyData) {
		this.keyData = keyData;
	}
	
	public void setUcaDataEncryptionMark(boolean val) {
	    ucaDataEncryptionMark = val;
	  }


	public void setUpdUca(String updUca) {
		this.updUca = updUca;
	}

	@Override
	public String toString() {
		// The separator is three copies of one character, because the other two slots are the
		// first char XORed with 0.
		char[] separatorChars = new char[3];
		separatorChars[0] = (char) (0xffffccb4 ^ 0xffffcc94);
		separatorChars[2] = (char) (separatorChars[0] ^ 0);
		separatorChars[1] = (char) (separatorChars[0] ^ 0);
		String separator = new String(separatorChars).intern();
		char[] emptyChars = new char[0];
		// A zero-length array yields an empty starting result, so an object whose strings are all
		// null or empty prints as an empty string.
		String result = new String(emptyChars).intern();
		// Each block seeds a builder with the current result, appends the field and then the
		// separator, and stores the outcome as the new result. So with only keyData "K" and updUca
		// "U" set, the output is "K", separator, "U", separator, including the trailing separator.
		if (keyData != null && keyData.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(StringHelper.append(keyData, builder), separator);
		}
		if (bpdUca != null && bpdUca.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(StringHelper.append(bpdUca, builder), separator);
		}
		if (updUca != null && updUca.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(StringHelper.append(updUca, builder), separator);
		}
		return result;
	}

}
