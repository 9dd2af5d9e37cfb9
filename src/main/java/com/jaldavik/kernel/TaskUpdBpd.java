/*
 * Marks a task with no data fields beyond the inherited ones. Each constructor interns a 10-char
 * className built by chained XOR, and the AccessDto constructor also stores access. toString
 * returns "".
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskUpdBpd extends TaskKernel
{
	public TaskUpdBpd()
	{
		char[] cs = new char[10];
		cs[3] = (char) (0x77da ^ 0x77b1);
		cs[4] = (char) (cs[3] ^ 0x3e);
		cs[6] = (char) (cs[4] ^ 0x31);
		cs[1] = (char) (cs[3] ^ 0xa);
		cs[0] = (char) (cs[1] ^ 0x35);
		cs[9] = (char) (cs[6] ^ 0);
		cs[7] = (char) (cs[3] ^ 0x29);
		cs[5] = (char) (cs[9] ^ 0x14);
		cs[8] = (char) (cs[4] ^ 0x25);
		cs[2] = (char) (cs[9] ^ 0x17);
		className = new String(cs).intern();
	}

	@Override
	public String toString()
	{
		return "";
	}	

	// TaskUpdBpd(AccessDto)
	public TaskUpdBpd(AccessDto access)
	{
		char[] cs = new char[10];
		// Slot 7 is the seed. The high ffff bits cancel, and the char cast keeps the low 16 bits.
		cs[7] = (char) (0xffffdc64 ^ 0xffffdc26);
		cs[3] = (char) (cs[7] ^ 0x29);
		cs[1] = (char) (cs[7] ^ 0x23);
		cs[9] = (char) (cs[3] ^ 0xf);
		cs[6] = (char) (cs[7] ^ 0x26);
		cs[2] = (char) (cs[7] ^ 0x31);
		cs[5] = (char) (cs[6] ^ 0x14);
		cs[0] = (char) (cs[3] ^ 0x3f);
		cs[8] = (char) (cs[2] ^ 3);
		cs[4] = (char) (cs[5] ^ 0x25);
		className = new String(cs).intern();
		this.access = access;
	}
}
