/*
 * A deserializable task result whose constructor writes a fixed string, computed from constants,
 * into the inherited className field. toString always returns an empty string. The class declares
 * no fields of its own, and the only requirement is that construction happens before use.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson drops JSON properties it cannot map to a field, so unexpected keys do not abort
 * deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaScheduledTransferChange extends TaskResult {

	/**
	 * A public no-argument constructor usable by Jackson, which assigns className ahead of
	 * property binding.
	 */
	public TaskResultSepaScheduledTransferChange() {
		// className is assembled character by character from XOR-chained values
		char[] cArray = new char[37];
		// Both int literals carry the same upper bits, so the XOR removes them, and the (char)
		// cast keeps the low 16 bits. Later slots chain from this one and must read only slots
		// that are already assigned.
		cArray[29] = (char)(0xffff9a04^0xffff9a61);
		cArray[6] = (char)(cArray[29]^0x16);
		cArray[16] = (char)(cArray[6]^0x1b);
		cArray[31] = (char)(cArray[29]^0x26);
		cArray[13] = (char)(cArray[29]^0x04);
		cArray[25] = (char)(cArray[16]^0x09);
		cArray[30] = (char)(cArray[25]^0x13);
		cArray[1] = (char)(cArray[25]^0x00);
		cArray[7] = (char)(cArray[13]^0x14);
		cArray[26] = (char)(cArray[1]^0x0f);
		cArray[36] = (char)(cArray[1]^0x04);
		cArray[9] = (char)(cArray[29]^0x11);
		cArray[18] = (char)(cArray[29]^0x01);
		cArray[5] = (char)(cArray[26]^0x0b);
		cArray[34] = (char)(cArray[36]^0x0b);
		cArray[19] = (char)(cArray[18]^0x11);
		cArray[3] = (char)(cArray[25]^0x0a);
		cArray[35] = (char)(cArray[26]^0x09);
		cArray[32] = (char)(cArray[19]^0x1d);
		cArray[24] = (char)(cArray[36]^0x17);
		cArray[11] = (char)(cArray[24]^0x17);
		cArray[14] = (char)(cArray[31]^0x10);
		cArray[17] = (char)(cArray[24]^0x17);
		cArray[27] = (char)(cArray[29]^0x16);
		cArray[15] = (char)(cArray[34]^0x0d);
		cArray[20] = (char)(cArray[5]^0x09);
		cArray[21] = (char)(cArray[36]^0x00);
		cArray[33] = (char)(cArray[35]^0x06);
		cArray[10] = (char)(cArray[35]^0x34);
		cArray[23] = (char)(cArray[36]^0x31);
		cArray[22] = (char)(cArray[31]^0x27);
		cArray[4] = (char)(cArray[33]^0x33);
		cArray[2] = (char)(cArray[36]^0x16);
		cArray[12] = (char)(cArray[16]^0x18);
		cArray[28] = (char)(cArray[15]^0x05);
		cArray[0] = (char)(cArray[4]^0x06);
		cArray[8] = (char)(cArray[10]^0x3f);
		className = new String(cArray).intern();
	}




	/**
	 * This returns "" regardless of className or any other state.
	 */
	@Override
	public String toString() {
		// An empty array turns into "", and intern() gives back the canonical pooled instance.
		final char[] cArray = { };
		final String s = new String(cArray);
		return s.intern();
	}





}
