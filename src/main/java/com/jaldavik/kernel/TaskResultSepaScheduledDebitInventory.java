/*
 * A Jackson-readable task result. The constructor puts a fixed computed string into the inherited
 * className field, and toString always reports an empty string. The class adds no fields and needs
 * no particular call order beyond constructing the object first.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON keys are skipped during deserialization instead of causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaScheduledDebitInventory extends TaskResult {

	/**
	 * The public no-argument constructor is available to Jackson, and it sets className before
	 * property binding takes place.
	 */
	public TaskResultSepaScheduledDebitInventory() {
		// className is assembled character by character from XOR-chained values
		char[] cArray = new char[37];
		cArray[36] = (char)(0xffffdcd1^0xffffdca8);
		cArray[26] = (char)(cArray[36]^0x10);
		cArray[32] = (char)(cArray[26]^0x07);
		cArray[8] = (char)(cArray[26]^0x05);
		cArray[1] = (char)(cArray[26]^0x08);
		cArray[5] = (char)(cArray[36]^0x1c);
		cArray[27] = (char)(cArray[8]^0x18);
		cArray[14] = (char)(cArray[5]^0x36);
		cArray[15] = (char)(cArray[26]^0x0a);
		cArray[30] = (char)(cArray[8]^0x1a);
		cArray[17] = (char)(cArray[15]^0x06);
		cArray[11] = (char)(cArray[30]^0x13);
		cArray[3] = (char)(cArray[27]^0x1f);
		cArray[7] = (char)(cArray[32]^0x1b);
		cArray[19] = (char)(cArray[27]^0x01);
		cArray[6] = (char)(cArray[1]^0x12);
		cArray[22] = (char)(cArray[6]^0x17);
		cArray[2] = (char)(cArray[15]^0x10);
		cArray[10] = (char)(cArray[26]^0x3a);
		cArray[20] = (char)(cArray[7]^0x19);
		cArray[29] = (char)(cArray[5]^0x0b);
		cArray[16] = (char)(cArray[2]^0x1b);
		cArray[35] = (char)(cArray[11]^0x17);
		cArray[0] = (char)(cArray[20]^0x38);
		cArray[18] = (char)(cArray[32]^0x0a);
		cArray[4] = (char)(cArray[2]^0x21);
		cArray[21] = (char)(cArray[2]^0x16);
		cArray[9] = (char)(cArray[1]^0x15);
		cArray[28] = (char)(cArray[22]^0x2d);
		cArray[24] = (char)(cArray[4]^0x37);
		cArray[13] = (char)(cArray[20]^0x0d);
		cArray[12] = (char)(cArray[15]^0x13);
		cArray[31] = (char)(cArray[16]^0x0d);
		cArray[23] = (char)(cArray[26]^0x2d);
		cArray[34] = (char)(cArray[5]^0x0a);
		cArray[33] = (char)(cArray[12]^0x04);
		cArray[25] = (char)(cArray[34]^0x0d);
		// The whole 37-slot array becomes the name. Interning it means every instance refers to
		// the same pooled String object.
		className = new String(cArray).intern();
	}




	/**
	 * The result is always "" and never reflects className or any other field.
	 */
	@Override
	public String toString() {
		// The empty array gives "", and intern() returns the shared pooled copy.
		final char[] cArray = { };
		final String s = new String(cArray);
		return s.intern();
	}





}
