/*
 * A task result that Jackson can build from JSON. Its constructor sets the inherited className to
 * a fixed computed string, and toString always yields "". No state of its own is added, and no
 * call sequence is required after construction.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unmatched JSON properties are ignored during binding instead of raising an exception.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaScheduledTransferDelete extends TaskResult {

	/**
	 * Jackson can instantiate the class through this no-argument constructor, and className is set
	 * before any fields are bound.
	 */
	public TaskResultSepaScheduledTransferDelete() {
		// className is assembled character by character from XOR-chained values
		char[] cArray = new char[37];
		cArray[19] = (char)(0xffffc6a7^0xffffc6d2);
		cArray[21] = (char)(cArray[19]^0x10);
		cArray[15] = (char)(cArray[19]^0x16);
		cArray[32] = (char)(cArray[19]^0x10);
		cArray[1] = (char)(cArray[32]^0x04);
		cArray[2] = (char)(cArray[15]^0x10);
		cArray[9] = (char)(cArray[2]^0x07);
		cArray[35] = (char)(cArray[15]^0x17);
		cArray[3] = (char)(cArray[35]^0x1f);
		cArray[33] = (char)(cArray[2]^0x1f);
		cArray[34] = (char)(cArray[3]^0x0e);
		cArray[23] = (char)(cArray[35]^0x20);
		cArray[0] = (char)(cArray[35]^0x20);
		cArray[27] = (char)(cArray[33]^0x1f);
		cArray[29] = (char)(cArray[21]^0x00);
		cArray[16] = (char)(cArray[29]^0x0d);
		cArray[5] = (char)(cArray[3]^0x0e);
		cArray[10] = (char)(cArray[15]^0x30);
		cArray[4] = (char)(cArray[16]^0x3a);
		cArray[14] = (char)(cArray[19]^0x26);
		cArray[12] = (char)(cArray[0]^0x24);
		cArray[17] = (char)(cArray[35]^0x11);
		cArray[13] = (char)(cArray[21]^0x04);
		cArray[30] = (char)(cArray[21]^0x17);
		cArray[36] = (char)(cArray[21]^0x00);
		cArray[26] = (char)(cArray[1]^0x0f);
		cArray[31] = (char)(cArray[14]^0x17);
		cArray[7] = (char)(cArray[23]^0x21);
		cArray[8] = (char)(cArray[4]^0x3e);
		cArray[25] = (char)(cArray[31]^0x25);
		cArray[28] = (char)(cArray[25]^0x07);
		cArray[11] = (char)(cArray[7]^0x10);
		cArray[22] = (char)(cArray[3]^0x0f);
		cArray[24] = (char)(cArray[5]^0x17);
		cArray[6] = (char)(cArray[22]^0x17);
		cArray[18] = (char)(cArray[33]^0x08);
		cArray[20] = (char)(cArray[32]^0x09);
		// All 37 slots are joined into the name. intern() returns the pooled instance, so every
		// object of this type shares the same String.
		className = new String(cArray).intern();
	}




	/**
	 * Always "", whatever the object contains.
	 */
	@Override
	public String toString() {
		// The empty array becomes "", and interning it returns the single shared empty-string
		// instance.
		final char[] cArray = { };
		final String s = new String(cArray);
		return s.intern();
	}





}
