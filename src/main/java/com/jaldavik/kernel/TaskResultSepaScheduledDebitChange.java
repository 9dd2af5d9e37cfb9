/*
 * A result type that Jackson can deserialize. Construction sets the inherited className to a fixed
 * computed string, and toString gives back an empty string. No members are added beyond the
 * superclass's, and no call order is needed.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson ignores unknown JSON properties here instead of throwing, so a payload with extra keys
 * still maps onto this type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaScheduledDebitChange extends TaskResult {

	/**
	 * This public no-argument constructor lets Jackson instantiate the class before it binds any
	 * properties.
	 */
	public TaskResultSepaScheduledDebitChange() {
		// className is assembled character by character from XOR-chained values
		char[] cArray = new char[34];
		// All other slots derive from this seed through chained XORs, so each one can be computed
		// only after the slot it reads has been assigned.
		cArray[17] = (char)(0x2e0c^0x2e69);
		cArray[20] = (char)(cArray[17]^0x09);
		cArray[9] = (char)(cArray[20]^0x18);
		cArray[2] = (char)(cArray[9]^0x07);
		cArray[5] = (char)(cArray[2]^0x16);
		cArray[12] = (char)(cArray[5]^0x15);
		cArray[10] = (char)(cArray[20]^0x3f);
		cArray[26] = (char)(cArray[9]^0x1d);
		cArray[30] = (char)(cArray[2]^0x12);
		cArray[18] = (char)(cArray[10]^0x37);
		cArray[27] = (char)(cArray[2]^0x07);
		cArray[32] = (char)(cArray[20]^0x0b);
		cArray[3] = (char)(cArray[20]^0x07);
		cArray[11] = (char)(cArray[5]^0x00);
		cArray[15] = (char)(cArray[18]^0x07);
		cArray[8] = (char)(cArray[17]^0x09);
		cArray[13] = (char)(cArray[5]^0x04);
		cArray[7] = (char)(cArray[26]^0x1c);
		cArray[25] = (char)(cArray[12]^0x12);
		cArray[23] = (char)(cArray[9]^0x30);
		cArray[31] = (char)(cArray[20]^0x02);
		cArray[21] = (char)(cArray[7]^0x10);
		cArray[28] = (char)(cArray[27]^0x37);
		cArray[22] = (char)(cArray[2]^0x17);
		cArray[0] = (char)(cArray[8]^0x38);
		cArray[33] = (char)(cArray[27]^0x11);
		cArray[14] = (char)(cArray[27]^0x27);
		cArray[29] = (char)(cArray[20]^0x04);
		cArray[1] = (char)(cArray[9]^0x15);
		cArray[6] = (char)(cArray[18]^0x17);
		cArray[16] = (char)(cArray[32]^0x0f);
		cArray[24] = (char)(cArray[23]^0x21);
		cArray[4] = (char)(cArray[11]^0x37);
		cArray[19] = (char)(cArray[18]^0x11);
		// The name is 34 characters long, one per array slot, and intern() makes every instance
		// share a single pooled copy.
		className = new String(cArray).intern();
	}




	/**
	 * This always yields "", whatever state the object holds.
	 */
	@Override
	public String toString() {
		// An empty char array becomes "", and interning it returns the shared constant instance.
		final char[] cArray = { };
		final String s = new String(cArray);
		return s.intern();
	}





}
