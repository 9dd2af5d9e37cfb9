/*
 * Holds one order's payload string and its filename and renders both as text. The constructor only
 * sets the inherited className from a 17-char XOR-built array, and the fields start null. toString
 * places the payload before the filename, skipping any that is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsOrderdataDto extends DtoBase {

	public String dataBase64;
	public String filename;
	
	public EbicsOrderdataDto() {
		super();
		// inherited class name, built at runtime
		char[] chars = new char[17];
		// Only chars[2] comes from constants; every other entry is derived from an entry set on an
		// earlier line.
		chars[2] = (char) (0xfffffca2 ^ 0xfffffccb);
		chars[4] = (char) (chars[2] ^ 0x1a);
		chars[12] = (char) (chars[4] ^ 7);
		chars[9] = (char) (chars[4] ^ 1);
		chars[15] = (char) (chars[2] ^ 0x1d);
		chars[3] = (char) (chars[4] ^ 0x10);
		chars[6] = (char) (chars[15] ^ 6);
		chars[8] = (char) (chars[15] ^ 0x11);
		chars[10] = (char) (chars[4] ^ 0x17);
		chars[13] = (char) (chars[10] ^ 5);
		chars[1] = (char) (chars[15] ^ 0x16);
		chars[0] = (char) (chars[6] ^ 0x37);
		chars[11] = (char) (chars[1] ^ 3);
		chars[5] = (char) (chars[10] ^ 0x2b);
		chars[16] = (char) (chars[13] ^ 0xe);
		chars[7] = (char) (chars[9] ^ 0x16);
		chars[14] = (char) (chars[8] ^ 0x21);
		className = new String(chars).intern();
	}

	public String getDataBase64() {
		return dataBase64;
	}

	public String getFilename() {
		return filename;
	}

	public void setDataBase64(String dataBase64) {
		this.dataBase64 = dataBase64;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	@Override
	public String toString() {
		
		char[] separatorChars = new char[3];
		// As in the sibling classes, the separator's other two chars are XOR-0 copies of the
		// first.
		separatorChars[0] = (char) (0xffff84ad ^ 0xffff848d);
		separatorChars[2] = (char) (separatorChars[0] ^ 0);
		separatorChars[1] = (char) (separatorChars[2] ^ 0);
		final String ST1 = new String(separatorChars).intern();
		String result = new String();
		
		// The whole payload string is copied into the result, so the output grows with the
		// payload; with both fields null or empty, the empty string is returned.
		if((null != this.dataBase64) && (this.dataBase64.length() > 0)){
			result = StringHelper.appendString(this.dataBase64,StringHelper.newBuilder(result));
			result = StringHelper.concatPair(result,ST1);
		}
		if((null != this.filename) && (this.filename.length() > 0)){
			result = StringHelper.appendString(this.filename,StringHelper.newBuilder(result));
			result = StringHelper.concatPair(result,ST1);
		}
        return result;
	}
}
