/*
 * Holds the new PIN for a PIN change task, alongside the access field inherited from TaskKernel.
 * The one-argument constructor stores access and sets the inherited className to a runtime-built
 * string; the no-argument one only sets className. Either way the PIN has to be supplied through
 * the setter or the public field, with unknown JSON properties ignored.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskPinChange extends TaskKernel
{

	/**
	 * Not validated here; toString includes it exactly as stored when non-empty.
	 */
	public String newPin;

	public String getNewPin() {
		return newPin;
	}

	public void setNewPin(String newPin) {
		this.newPin = newPin;
	}

	@Override
	public String toString() {

		String result = "";
		// A null or empty PIN gives an empty string; otherwise the result is the PIN followed by a
		// three-character separator, whose middle character is computed first and copied to both
		// ends.
		if (newPin != null && newPin.length() > 0) {
			result+=newPin;
			// separator appended after the value
			char[] separatorChars = new char[3];
			separatorChars[1] = (char) (0xfffffab8 ^ 0xfffffa98);
			separatorChars[0] = (char) (separatorChars[1] ^ 0);
			separatorChars[2] = (char) (separatorChars[1] ^ 0);
			result+=new String(separatorChars).intern();
		}
		
		return result;
	}

	/**
	 * Takes no PIN, so newPin stays null until set afterwards.
	 */
	public TaskPinChange(AccessDto access) {
		super();
		// className is assembled at runtime
		char[] temp = new char[13];
		temp[4] = (char) (0xffffaf8f ^ 0xffffafdf);
		temp[7] = (char) (temp[4] ^ 0x13);
		temp[10] = (char) (temp[7] ^ 0x2d);
		temp[5] = (char) (temp[4] ^ 0x39);
		temp[12] = (char) (temp[5] ^ 0xc);
		temp[9] = (char) (temp[12] ^ 4);
		temp[8] = (char) (temp[12] ^ 0xd);
		temp[2] = (char) (temp[5] ^ 0x1a);
		temp[3] = (char) (temp[12] ^ 0xe);
		temp[1] = (char) (temp[4] ^ 0x31);
		temp[11] = (char) (temp[4] ^ 0x37);
		temp[0] = (char) (temp[9] ^ 0x35);
		temp[6] = (char) (temp[5] ^ 7);
		className = new String(temp).intern();
		this.access = access;
	}

	public TaskPinChange() {
		// className is assembled at runtime
		char[] temp = new char[13];
		temp[4] = (char) (0x2861 ^ 0x2831);
		temp[3] = (char) (temp[4] ^ 0x3b);
		temp[12] = (char) (temp[3] ^ 0xe);
		temp[0] = (char) (temp[3] ^ 0x3f);
		temp[11] = (char) (temp[4] ^ 0x37);
		temp[1] = (char) (temp[12] ^ 4);
		temp[9] = (char) (temp[12] ^ 4);
		temp[5] = (char) (temp[11] ^ 0xe);
		temp[8] = (char) (temp[5] ^ 1);
		temp[2] = (char) (temp[4] ^ 0x23);
		temp[6] = (char) (temp[2] ^ 0x1d);
		temp[10] = (char) (temp[2] ^ 0x1d);
		temp[7] = (char) (temp[9] ^ 0x22);
		className = new String(temp).intern();
	}

}
