/*
 * Carries a SEPA standing order as the payload of a TaskKernel task, either passed in with an
 * AccessDto or left empty for a setter or Jackson to fill. Each constructor builds a 27-character
 * className from a char array through chained XOR steps, and the two-argument one then sets the
 * inherited access field and the payload. toString prints only the payload followed by a
 * three-character suffix, or an empty string when no standing order is set. Unknown JSON
 * properties are ignored when reading, so extra fields do not fail deserialization.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaStandingOrderSubmit extends TaskKernel {

    /**
     * Payload of the task; null until set by the setter, the two-argument constructor or
     * deserialization, and toString checks it before use.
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
    	// Starts from an interned empty string, so a task with no payload prints as empty text
    	// instead of failing on a null payload.
    	String returnVal = new String(new char[] {}).intern();
    	if (sepaStandingOrder != null) {
    		returnVal = StringHelper.newBuilder(returnVal).append(sepaStandingOrder.toString()).toString();
    		// Only cs1[0] comes from constants; the other two slots copy it by XOR with zero, so
    		// all three characters are the same.
    		char[] cs1 = new char[3];
    		cs1[0] = (char) (0x1e71 ^ 0x1e51);
    		cs1[2] = (char) (cs1[0] ^ 0);
    		cs1[1] = (char) (cs1[2] ^ 0);
    		returnVal = StringHelper.concatPair(returnVal, new String(cs1).intern());
    	}
    	return returnVal;
    }
    public TaskSepaStandingOrderSubmit() {
        // Every slot is derived by XOR from a constant or from a slot filled on an earlier line,
        // so this order must be kept: moving a line above the one it reads would pick up a zero
        // char.
        char[] cs = new char[27];
        cs[21] = (char) (0x413c ^ 0x416f);
        cs[10] = (char) (cs[21] ^ 0x32);
        cs[24] = (char) (cs[10] ^ 0xc);
        cs[0] = (char) (cs[10] ^ 0x35);
        cs[8] = (char) (cs[24] ^ 0x3e);
        cs[20] = (char) (cs[21] ^ 0x21);
        cs[3] = (char) (cs[24] ^ 6);
        cs[4] = (char) (cs[21] ^ 0);
        cs[15] = (char) (cs[8] ^ 0x34);
        cs[2] = (char) (cs[20] ^ 1);
        cs[7] = (char) (cs[10] ^ 0);
        cs[22] = (char) (cs[3] ^ 0x1e);
        cs[14] = (char) (cs[24] ^ 3);
        cs[11] = (char) (cs[3] ^ 5);
        cs[6] = (char) (cs[0] ^ 0x24);
        cs[9] = (char) (cs[15] ^ 0x13);
        cs[13] = (char) (cs[20] ^ 0x1b);
        cs[23] = (char) (cs[3] ^ 9);
        cs[5] = (char) (cs[7] ^ 4);
        cs[16] = (char) (cs[23] ^ 0x2d);
        cs[19] = (char) (cs[11] ^ 0xb);
        cs[25] = (char) (cs[3] ^ 2);
        cs[17] = (char) (cs[10] ^ 0x13);
        cs[12] = (char) (cs[24] ^ 9);
        cs[26] = (char) (cs[24] ^ 0x19);
        cs[1] = (char) (cs[20] ^ 0x13);
        cs[18] = (char) (cs[8] ^ 0x37);
        // Interning makes every instance built here share one className string object.
        className = new String(cs).intern();
    }
    
    /**
     * Sets className the same way as the no-argument constructor, then stores both arguments as
     * given, without null checks, so a null payload makes toString return an empty string.
     */
    public TaskSepaStandingOrderSubmit(AccessDto accessDto, SepaStandingOrderDto sepaStandingOrderDto) {
        char[] cs = new char[27];
        cs[9] = (char) (0x3294 ^ 0x32e0);
        cs[20] = (char) (cs[9] ^ 6);
        cs[22] = (char) (cs[9] ^ 1);
        cs[4] = (char) (cs[9] ^ 0x27);
        cs[14] = (char) (cs[4] ^ 0x3d);
        cs[0] = (char) (cs[20] ^ 0x26);
        cs[2] = (char) (cs[0] ^ 0x27);
        cs[15] = (char) (cs[14] ^ 9);
        cs[13] = (char) (cs[0] ^ 0x3d);
        cs[11] = (char) (cs[0] ^ 0x3a);
        cs[3] = (char) (cs[4] ^ 0x38);
        cs[25] = (char) (cs[14] ^ 7);
        cs[12] = (char) (cs[13] ^ 0xd);
        cs[8] = (char) (cs[15] ^ 0x34);
        cs[1] = (char) (cs[15] ^ 6);
        cs[17] = (char) (cs[9] ^ 6);
        cs[18] = (char) (cs[0] ^ 0x30);
        cs[24] = (char) (cs[12] ^ 9);
        cs[23] = (char) (cs[4] ^ 0x31);
        cs[10] = (char) (cs[2] ^ 0x12);
        cs[16] = (char) (cs[9] ^ 0x3b);
        cs[6] = (char) (cs[17] ^ 2);
        cs[19] = (char) (cs[17] ^ 0x17);
        cs[21] = (char) (cs[18] ^ 0x37);
        cs[26] = (char) (cs[2] ^ 7);
        cs[5] = (char) (cs[25] ^ 0xc);
        cs[7] = (char) (cs[11] ^ 0xf);
        className = new String(cs).intern();
        access = accessDto;
        sepaStandingOrder = sepaStandingOrderDto;
    }

}
