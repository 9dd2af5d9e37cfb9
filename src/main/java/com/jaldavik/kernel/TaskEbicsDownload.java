/*
 * Wraps one EbicsDto as the payload of a task, alongside the access object inherited from
 * TaskKernel. Jackson creates it through the no-argument constructor and binds ebicsDto later,
 * while code passes both values to the two-argument constructor. toString uses the wrapped
 * object's own text plus a delimiter.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskEbicsDownload extends TaskKernel {

	/**
	 * Starts null, so toString returns an empty string until a DTO is supplied.
	 */
	public EbicsDto ebicsDto = null;

	/**
	 * Sets only className, from a 17-character array where each slot is XORed from one assigned
	 * before it.
	 */
	public TaskEbicsDownload ()  {
		char[] cs = new char[17];
		cs[0] = (char) (0x7b98 ^ 0x7bcc);
		cs[2] = (char) (cs[0] ^ 0x27);
		cs[11] = (char) (cs[2] ^ 4);
		cs[16] = (char) (cs[0] ^ 0x30);
		cs[10] = (char) (cs[16] ^ 0xb);
		cs[8] = (char) (cs[2] ^ 0);
		cs[12] = (char) (cs[10] ^ 1);
		cs[1] = (char) (cs[0] ^ 0x35);
		cs[5] = (char) (cs[2] ^ 0x11);
		cs[14] = (char) (cs[0] ^ 0x3b);
		cs[13] = (char) (cs[10] ^ 3);
		cs[7] = (char) (cs[8] ^ 0x10);
		cs[6] = (char) (cs[13] ^ 5);
		cs[9] = (char) (cs[6] ^ 0x2d);
		cs[4] = (char) (cs[10] ^ 0x2a);
		cs[3] = (char) (cs[6] ^ 2);
		cs[15] = (char) (cs[12] ^ 0xf);
		className = new String(cs).intern();
	}
	
	/**
	 * ebicsDto may be null here; toString copes with that case.
	 */
	public TaskEbicsDownload (AccessDto access,EbicsDto ebicsDto )  {
		char[] cs = new char[17];
		cs[5] = (char) (0x2ef5 ^ 0x2e97);
		cs[15] = (char) (cs[5] ^ 3);
		cs[10] = (char) (cs[5] ^ 0xd);
		cs[12] = (char) (cs[5] ^ 0xc);
		cs[9] = (char) (cs[10] ^ 0x2b);
		cs[7] = (char) (cs[5] ^ 1);
		cs[16] = (char) (cs[9] ^ 0x20);
		cs[3] = (char) (cs[9] ^ 0x2f);
		cs[4] = (char) (cs[9] ^ 1);
		cs[14] = (char) (cs[7] ^ 0xc);
		cs[0] = (char) (cs[7] ^ 0x37);
		cs[8] = (char) (cs[15] ^ 0x12);
		cs[13] = (char) (cs[12] ^ 2);
		cs[2] = (char) (cs[14] ^ 0x1c);
		cs[6] = (char) (cs[2] ^ 0x1a);
		cs[11] = (char) (cs[16] ^ 0x13);
		cs[1] = (char) (cs[10] ^ 0xe);
		className = new String(cs).intern();
		this.access = access;
		this.ebicsDto  = ebicsDto;
	}	
	
	public EbicsDto getEbicsDto() {
		return ebicsDto;
	}
	
	public void setEbicsDto(EbicsDto ebicsDto) {
		this.ebicsDto = ebicsDto;
	}

	@Override
	public String toString(){
		// A null ebicsDto gives an empty string instead of a NullPointerException. Otherwise the
		// DTO's toString output is followed by a three-character delimiter built from one repeated
		// character.
		String ebicsString = new String(new char[] {}).intern();
		if (ebicsDto != null) {
			char[] delimiterChars = new char[3];
			delimiterChars[2] = (char) (0x521c ^ 0x523c);
			delimiterChars[0] = (char) (delimiterChars[2] ^ 0);
			delimiterChars[1] = (char) (delimiterChars[0] ^ 0);
			ebicsString = StringHelper.concatPair(StringHelper.newBuilder(ebicsString)
					.append(ebicsDto.toString()).toString(),
					new String(delimiterChars).intern());
		} 
		return ebicsString;
	}
	
}
