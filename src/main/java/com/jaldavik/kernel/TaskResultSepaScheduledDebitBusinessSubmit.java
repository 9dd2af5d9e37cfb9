/*
 * A Jackson-readable task result. Its no-argument constructor computes a fixed string and stores
 * it in the inherited className field, and toString always returns the empty string instead of
 * describing the object. The class adds no fields of its own, so any state comes from TaskResult.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * During deserialization, JSON properties with no matching field are skipped instead of failing,
 * so extra keys in a payload do not stop it from being read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaScheduledDebitBusinessSubmit extends TaskResult {

	/**
	 * Jackson can create the object through this public no-argument constructor and then fill in
	 * the fields. As a result, className is already set before any JSON values are applied.
	 */
	public TaskResultSepaScheduledDebitBusinessSubmit() {
		// className is assembled character by character from XOR-chained values
		char[] cArray = new char[42];
		cArray[11] = (char)(0x14d5^0x14b0);
		cArray[38] = (char)(cArray[11]^0x07);
		cArray[14] = (char)(cArray[38]^0x31);
		cArray[36] = (char)(cArray[38]^0x31);
		cArray[0] = (char)(cArray[38]^0x36);
		cArray[19] = (char)(cArray[38]^0x17);
		cArray[9] = (char)(cArray[0]^0x20);
		cArray[1] = (char)(cArray[38]^0x03);
		cArray[37] = (char)(cArray[11]^0x10);
		cArray[40] = (char)(cArray[1]^0x08);
		cArray[12] = (char)(cArray[38]^0x12);
		cArray[4] = (char)(cArray[19]^0x27);
		cArray[26] = (char)(cArray[40]^0x00);
		cArray[20] = (char)(cArray[40]^0x05);
		cArray[32] = (char)(cArray[19]^0x1b);
		cArray[5] = (char)(cArray[40]^0x0c);
		cArray[23] = (char)(cArray[38]^0x26);
		cArray[17] = (char)(cArray[36]^0x36);
		cArray[24] = (char)(cArray[37]^0x10);
		cArray[6] = (char)(cArray[40]^0x1a);
		cArray[7] = (char)(cArray[0]^0x21);
		cArray[27] = (char)(cArray[40]^0x1d);
		cArray[39] = (char)(cArray[38]^0x0f);
		cArray[29] = (char)(cArray[36]^0x26);
		cArray[28] = (char)(cArray[9]^0x36);
		cArray[16] = (char)(cArray[19]^0x1d);
		cArray[25] = (char)(cArray[28]^0x20);
		cArray[3] = (char)(cArray[16]^0x03);
		cArray[30] = (char)(cArray[19]^0x06);
		cArray[31] = (char)(cArray[1]^0x08);
		cArray[2] = (char)(cArray[27]^0x07);
		cArray[10] = (char)(cArray[0]^0x07);
		cArray[13] = (char)(cArray[36]^0x32);
		cArray[15] = (char)(cArray[30]^0x10);
		cArray[18] = (char)(cArray[31]^0x0d);
		cArray[34] = (char)(cArray[30]^0x00);
		cArray[21] = (char)(cArray[31]^0x0c);
		cArray[41] = (char)(cArray[12]^0x04);
		cArray[35] = (char)(cArray[2]^0x00);
		cArray[22] = (char)(cArray[37]^0x11);
		cArray[33] = (char)(cArray[16]^0x0d);
		cArray[8] = (char)(cArray[32]^0x02);
		className = new String(cArray).intern();
	}




	/**
	 * The override returns the empty string, so logging or concatenating this object shows
	 * nothing, not the className.
	 */
	@Override
	public String toString() {
		// With an empty array, new String gives "", and intern() returns the pooled empty-string
		// instance, so every call returns the same object.
		final char[] cArray = { };
		final String s = new String(cArray);
		return s.intern();
	}





}
