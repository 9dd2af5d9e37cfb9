/*
 * A task result that Jackson can deserialize. The constructor stores a fixed, computed string in
 * the inherited className field, and toString always returns "". No fields of its own are added,
 * and the superclass holds any state.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra JSON properties with no matching field are ignored instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaScheduledDebitSubmit extends TaskResult {

	/**
	 * Jackson can call this no-argument constructor, and className is set before any JSON fields
	 * are applied.
	 */
	public TaskResultSepaScheduledDebitSubmit() {
		// className is assembled character by character from XOR-chained values
		char[] cArray = new char[34];
		cArray[12] = (char)(0x2909^0x2979);
		cArray[4] = (char)(cArray[12]^0x22);
		cArray[33] = (char)(cArray[12]^0x04);
		cArray[32] = (char)(cArray[33]^0x1d);
		cArray[29] = (char)(cArray[32]^0x1c);
		cArray[15] = (char)(cArray[12]^0x13);
		cArray[16] = (char)(cArray[33]^0x1c);
		cArray[0] = (char)(cArray[12]^0x24);
		cArray[27] = (char)(cArray[4]^0x26);
		cArray[18] = (char)(cArray[33]^0x10);
		cArray[11] = (char)(cArray[16]^0x0d);
		cArray[5] = (char)(cArray[32]^0x0c);
		cArray[31] = (char)(cArray[4]^0x3f);
		cArray[13] = (char)(cArray[12]^0x11);
		cArray[24] = (char)(cArray[33]^0x11);
		cArray[23] = (char)(cArray[33]^0x30);
		cArray[14] = (char)(cArray[13]^0x32);
		cArray[6] = (char)(cArray[23]^0x37);
		cArray[17] = (char)(cArray[16]^0x0d);
		cArray[2] = (char)(cArray[15]^0x10);
		cArray[8] = (char)(cArray[17]^0x09);
		cArray[19] = (char)(cArray[4]^0x27);
		cArray[9] = (char)(cArray[32]^0x1d);
		cArray[3] = (char)(cArray[23]^0x2f);
		cArray[7] = (char)(cArray[11]^0x10);
		cArray[26] = (char)(cArray[12]^0x19);
		cArray[21] = (char)(cArray[27]^0x11);
		cArray[25] = (char)(cArray[6]^0x11);
		cArray[22] = (char)(cArray[19]^0x11);
		cArray[20] = (char)(cArray[18]^0x08);
		cArray[10] = (char)(cArray[0]^0x07);
		cArray[1] = (char)(cArray[7]^0x14);
		cArray[30] = (char)(cArray[29]^0x17);
		cArray[28] = (char)(cArray[4]^0x01);
		// The name uses all 34 slots. intern() makes instances share one pooled String instead of
		// each holding its own copy.
		className = new String(cArray).intern();
	}




	/**
	 * This always returns "", independent of the object's state.
	 */
	@Override
	public String toString() {
		// An empty array yields "", and interning returns the same pooled instance on every call.
		final char[] cArray = { };
		final String s = new String(cArray);
		return s.intern();
	}





}
