package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped, so payloads with extra fields still deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultMobileToMobileTransferTanFreeSubmit extends TaskResult {
	public TaskResultMobileToMobileTransferTanFreeSubmit() {
		// class name is assembled from an xor-encoded character table
		char[] chars = new char[45];
		// Seed. All other slots derive from this one through chains of XORs, so line order must
		// keep each source set first.
		chars[29] = (char) (0x7b3b ^ 0x7b5d);
		chars[44] = (char) (chars[29] ^ 0x12);
		chars[6] = (char) (chars[44] ^ 7);
		chars[37] = (char) (chars[44] ^ 0x11);
		chars[34] = (char) (chars[29] ^ 8);
		chars[33] = (char) (chars[29] ^ 7);
		chars[36] = (char) (chars[33] ^ 0x13);
		chars[3] = (char) (chars[44] ^ 0x1f);
		chars[35] = (char) (chars[33] ^ 0x27);
		chars[9] = (char) (chars[6] ^ 7);
		chars[2] = (char) (chars[36] ^ 1);
		chars[28] = (char) (chars[37] ^ 0x16);
		chars[20] = (char) (chars[35] ^ 0x24);
		chars[7] = (char) (chars[3] ^ 0x1e);
		chars[8] = (char) (chars[6] ^ 0x1f);
		chars[12] = (char) (chars[6] ^ 0x11);
		chars[16] = (char) (chars[7] ^ 0x21);
		// XOR with 0 copies the source. The lines setting slots 24 and 5 do the same.
		chars[41] = (char) (chars[20] ^ 0);
		chars[24] = (char) (chars[16] ^ 0);
		chars[14] = (char) (chars[24] ^ 0x38);
		chars[15] = (char) (chars[14] ^ 9);
		chars[0] = (char) (chars[35] ^ 0x12);
		chars[38] = (char) (chars[16] ^ 0x31);
		chars[10] = (char) (chars[24] ^ 0x19);
		chars[27] = (char) (chars[7] ^ 0x1b);
		chars[42] = (char) (chars[0] ^ 0x39);
		chars[26] = (char) (chars[9] ^ 0x15);
		chars[17] = (char) (chars[33] ^ 0xe);
		chars[22] = (char) (chars[37] ^ 9);
		chars[43] = (char) (chars[24] ^ 0x3d);
		chars[30] = (char) (chars[12] ^ 7);
		chars[1] = (char) (chars[22] ^ 0xd);
		chars[40] = (char) (chars[37] ^ 0x10);
		chars[23] = (char) (chars[34] ^ 0xb);
		chars[31] = (char) (chars[1] ^ 0x13);
		chars[5] = (char) (chars[23] ^ 0);
		chars[4] = (char) (chars[24] ^ 6);
		chars[25] = (char) (chars[17] ^ 0x1d);
		chars[39] = (char) (chars[29] ^ 0x35);
		chars[21] = (char) (chars[7] ^ 0x1c);
		chars[13] = (char) (chars[8] ^ 5);
		chars[19] = (char) (chars[3] ^ 4);
		chars[18] = (char) (chars[29] ^ 0x2b);
		chars[11] = (char) (chars[39] ^ 0x3c);
		chars[32] = (char) (chars[7] ^ 0x21);
		// Interning makes equal names resolve to one pooled String.
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Always empty, independent of fields.
		return new String(new char[]{}).intern();
	}

}
