/*
 * Wraps a SEPA standing order as the payload of a TaskKernel task, with the same shape as the
 * submit variant but its own className. Both constructors fill a 28-character className by a chain
 * of XOR steps over a char array, and the two-argument constructor also sets the inherited access
 * field and the payload. toString gives the payload's text plus a three-character suffix, and an
 * empty string while the payload is null. Jackson is told to ignore unknown properties, and the
 * public no-argument constructor lets it create instances before filling fields.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaStandingOrderSuspend extends TaskKernel {

    /**
     * Null by default; toString branches on this, so a task created empty and never filled prints
     * as empty.
     */
    public SepaStandingOrderDto sepaStandingOrder = null;

    public SepaStandingOrderDto getSepaStandingOrder() {
		return sepaStandingOrder;
	}

	public void setSepaStandingOrder(SepaStandingOrderDto sepaStandingOrder) {
		this.sepaStandingOrder = sepaStandingOrder;
	}

	@Override
	public String toString() {
    	// Empty interned start value; it is also the result when the payload is null.
    	String returnVal = new String(new char[] {}).intern();
    	if (sepaStandingOrder != null) {
    		// The payload's own toString supplies the text, so a payload class that prints nothing
    		// leaves only the suffix.
    		returnVal = StringHelper.newBuilder(returnVal).append(sepaStandingOrder.toString()).toString();
    		char[] cs1 = new char[3];
    		// The first suffix character comes from two constants; slots 1 and 2 copy it by XOR
    		// with zero, giving three equal characters.
    		cs1[0] = (char) (0xffffbc16 ^ 0xffffbc36);
    		cs1[1] = (char) (cs1[0] ^ 0);
    		cs1[2] = (char) (cs1[0] ^ 0);
    		returnVal = StringHelper.concatPair(returnVal, new String(cs1).intern());
    	}
    	return returnVal;
    }
    public TaskSepaStandingOrderSuspend() {
        // The chain starts at cs[27] from two constants and each later line reads only slots
        // already set above it, so reordering these lines changes the result.
        char[] cs = new char[28];
        cs[27] = (char) (0x3b18 ^ 0x3b7c);
        cs[24] = (char) (cs[27] ^ 0x14);
        cs[5] = (char) (cs[27] ^ 1);
        cs[18] = (char) (cs[5] ^ 1);
        cs[25] = (char) (cs[5] ^ 0);
        cs[21] = (char) (cs[5] ^ 0x36);
        cs[19] = (char) (cs[24] ^ 0x15);
        cs[23] = (char) (cs[27] ^ 0x17);
        cs[2] = (char) (cs[21] ^ 0x20);
        cs[0] = (char) (cs[5] ^ 0x31);
        cs[11] = (char) (cs[5] ^ 0xb);
        cs[9] = (char) (cs[25] ^ 0x11);
        cs[14] = (char) (cs[21] ^ 0x3d);
        cs[17] = (char) (cs[11] ^ 0x1c);
        cs[20] = (char) (cs[0] ^ 0x26);
        cs[16] = (char) (cs[19] ^ 0x2a);
        cs[4] = (char) (cs[5] ^ 0x36);
        cs[15] = (char) (cs[19] ^ 2);
        cs[22] = (char) (cs[0] ^ 0x21);
        cs[8] = (char) (cs[15] ^ 0x34);
        cs[12] = (char) (cs[15] ^ 3);
        cs[7] = (char) (cs[0] ^ 0x35);
        cs[10] = (char) (cs[0] ^ 0x35);
        cs[13] = (char) (cs[27] ^ 0xd);
        cs[1] = (char) (cs[10] ^ 0);
        cs[26] = (char) (cs[8] ^ 0x3d);
        cs[6] = (char) (cs[16] ^ 0x3f);
        cs[3] = (char) (cs[13] ^ 2);
        // Interned, so all instances built here hold the same className object.
        className = new String(cs).intern();
    }
    
    /**
     * Builds className with its own XOR chain, then copies the two references into the inherited
     * access field and the payload without checking for null.
     */
    public TaskSepaStandingOrderSuspend(AccessDto accessDto, SepaStandingOrderDto sepaStandingOrderDto) {
        char[] cs = new char[28];
        cs[7] = (char) (0x10ab ^ 0x10ca);
        cs[24] = (char) (cs[7] ^ 0x11);
        cs[15] = (char) (cs[24] ^ 0x17);
        cs[10] = (char) (cs[15] ^ 6);
        cs[14] = (char) (cs[7] ^ 0xf);
        cs[0] = (char) (cs[7] ^ 0x35);
        cs[8] = (char) (cs[24] ^ 0x23);
        cs[19] = (char) (cs[8] ^ 0x36);
        cs[5] = (char) (cs[0] ^ 0x31);
        cs[11] = (char) (cs[0] ^ 0x3a);
        cs[2] = (char) (cs[14] ^ 0x1d);
        cs[27] = (char) (cs[5] ^ 1);
        cs[26] = (char) (cs[10] ^ 0xf);
        cs[22] = (char) (cs[19] ^ 0x10);
        cs[16] = (char) (cs[0] ^ 0x1b);
        cs[4] = (char) (cs[26] ^ 0x3d);
        cs[3] = (char) (cs[8] ^ 0x38);
        cs[20] = (char) (cs[24] ^ 2);
        cs[17] = (char) (cs[26] ^ 0x1c);
        cs[13] = (char) (cs[26] ^ 7);
        cs[9] = (char) (cs[8] ^ 0x27);
        cs[18] = (char) (cs[10] ^ 5);
        cs[25] = (char) (cs[0] ^ 0x31);
        cs[12] = (char) (cs[5] ^ 1);
        cs[6] = (char) (cs[3] ^ 0x1b);
        cs[21] = (char) (cs[11] ^ 0x3d);
        cs[23] = (char) (cs[17] ^ 1);
        cs[1] = (char) (cs[17] ^ 0x13);
        className = new String(cs).intern();
        access = accessDto;
        sepaStandingOrder = sepaStandingOrderDto;
    }

}
