/*
 * Represents a PIN lock task that has no fields of its own beyond those of TaskKernel. Its two
 * constructors differ only in whether access is stored, and both set the inherited className to a
 * string assembled at runtime.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskPinLock extends TaskKernel
{

	/**
	 * Always returns an empty string, since the class holds no task-specific data to show.
	 */
	@Override
	public String toString() {

		String result = "";
		
		return result;
	}

	public TaskPinLock(AccessDto access) {
		super();
		// className is assembled at runtime
		char[] temp = new char[11];
		temp[8] = (char) (0x2863 ^ 0x280c);
		temp[3] = (char) (temp[8] ^ 4);
		temp[1] = (char) (temp[3] ^ 0xa);
		temp[7] = (char) (temp[8] ^ 0x23);
		temp[0] = (char) (temp[3] ^ 0x3f);
		temp[6] = (char) (temp[3] ^ 5);
		temp[9] = (char) (temp[7] ^ 0x2f);
		temp[4] = (char) (temp[0] ^ 4);
		temp[2] = (char) (temp[9] ^ 0x10);
		temp[5] = (char) (temp[7] ^ 0x25);
		temp[10] = (char) (temp[6] ^ 5);
		className = new String(temp).intern();
		this.access = access;
	}

	/**
	 * Leaves access unset; only className is assigned.
	 */
	public TaskPinLock() {
		// className is assembled at runtime
		char[] temp = new char[11];
		temp[7] = (char) (0x1515 ^ 0x1559);
		temp[3] = (char) (temp[7] ^ 0x27);
		temp[10] = (char) (temp[3] ^ 0);
		temp[8] = (char) (temp[3] ^ 4);
		temp[4] = (char) (temp[8] ^ 0x3f);
		temp[2] = (char) (temp[4] ^ 0x23);
		temp[9] = (char) (temp[3] ^ 8);
		temp[0] = (char) (temp[2] ^ 0x27);
		temp[5] = (char) (temp[10] ^ 2);
		temp[1] = (char) (temp[8] ^ 0xe);
		temp[6] = (char) (temp[7] ^ 0x22);
		className = new String(temp).intern();
	}

}
