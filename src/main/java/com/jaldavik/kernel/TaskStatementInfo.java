/*
 * A task with no fields of its own beyond those inherited from TaskKernel; the two-argument
 * constructor fills access and account after computing className from XORed character codes.
 * toString always returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskStatementInfo extends TaskKernel {
	
	@Override
	public String toString() {
		// Nothing is appended here, so the result is empty whatever the inherited access or
		// account hold.
		String ret = "";
		
		return ret;
	}
	
	public TaskStatementInfo() {
		// Fills 17 slots: slot 3 is seeded from two constants and the others are chained from
		// slots already assigned, so the order of these lines cannot be changed freely.
		char[] nameChars = new char[17];
		nameChars[3] = (char) (0xffffd9e5 ^ 0xffffd98e);
		nameChars[16] = (char) (nameChars[3] ^ 4);
		nameChars[5] = (char) (nameChars[16] ^ 0x1b);
		nameChars[4] = (char) (nameChars[3] ^ 0x38);
		nameChars[2] = (char) (nameChars[3] ^ 0x18);
		nameChars[9] = (char) (nameChars[2] ^ 0x1e);
		nameChars[8] = (char) (nameChars[5] ^ 0x11);
		nameChars[0] = (char) (nameChars[4] ^ 7);
		nameChars[7] = (char) (nameChars[3] ^ 0x1f);
		nameChars[1] = (char) (nameChars[5] ^ 0x15);
		nameChars[10] = (char) (nameChars[4] ^ 0x36);
		nameChars[15] = (char) (nameChars[9] ^ 0xb);
		nameChars[11] = (char) (nameChars[15] ^ 8);
		nameChars[12] = (char) (nameChars[8] ^ 0x11);
		nameChars[6] = (char) (nameChars[12] ^ 0x15);
		nameChars[14] = (char) (nameChars[2] ^ 0x1d);
		nameChars[13] = (char) (nameChars[9] ^ 0x24);
		className = new String(nameChars).intern();
	}
	
	public TaskStatementInfo(AccessDto access, AccountDto account) {
		char[] nameChars = new char[17];
		// Starts a different chain from a seed in slot 7; access and account are then stored
		// unchecked.
		nameChars[7] = (char) (0x3889 ^ 0x38fd);
		nameChars[1] = (char) (nameChars[7] ^ 0x15);
		nameChars[10] = (char) (nameChars[7] ^ 0x11);
		nameChars[12] = (char) (nameChars[10] ^ 0x11);
		nameChars[13] = (char) (nameChars[1] ^ 0x28);
		nameChars[3] = (char) (nameChars[12] ^ 0x1f);
		nameChars[6] = (char) (nameChars[10] ^ 4);
		nameChars[11] = (char) (nameChars[12] ^ 0x1a);
		nameChars[8] = (char) (nameChars[13] ^ 0x2c);
		nameChars[0] = (char) (nameChars[8] ^ 0x31);
		nameChars[15] = (char) (nameChars[3] ^ 0xd);
		nameChars[9] = (char) (nameChars[13] ^ 0x24);
		nameChars[4] = (char) (nameChars[13] ^ 0x1a);
		nameChars[5] = (char) (nameChars[13] ^ 0x3d);
		nameChars[16] = (char) (nameChars[3] ^ 4);
		nameChars[2] = (char) (nameChars[10] ^ 0x16);
		nameChars[14] = (char) (nameChars[8] ^ 0xb);
		className = new String(nameChars).intern();
		this.access = access;
		this.account = account;
	}

}
