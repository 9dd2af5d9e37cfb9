/*
 * Represents a PIN unlock task with no data of its own beyond TaskKernel's fields. One constructor
 * stores the given access, the other leaves it unset, and both assign the inherited className from
 * characters computed at runtime.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskPinUnlock extends TaskKernel
{

	/**
	 * Always yields an empty string because the class adds no task-specific fields.
	 */
	@Override
	public String toString() {

		String result = "";
		
		return result;
	}

	public TaskPinUnlock(AccessDto access) {
		super();
		// className is assembled at runtime
		char[] temp = new char[13];
		temp[11] = (char) (0xffff9e74 ^ 0xffff9e17);
		temp[3] = (char) (temp[11] ^ 8);
		temp[12] = (char) (temp[11] ^ 8);
		temp[2] = (char) (temp[12] ^ 0x18);
		temp[5] = (char) (temp[11] ^ 0xa);
		temp[7] = (char) (temp[2] ^ 0x26);
		temp[9] = (char) (temp[2] ^ 0x1f);
		temp[6] = (char) (temp[9] ^ 2);
		temp[4] = (char) (temp[6] ^ 0x3e);
		temp[0] = (char) (temp[12] ^ 0x3f);
		temp[10] = (char) (temp[3] ^ 4);
		temp[8] = (char) (temp[4] ^ 0x3e);
		temp[1] = (char) (temp[10] ^ 0xe);
		className = new String(temp).intern();
		this.access = access;
	}

	/**
	 * Only className is set here; access keeps its default.
	 */
	public TaskPinUnlock() {
		// className is assembled at runtime
		char[] temp = new char[13];
		temp[0] = (char) (0x393b ^ 0x396f);
		temp[12] = (char) (temp[0] ^ 0x3f);
		temp[11] = (char) (temp[0] ^ 0x37);
		temp[6] = (char) (temp[12] ^ 5);
		temp[10] = (char) (temp[12] ^ 4);
		temp[4] = (char) (temp[6] ^ 0x3e);
		temp[8] = (char) (temp[6] ^ 0);
		temp[1] = (char) (temp[10] ^ 0xe);
		temp[9] = (char) (temp[10] ^ 3);
		temp[7] = (char) (temp[11] ^ 0x36);
		temp[3] = (char) (temp[9] ^ 7);
		temp[5] = (char) (temp[6] ^ 7);
		temp[2] = (char) (temp[8] ^ 0x1d);
		className = new String(temp).intern();
	}

}
