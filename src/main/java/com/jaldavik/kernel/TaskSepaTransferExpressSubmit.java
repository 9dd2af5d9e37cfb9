/*
 * Wraps a SEPA transfer as the payload of a TaskKernel task with its own className, alongside the
 * carryover submit task that carries the same DTO type. Both constructors build a 29-character
 * className by XOR-deriving each char array slot from a constant or an earlier slot, and the
 * two-argument constructor then sets the inherited access field and the transfer. toString outputs
 * the transfer's text and a three-character suffix, or an empty string while no transfer is set.
 * Jackson ignores unknown properties, and the no-argument constructor leaves the transfer null
 * until a setter or deserialization fills it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaTransferExpressSubmit extends TaskKernel {

    /**
     * Null by default; toString and any caller of the getter must allow for that.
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
    	// Empty start value that is returned unchanged when the transfer is null.
    	String returnVal = new String(new char[] {}).intern();
    	if (sepaTransfer != null) {
    		returnVal = StringHelper.newBuilder(returnVal).append(sepaTransfer.toString()).toString();
    		char[] cs1 = new char[3];
    		// Here the seed goes into cs1[1]; cs1[2] copies it and cs1[0] copies cs1[2], both by
    		// XOR with zero, so the suffix is one character repeated three times.
    		cs1[1] = (char) (0x352f ^ 0x350f);
    		cs1[2] = (char) (cs1[1] ^ 0);
    		cs1[0] = (char) (cs1[2] ^ 0);
    		returnVal = StringHelper.concatPair(returnVal, new String(cs1).intern());
    	}
    	return returnVal;
    }
    public TaskSepaTransferExpressSubmit() {
        // Assignment order follows the dependency chain: each line reads only slots set on earlier
        // lines, starting from cs[1].
        char[] cs = new char[29];
        cs[1] = (char) (0xffff9111 ^ 0xffff9170);
        cs[2] = (char) (cs[1] ^ 0x12);
        cs[18] = (char) (cs[1] ^ 0x11);
        cs[28] = (char) (cs[1] ^ 0x15);
        cs[20] = (char) (cs[28] ^ 0x11);
        cs[3] = (char) (cs[18] ^ 0x1b);
        cs[5] = (char) (cs[28] ^ 0x11);
        cs[13] = (char) (cs[5] ^ 3);
        cs[26] = (char) (cs[1] ^ 0xc);
        cs[23] = (char) (cs[2] ^ 0x20);
        cs[25] = (char) (cs[5] ^ 7);
        cs[12] = (char) (cs[13] ^ 0x15);
        cs[14] = (char) (cs[26] ^ 8);
        cs[21] = (char) (cs[28] ^ 7);
        cs[27] = (char) (cs[18] ^ 0x19);
        cs[17] = (char) (cs[21] ^ 0xb);
        cs[0] = (char) (cs[18] ^ 0x24);
        cs[15] = (char) (cs[0] ^ 0x26);
        cs[7] = (char) (cs[20] ^ 4);
        cs[6] = (char) (cs[21] ^ 3);
        cs[10] = (char) (cs[20] ^ 4);
        cs[8] = (char) (cs[3] ^ 0x3f);
        cs[16] = (char) (cs[15] ^ 0x37);
        cs[22] = (char) (cs[14] ^ 0x16);
        cs[9] = (char) (cs[28] ^ 6);
        cs[11] = (char) (cs[27] ^ 7);
        cs[4] = (char) (cs[7] ^ 0x32);
        cs[19] = (char) (cs[14] ^ 0x17);
        cs[24] = (char) (cs[27] ^ 0x1c);
        // Interned, so className refers to one shared string across instances built here.
        className = new String(cs).intern();
    }
    
    /**
     * Fills className with its own chain seeded at cs[2], then stores access and the transfer
     * exactly as given, null included.
     */
    public TaskSepaTransferExpressSubmit(AccessDto accessDto, SepaTransferDto sepaTransferDto) {
        char[] cs = new char[29];
        cs[2] = (char) (0x3e6 ^ 0x395);
        cs[20] = (char) (cs[2] ^ 0x16);
        cs[23] = (char) (cs[2] ^ 0x20);
        cs[7] = (char) (cs[2] ^ 0x12);
        cs[25] = (char) (cs[23] ^ 0x31);
        cs[18] = (char) (cs[2] ^ 3);
        cs[10] = (char) (cs[23] ^ 0x32);
        cs[19] = (char) (cs[18] ^ 2);
        cs[27] = (char) (cs[2] ^ 0x1a);
        cs[3] = (char) (cs[20] ^ 0xe);
        cs[26] = (char) (cs[2] ^ 0x1e);
        cs[0] = (char) (cs[7] ^ 0x35);
        cs[8] = (char) (cs[0] ^ 0);
        cs[28] = (char) (cs[18] ^ 4);
        cs[14] = (char) (cs[25] ^ 7);
        cs[11] = (char) (cs[23] ^ 0x3d);
        cs[21] = (char) (cs[7] ^ 0x12);
        cs[6] = (char) (cs[7] ^ 0x11);
        cs[17] = (char) (cs[14] ^ 0x1d);
        cs[22] = (char) (cs[3] ^ 0x18);
        cs[9] = (char) (cs[19] ^ 0);
        cs[13] = (char) (cs[7] ^ 7);
        cs[5] = (char) (cs[26] ^ 8);
        cs[24] = (char) (cs[10] ^ 0x14);
        cs[1] = (char) (cs[22] ^ 0x12);
        cs[15] = (char) (cs[20] ^ 0x17);
        cs[16] = (char) (cs[14] ^ 0x20);
        cs[4] = (char) (cs[13] ^ 0x35);
        cs[12] = (char) (cs[17] ^ 0xb);
        className = new String(cs).intern();
        access = accessDto;
        sepaTransfer = sepaTransferDto;
    }

}
