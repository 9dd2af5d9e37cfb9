/*
 * Represents a restore task that carries no data of its own beyond the access field inherited from
 * TaskKernel. The access-taking constructor stores access; the no-argument one does not. Both fill
 * the inherited className with a 17-character string built one slot at a time. Unknown JSON
 * properties are ignored when instances are read.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskRestoreUpdBpd extends TaskKernel
{

	/**
	 * Always returns an empty string, since there are no task-specific fields to list.
	 */
	@Override
	public String toString() {

		String result = "";
		
		return result;
	}

	public TaskRestoreUpdBpd(AccessDto access) {
		super();
		// className is assembled at runtime
		char[] temp = new char[17];
		temp[12] = (char) (0xffff8f25 ^ 0xffff8f55);
		temp[6] = (char) (temp[12] ^ 3);
		temp[15] = (char) (temp[12] ^ 0);
		temp[3] = (char) (temp[12] ^ 0x1b);
		temp[16] = (char) (temp[3] ^ 0xf);
		temp[13] = (char) (temp[16] ^ 0);
		temp[8] = (char) (temp[13] ^ 0xb);
		temp[2] = (char) (temp[15] ^ 3);
		temp[7] = (char) (temp[2] ^ 7);
		temp[1] = (char) (temp[15] ^ 0x11);
		temp[10] = (char) (temp[13] ^ 1);
		temp[5] = (char) (temp[1] ^ 4);
		temp[14] = (char) (temp[6] ^ 0x31);
		temp[0] = (char) (temp[13] ^ 0x30);
		temp[4] = (char) (temp[1] ^ 0x33);
		temp[9] = (char) (temp[2] ^ 1);
		temp[11] = (char) (temp[6] ^ 0x26);
		className = new String(temp).intern();
		// Stored as passed, without a null check.
		this.access = access;
	}

	/**
	 * Only className is set; access stays unset.
	 */
	public TaskRestoreUpdBpd() {
		// className is assembled at runtime
		char[] temp = new char[17];
		temp[5] = (char) (0xffffda93 ^ 0xffffdaf6);
		temp[1] = (char) (temp[5] ^ 4);
		temp[0] = (char) (temp[1] ^ 0x35);
		temp[3] = (char) (temp[0] ^ 0x3f);
		temp[6] = (char) (temp[0] ^ 0x27);
		temp[14] = (char) (temp[5] ^ 0x27);
		temp[12] = (char) (temp[14] ^ 0x32);
		temp[13] = (char) (temp[3] ^ 0xf);
		temp[4] = (char) (temp[0] ^ 6);
		temp[8] = (char) (temp[6] ^ 0x1c);
		temp[11] = (char) (temp[8] ^ 0x3a);
		temp[9] = (char) (temp[14] ^ 0x30);
		temp[16] = (char) (temp[5] ^ 1);
		temp[10] = (char) (temp[5] ^ 0);
		temp[2] = (char) (temp[12] ^ 3);
		temp[15] = (char) (temp[12] ^ 0);
		temp[7] = (char) (temp[3] ^ 0x1f);
		className = new String(temp).intern();
	}

}
