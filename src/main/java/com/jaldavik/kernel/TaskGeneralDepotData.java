/*
 * Represents a general depot data task with no fields of its own: only the inherited className
 * and, through the two-argument constructor, access and account. Both constructors assemble
 * className from a 20-slot char array through XOR chains. toString returns the same interned
 * literal whatever the state.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskGeneralDepotData extends TaskKernel {

	public TaskGeneralDepotData() {
		// class name assembled from encoded characters
		char[] cs = new char[20];
		// cs[10] is seeded from two constants, and each later slot XORs a slot already filled, so
		// the assignment order matters.
		cs[10] = (char) (0xffffed65 ^ 0xffffed09);
		cs[7] = (char) (cs[10] ^ 9);
		cs[17] = (char) (cs[7] ^ 4);
		cs[12] = (char) (cs[10] ^ 9);
		cs[18] = (char) (cs[12] ^ 0x11);
		cs[16] = (char) (cs[7] ^ 0x21);
		cs[0] = (char) (cs[10] ^ 0x38);
		cs[1] = (char) (cs[0] ^ 0x35);
		cs[15] = (char) (cs[0] ^ 0x20);
		cs[3] = (char) (cs[0] ^ 0x3f);
		cs[19] = (char) (cs[7] ^ 4);
		cs[8] = (char) (cs[15] ^ 6);
		cs[9] = (char) (cs[1] ^ 0);
		cs[13] = (char) (cs[0] ^ 0x24);
		cs[14] = (char) (cs[19] ^ 0xe);
		cs[4] = (char) (cs[9] ^ 0x26);
		cs[2] = (char) (cs[8] ^ 1);
		cs[11] = (char) (cs[4] ^ 3);
		cs[6] = (char) (cs[13] ^ 0x1e);
		cs[5] = (char) (cs[16] ^ 0x21);
		className = new String(cs).intern();
	}

	@Override
	public String toString() {
		// No field contributes, so the result never depends on the instance.
		String ret = ""/*@cke:b*/.intern()/*@cke:e*/;

		return ret;
	}

	/**
	 * Stores both arguments unchanged, null included, and builds className from its own chain
	 * seeded in cs[17].
	 */
	public TaskGeneralDepotData(AccessDto access, AccountDto account) {
		// class name assembled from encoded characters
		char[] cs = new char[20];
		cs[17] = (char) (0x4e0f ^ 0x4e6e);
		cs[6] = (char) (cs[17] ^ 0xf);
		cs[9] = (char) (cs[6] ^ 0xf);
		cs[3] = (char) (cs[17] ^ 0xa);
		cs[11] = (char) (cs[3] ^ 0x2f);
		cs[0] = (char) (cs[17] ^ 0x35);
		cs[10] = (char) (cs[11] ^ 0x28);
		cs[18] = (char) (cs[9] ^ 0x15);
		cs[19] = (char) (cs[9] ^ 0);
		cs[12] = (char) (cs[11] ^ 0x21);
		cs[14] = (char) (cs[6] ^ 1);
		cs[1] = (char) (cs[6] ^ 0xf);
		cs[5] = (char) (cs[1] ^ 4);
		cs[8] = (char) (cs[6] ^ 0x1c);
		cs[15] = (char) (cs[11] ^ 0x30);
		cs[2] = (char) (cs[9] ^ 0x12);
		cs[4] = (char) (cs[5] ^ 0x22);
		cs[16] = (char) (cs[6] ^ 0x2a);
		cs[13] = (char) (cs[1] ^ 0x11);
		cs[7] = (char) (cs[13] ^ 0x15);
		className = new String(cs).intern();
		this.access = access;
		this.account = account;
	}
}
