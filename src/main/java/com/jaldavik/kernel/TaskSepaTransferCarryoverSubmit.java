/*
 * Holds a SEPA transfer as the payload of a TaskKernel task, using SepaTransferDto where the
 * standing-order tasks use their own DTO. Each constructor writes a 31-character className from a
 * char array filled by chained XOR steps, and the two-argument constructor then stores the
 * AccessDto in the inherited access field and the transfer as payload. toString returns the
 * transfer's text followed by a three-character suffix, or an empty string when no transfer is
 * set. Unknown JSON properties are skipped on reading, and the no-argument constructor leaves the
 * transfer null for later filling.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaTransferCarryoverSubmit extends TaskKernel {

    /**
     * Transfer payload; null until set, and the only field toString prints.
     */
    public SepaTransferDto sepaTransfer = null;

    public SepaTransferDto getSepaTransfer() {
		return sepaTransfer;
	}

	public void setSepaTransfer(SepaTransferDto sepaTransfer) {
		this.sepaTransfer = sepaTransfer;
	}

	@Override
	public String toString() {
    	// Begins empty so a task without a transfer yields an empty string, not an exception from
    	// calling toString on null.
    	String returnVal = new String(new char[] {}).intern();
    	if (sepaTransfer != null) {
    		returnVal = StringHelper.newBuilder(returnVal).append(sepaTransfer.toString()).toString();
    		char[] cs1 = new char[3];
    		// cs1[0] is set from constants first because cs1[2] and then cs1[1] are copied from it
    		// by XOR with zero; filling them earlier would copy a zero char.
    		cs1[0] = (char) (0xffffc574 ^ 0xffffc554);
    		cs1[2] = (char) (cs1[0] ^ 0);
    		cs1[1] = (char) (cs1[2] ^ 0);
    		returnVal = StringHelper.concatPair(returnVal, new String(cs1).intern());
    	}
    	return returnVal;
    }
    public TaskSepaTransferCarryoverSubmit() {
        // Array length fixes className at 31 characters; every slot is written once, each from a
        // constant or an already-filled slot.
        char[] cs = new char[31];
        // Seed of the chain: every later slot depends on this value directly or through other
        // slots, so changing it changes the whole className.
        cs[17] = (char) (0xffff90d9 ^ 0xffff90b8);
        cs[3] = (char) (cs[17] ^ 0xa);
        cs[21] = (char) (cs[3] ^ 4);
        cs[16] = (char) (cs[3] ^ 0x28);
        cs[8] = (char) (cs[21] ^ 0x3b);
        cs[6] = (char) (cs[17] ^ 0x11);
        cs[4] = (char) (cs[6] ^ 0x23);
        cs[10] = (char) (cs[8] ^ 0x35);
        cs[0] = (char) (cs[10] ^ 0x35);
        cs[7] = (char) (cs[21] ^ 0xe);
        cs[18] = (char) (cs[8] ^ 0x26);
        cs[25] = (char) (cs[17] ^ 0x32);
        cs[1] = (char) (cs[10] ^ 0);
        cs[23] = (char) (cs[21] ^ 0xa);
        cs[29] = (char) (cs[7] ^ 8);
        cs[30] = (char) (cs[4] ^ 0x27);
        cs[9] = (char) (cs[4] ^ 0x21);
        cs[26] = (char) (cs[8] ^ 0x21);
        cs[22] = (char) (cs[18] ^ 4);
        cs[24] = (char) (cs[4] ^ 0x21);
        cs[13] = (char) (cs[7] ^ 7);
        cs[5] = (char) (cs[4] ^ 0x36);
        cs[12] = (char) (cs[22] ^ 5);
        cs[14] = (char) (cs[25] ^ 0x36);
        cs[15] = (char) (cs[7] ^ 0x13);
        cs[11] = (char) (cs[5] ^ 0xb);
        cs[27] = (char) (cs[25] ^ 0x31);
        cs[20] = (char) (cs[12] ^ 0xa);
        cs[19] = (char) (cs[15] ^ 0);
        cs[2] = (char) (cs[30] ^ 7);
        cs[28] = (char) (cs[12] ^ 0x1e);
        // Interned so every instance built here shares one string object for className.
        className = new String(cs).intern();
    }
    
    /**
     * Derives className through a separate XOR chain seeded at cs[27], then assigns access and the
     * transfer as passed, with no null checks.
     */
    public TaskSepaTransferCarryoverSubmit(AccessDto accessDto, SepaTransferDto sepaTransferDto) {
        char[] cs = new char[31];
        cs[27] = (char) (0xb25 ^ 0xb47);
        cs[21] = (char) (cs[27] ^ 0xd);
        cs[3] = (char) (cs[21] ^ 4);
        cs[18] = (char) (cs[27] ^ 0x10);
        cs[7] = (char) (cs[3] ^ 0xa);
        cs[14] = (char) (cs[7] ^ 4);
        cs[30] = (char) (cs[18] ^ 6);
        cs[23] = (char) (cs[21] ^ 0xa);
        cs[13] = (char) (cs[21] ^ 9);
        cs[5] = (char) (cs[27] ^ 7);
        cs[0] = (char) (cs[13] ^ 0x32);
        cs[8] = (char) (cs[5] ^ 0x31);
        cs[20] = (char) (cs[3] ^ 0x12);
        cs[15] = (char) (cs[0] ^ 0x26);
        cs[26] = (char) (cs[20] ^ 0xc);
        cs[16] = (char) (cs[26] ^ 0x36);
        cs[17] = (char) (cs[14] ^ 4);
        cs[25] = (char) (cs[30] ^ 0x27);
        cs[28] = (char) (cs[26] ^ 0x18);
        cs[19] = (char) (cs[25] ^ 0x21);
        cs[29] = (char) (cs[30] ^ 0x1d);
        cs[11] = (char) (cs[27] ^ 0xc);
        cs[1] = (char) (cs[25] ^ 0x32);
        cs[24] = (char) (cs[0] ^ 0x26);
        cs[2] = (char) (cs[26] ^ 6);
        cs[6] = (char) (cs[26] ^ 5);
        cs[9] = (char) (cs[17] ^ 0x13);
        cs[10] = (char) (cs[5] ^ 4);
        cs[12] = (char) (cs[27] ^ 0x11);
        cs[4] = (char) (cs[26] ^ 0x26);
        cs[22] = (char) (cs[13] ^ 0x10);
        className = new String(cs).intern();
        access = accessDto;
        sepaTransfer = sepaTransferDto;
    }

}
