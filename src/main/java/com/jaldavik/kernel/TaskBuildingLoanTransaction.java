/*
 * Carries a building-loan transaction task as a TaskKernel subclass that adds a numeric
 * buildingAccountKind, exposed through a getter and setter pair that Jackson can use. Both
 * constructors fill the inherited className from a 27-character array built by chained XOR. The
 * three-argument constructor also stores access and account in inherited fields.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskBuildingLoanTransaction extends TaskKernel {

	/**
	 * It is a primitive long, so it stays 0 when JSON omits it or when the no-argument constructor
	 * is used.
	 */
	public long buildingAccountKind;

	public long getBuildingAccountKind() {
		return buildingAccountKind;
	}

	public void setBuildingAccountKind(long buildingAccountKind) {
		this.buildingAccountKind = buildingAccountKind;
	}

	public TaskBuildingLoanTransaction() {
		super();
		char[] cs = new char[27];
		// The seed char comes from two int constants, keeping the low 16 bits. Each later slot
		// XORs an earlier-filled slot with a small constant, so the order of these lines matters.
		cs[6] = (char) (0xffffe50d ^ 0xffffe564);
		cs[3] = (char) (cs[6] ^ 2);
		cs[9] = (char) (cs[3] ^ 2);
		cs[10] = (char) (cs[6] ^ 7);
		cs[23] = (char) (cs[10] ^ 0x1a);
		cs[4] = (char) (cs[10] ^ 0x2c);
		cs[15] = (char) (cs[4] ^ 0x2c);
		cs[16] = (char) (cs[15] ^ 0x3a);
		cs[24] = (char) (cs[16] ^ 0x3d);
		cs[17] = (char) (cs[24] ^ 0x1b);
		cs[2] = (char) (cs[15] ^ 0x1d);
		cs[26] = (char) (cs[16] ^ 0x3a);
		cs[5] = (char) (cs[15] ^ 0x1b);
		cs[13] = (char) (cs[23] ^ 0x1b);
		cs[12] = (char) (cs[15] ^ 0x22);
		cs[25] = (char) (cs[23] ^ 0x1b);
		cs[0] = (char) (cs[12] ^ 0x18);
		cs[7] = (char) (cs[12] ^ 0x20);
		cs[11] = (char) (cs[25] ^ 8);
		cs[21] = (char) (cs[7] ^ 0xd);
		cs[18] = (char) (cs[7] ^ 0xd);
		cs[22] = (char) (cs[10] ^ 0xd);
		cs[19] = (char) (cs[13] ^ 1);
		cs[8] = (char) (cs[17] ^ 0x16);
		cs[20] = (char) (cs[8] ^ 0x17);
		cs[1] = (char) (cs[15] ^ 0xf);
		cs[14] = (char) (cs[12] ^ 0x2d);
		className = new String(cs).intern();
	}

	/**
	 * Unlike the building-loan accounts task, this constructor also takes the kind; the DTO
	 * references are stored as given, null included.
	 */
	public TaskBuildingLoanTransaction(
			AccessDto access,
			AccountDto account,
			long buildingAccountKind
			) {
		super();
		char[] cs = new char[27];
		cs[10] = (char) (0xffffbdbe ^ 0xffffbdd0);
		cs[8] = (char) (cs[10] ^ 0xa);
		cs[4] = (char) (cs[8] ^ 0x26);
		cs[24] = (char) (cs[8] ^ 0xd);
		cs[3] = (char) (cs[10] ^ 5);
		cs[0] = (char) (cs[10] ^ 0x3a);
		cs[22] = (char) (cs[0] ^ 0x37);
		cs[23] = (char) (cs[10] ^ 0x1a);
		cs[7] = (char) (cs[4] ^ 0x2e);
		cs[21] = (char) (cs[22] ^ 2);
		cs[2] = (char) (cs[24] ^ 0x1a);
		cs[17] = (char) (cs[22] ^ 0x11);
		cs[11] = (char) (cs[24] ^ 0xe);
		cs[15] = (char) (cs[24] ^ 7);
		cs[9] = (char) (cs[4] ^ 0x2b);
		cs[13] = (char) (cs[3] ^ 4);
		cs[1] = (char) (cs[17] ^ 0x13);
		cs[19] = (char) (cs[2] ^ 0x1d);
		cs[5] = (char) (cs[7] ^ 0x19);
		cs[16] = (char) (cs[19] ^ 0x3a);
		cs[20] = (char) (cs[19] ^ 0x1d);
		cs[18] = (char) (cs[23] ^ 0x15);
		// XOR with 0 makes cs[14] an exact copy of cs[1].
		cs[14] = (char) (cs[1] ^ 0);
		cs[12] = (char) (cs[20] ^ 0x3f);
		cs[26] = (char) (cs[5] ^ 0x1b);
		cs[6] = (char) (cs[21] ^ 8);
		cs[25] = (char) (cs[14] ^ 0xe);
		className = new String(cs).intern();
		this.access = access;
		this.account = account;
		this.buildingAccountKind = buildingAccountKind;
	}

	/**
	 * Returns an empty string regardless of buildingAccountKind or the DTOs.
	 */
	@Override
	public String toString() {
		String result = "";
		return result;
	}
}
