/*
 * A deserializable task result whose constructor writes a fixed, computed string into the
 * inherited className field. toString always returns the empty string. No extra fields or required
 * call order exist beyond the superclass's.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, unrecognized keys in the JSON are dropped during binding instead of
 * causing an exception.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaScheduledDebitDelete extends TaskResult {

	/**
	 * A public no-argument constructor, which Jackson can call before binding the fields, so
	 * className is set first.
	 */
	public TaskResultSepaScheduledDebitDelete() {
		// className is assembled character by character from XOR-chained values
		char[] cArray = new char[34];
		cArray[30] = (char)(0x1ff9^0x1f95);
		cArray[21] = (char)(cArray[30]^0x09);
		cArray[12] = (char)(cArray[30]^0x1c);
		cArray[13] = (char)(cArray[12]^0x11);
		cArray[9] = (char)(cArray[30]^0x18);
		cArray[11] = (char)(cArray[9]^0x11);
		cArray[1] = (char)(cArray[12]^0x11);
		cArray[20] = (char)(cArray[21]^0x09);
		cArray[7] = (char)(cArray[13]^0x14);
		cArray[10] = (char)(cArray[30]^0x3f);
		cArray[31] = (char)(cArray[12]^0x15);
		cArray[0] = (char)(cArray[21]^0x31);
		cArray[14] = (char)(cArray[9]^0x27);
		cArray[5] = (char)(cArray[9]^0x11);
		cArray[25] = (char)(cArray[14]^0x31);
		cArray[24] = (char)(cArray[7]^0x10);
		cArray[4] = (char)(cArray[10]^0x01);
		cArray[27] = (char)(cArray[13]^0x15);
		cArray[8] = (char)(cArray[12]^0x1c);
		cArray[17] = (char)(cArray[4]^0x37);
		cArray[22] = (char)(cArray[0]^0x30);
		cArray[26] = (char)(cArray[24]^0x0c);
		cArray[18] = (char)(cArray[1]^0x05);
		cArray[6] = (char)(cArray[10]^0x20);
		cArray[23] = (char)(cArray[30]^0x28);
		cArray[32] = (char)(cArray[14]^0x27);
		cArray[29] = (char)(cArray[12]^0x15);
		cArray[3] = (char)(cArray[27]^0x1f);
		cArray[33] = (char)(cArray[27]^0x11);
		cArray[19] = (char)(cArray[7]^0x00);
		cArray[15] = (char)(cArray[13]^0x02);
		cArray[16] = (char)(cArray[9]^0x1c);
		cArray[28] = (char)(cArray[5]^0x21);
		cArray[2] = (char)(cArray[33]^0x16);
		// All 34 slots become the name. intern() returns the pooled instance, so separate objects
		// share one String.
		className = new String(cArray).intern();
	}




	/**
	 * This returns "" and never includes className or any other state.
	 */
	@Override
	public String toString() {
		// Converting an empty array and interning the result yields the single pooled empty
		// string.
		final char[] cArray = { };
		final String s = new String(cArray);
		return s.intern();
	}





}
