/*
 * Holds one EbicsDto for an EBICS upload task, next to the className and access fields inherited
 * from TaskKernel, and toString reports only that DTO. Both constructors set className from a
 * character array filled by XOR chains. The no-argument constructor lets Jackson create an
 * instance and then fill ebicsDto through the public field or its setter. The two-argument
 * constructor stores access and the DTO directly.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskEbicsUpload extends TaskKernel {
	
	public EbicsDto ebicsDto = null;

	public TaskEbicsUpload() {
		// class name assembled from encoded characters
		char[] cs = new char[15];
		// Every later slot is derived from cs[9] or from a slot filled before it, so this seed
		// line must stay first and no line may read a slot before it is set.
		cs[9] = (char) (0xffffcc85 ^ 0xffffccd0);
		cs[3] = (char) (cs[9] ^ 0x3e);
		cs[10] = (char) (cs[3] ^ 0x1b);
		cs[6] = (char) (cs[9] ^ 0x3c);
		cs[0] = (char) (cs[3] ^ 0x3f);
		cs[4] = (char) (cs[3] ^ 0x2e);
		cs[14] = (char) (cs[3] ^ 0xf);
		cs[12] = (char) (cs[6] ^ 6);
		cs[8] = (char) (cs[0] ^ 0x27);
		cs[7] = (char) (cs[12] ^ 0xc);
		cs[11] = (char) (cs[12] ^ 3);
		cs[1] = (char) (cs[11] ^ 0xd);
		cs[13] = (char) (cs[6] ^ 8);
		cs[5] = (char) (cs[3] ^ 9);
		cs[2] = (char) (cs[11] ^ 0x1f);
		// intern() makes className the pooled instance for its text.
		className = new String(cs).intern();
	}
	
	public EbicsDto getEbicsDto() {
		return ebicsDto;
	}

	public void setEbicsDto(EbicsDto ebicsDto) {
		this.ebicsDto = ebicsDto;
	}

	@Override
	public String toString() {
		// ret keeps this literal when ebicsDto is null, so neither DTO text nor a separator is
		// added.
		String ret = ""/*@cke:b*/.intern()/*@cke:e*/;

		if (ebicsDto != null) {
			String withDto = StringHelper.newBuilder(ret).append(ebicsDto.toString()).toString();
			// separator assembled from encoded characters
			char[] separatorChars = new char[3];
			// The other two slots XOR the first with 0, so the separator is one character repeated
			// three times.
			separatorChars[0] = (char) (0x3c8f ^ 0x3caf);
			separatorChars[1] = (char) (separatorChars[0] ^ 0);
			separatorChars[2] = (char) (separatorChars[0] ^ 0);
			ret = StringHelper.concatPair(withDto, new String(separatorChars).intern());
		}
		
		return ret;
	}
	
	/**
	 * Stores both arguments as given, null included; className comes from its own XOR chain,
	 * seeded in cs[8].
	 */
	public TaskEbicsUpload(AccessDto access, EbicsDto ebicsDto)	{
		// class name assembled from encoded characters
		char[] cs = new char[15];
		cs[8] = (char) (0xffffd0be ^ 0xffffd0cd);
		cs[6] = (char) (cs[8] ^ 0x1a);
		cs[13] = (char) (cs[8] ^ 0x12);
		cs[7] = (char) (cs[8] ^ 0x10);
		cs[5] = (char) (cs[13] ^ 3);
		cs[2] = (char) (cs[8] ^ 0);
		cs[9] = (char) (cs[6] ^ 0x3c);
		cs[4] = (char) (cs[9] ^ 0x10);
		cs[14] = (char) (cs[2] ^ 0x17);
		cs[3] = (char) (cs[4] ^ 0x2e);
		cs[1] = (char) (cs[4] ^ 0x24);
		cs[0] = (char) (cs[4] ^ 0x11);
		cs[12] = (char) (cs[8] ^ 0x1c);
		cs[11] = (char) (cs[9] ^ 0x39);
		cs[10] = (char) (cs[14] ^ 0x14);
		className = new String(cs).intern();
		this.access = access;
		this.ebicsDto = ebicsDto;
	}
}
