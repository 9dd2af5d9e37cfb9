/*
 * Extends AccountDto with one flag, bAccountUsageSepa, which is bound from JSON and exposed
 * through a getter and setter. The constructor sets the inherited className through an XOR-chained
 * char array. toString is overridden to give back the empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaAccountConnectionDto extends AccountDto {
	
	/** bAccountUsageSepa */
	public boolean bAccountUsageSepa;
	

	/**
	 * Twenty-four elements, seeded at index 20. Indexes 14, 13 and 19 are copies made by XOR with
	 * zero, so each must be assigned after its source.
	 */
	public SepaAccountConnectionDto () {
		// class name, assembled from encoded characters
		char[] chars = new char[24];
		chars[20] = (char) (0x7698 ^ 0x76f6);
		chars[14] = (char) (chars[20] ^ 0);
		chars[1] = (char) (chars[20] ^ 0xb);
		chars[0] = (char) (chars[20] ^ 0x3d);
		chars[13] = (char) (chars[14] ^ 0);
		chars[3] = (char) (chars[14] ^ 0xf);
		chars[10] = (char) (chars[1] ^ 0x11);
		chars[8] = (char) (chars[0] ^ 0x26);
		chars[9] = (char) (chars[8] ^ 0x1b);
		chars[7] = (char) (chars[9] ^ 1);
		chars[16] = (char) (chars[20] ^ 0xd);
		chars[21] = (char) (chars[10] ^ 0x30);
		chars[12] = (char) (chars[16] ^ 0xc);
		chars[11] = (char) (chars[0] ^ 0x10);
		chars[15] = (char) (chars[13] ^ 0xb);
		chars[22] = (char) (chars[7] ^ 0x1b);
		chars[17] = (char) (chars[8] ^ 1);
		chars[5] = (char) (chars[20] ^ 0xd);
		chars[2] = (char) (chars[1] ^ 0x15);
		chars[18] = (char) (chars[9] ^ 7);
		chars[19] = (char) (chars[12] ^ 0);
		chars[23] = (char) (chars[1] ^ 0xa);
		chars[6] = (char) (chars[0] ^ 0x30);
		chars[4] = (char) (chars[10] ^ 0x35);
		className = new String(chars).intern();
	}

	
	/**
	 * Getter for bAccountUsageSepa. See {@link #bAccountUsageSepa}.
	 */
	public boolean getBAccountUsageSepa () {
		return bAccountUsageSepa;
	}

	/**
	 * Setter for {@link #bAccountUsageSepa}.
	 */
	public void setBAccountUsageSepa ( boolean bAccountUsageSepa ) {
		this.bAccountUsageSepa = bAccountUsageSepa;
	}
	
	/**
	 * Always returns the interned empty string, so neither the flag nor any inherited AccountDto
	 * data shows in the string form of this type.
	 */
	@Override
	public String toString () {
		return "".intern();
	}

}
