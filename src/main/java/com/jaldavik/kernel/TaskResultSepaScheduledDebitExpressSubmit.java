/*
 * A task result that Jackson can build from JSON. The constructor fills the inherited className
 * with a fixed string computed from constants, and toString always returns "". The class declares
 * no state of its own, so its behaviour after construction comes from TaskResult.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * During JSON binding, properties that do not match any field are ignored instead of making
 * deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaScheduledDebitExpressSubmit extends TaskResult {

	/**
	 * Jackson can use this no-argument constructor, and className is assigned before any JSON
	 * values are bound.
	 */
	public TaskResultSepaScheduledDebitExpressSubmit() {
		// className is assembled character by character from XOR-chained values
		char[] cArray = new char[41];
		// Both operands are ints with identical upper bits, so the XOR cancels those bits. The
		// (char) cast would keep only the low 16 bits in any case. Every later slot chains from
		// this seed and must read only slots that are already assigned.
		cArray[27] = (char)(0xffffb225^0xffffb251);
		cArray[7] = (char)(cArray[27]^0x01);
		cArray[33] = (char)(cArray[7]^0x06);
		cArray[31] = (char)(cArray[27]^0x06);
		cArray[3] = (char)(cArray[27]^0x1f);
		cArray[0] = (char)(cArray[7]^0x21);
		cArray[28] = (char)(cArray[7]^0x30);
		cArray[25] = (char)(cArray[0]^0x36);
		cArray[36] = (char)(cArray[27]^0x01);
		cArray[20] = (char)(cArray[25]^0x0e);
		cArray[14] = (char)(cArray[7]^0x26);
		cArray[5] = (char)(cArray[7]^0x10);
		cArray[19] = (char)(cArray[20]^0x19);
		cArray[39] = (char)(cArray[33]^0x1a);
		cArray[16] = (char)(cArray[14]^0x3b);
		cArray[38] = (char)(cArray[5]^0x08);
		cArray[4] = (char)(cArray[38]^0x3f);
		cArray[6] = (char)(cArray[31]^0x01);
		cArray[26] = (char)(cArray[27]^0x1d);
		cArray[30] = (char)(cArray[5]^0x15);
		cArray[9] = (char)(cArray[31]^0x06);
		cArray[13] = (char)(cArray[31]^0x13);
		cArray[40] = (char)(cArray[25]^0x16);
		cArray[12] = (char)(cArray[40]^0x04);
		cArray[32] = (char)(cArray[33]^0x16);
		cArray[35] = (char)(cArray[9]^0x27);
		cArray[2] = (char)(cArray[40]^0x07);
		cArray[8] = (char)(cArray[40]^0x18);
		cArray[34] = (char)(cArray[8]^0x1f);
		cArray[23] = (char)(cArray[3]^0x2f);
		cArray[22] = (char)(cArray[25]^0x06);
		cArray[11] = (char)(cArray[36]^0x10);
		cArray[15] = (char)(cArray[27]^0x17);
		cArray[18] = (char)(cArray[23]^0x20);
		cArray[10] = (char)(cArray[40]^0x27);
		cArray[37] = (char)(cArray[7]^0x17);
		cArray[29] = (char)(cArray[23]^0x3c);
		cArray[24] = (char)(cArray[31]^0x17);
		cArray[1] = (char)(cArray[2]^0x12);
		cArray[17] = (char)(cArray[5]^0x00);
		cArray[21] = (char)(cArray[14]^0x36);
		className = new String(cArray).intern();
	}




	/**
	 * An empty string is returned no matter what the object holds.
	 */
	@Override
	public String toString() {
		// new String of an empty array is "", and intern() hands back the canonical pooled
		// instance on each call.
		final char[] cArray = { };
		final String s = new String(cArray);
		return s.intern();
	}





}
