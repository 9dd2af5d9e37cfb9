/*
 * Models a task carrying a TAN and a TAN list number, and tags each instance with a className
 * string that its constructor builds and interns. Jackson can fill it through the public fields or
 * the setters, and it skips unknown JSON properties. The AccessDto constructor also stores the
 * access object in the inherited field. toString joins the non-empty fields, each followed by a
 * three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskTanListUnlock extends TaskKernel
{
	public String tan;
	public String tanListNumber;
	
	public TaskTanListUnlock()
	{
		// The chain starts at slot 8, and every other slot is computed from a slot filled on an
		// earlier line, so the lines must keep this order. A slot read before it is set would
		// still hold the default zero char.
		char[] cs = new char[17];
		cs[8] = (char) (0x5dc1 ^ 0x5da8);
		cs[11] = (char) (cs[8] ^ 0x3c);
		cs[9] = (char) (cs[11] ^ 0x26);
		cs[4] = (char) (cs[11] ^ 1);
		cs[14] = (char) (cs[11] ^ 0x3a);
		cs[3] = (char) (cs[4] ^ 0x3f);
		cs[10] = (char) (cs[14] ^ 0x1b);
		cs[2] = (char) (cs[3] ^ 0x18);
		cs[12] = (char) (cs[9] ^ 0x1d);
		cs[6] = (char) (cs[12] ^ 0);
		cs[7] = (char) (cs[11] ^ 0x19);
		cs[5] = (char) (cs[12] ^ 0xf);
		cs[13] = (char) (cs[3] ^ 7);
		cs[15] = (char) (cs[11] ^ 0x36);
		cs[16] = (char) (cs[9] ^ 0x18);
		cs[0] = (char) (cs[12] ^ 0x3a);
		cs[1] = (char) (cs[14] ^ 0xe);
		className = new String(cs).intern();
	}

	public String getTan() { return tan; }
	public String getTanListNumber() { return tanListNumber; }

	public void setTan(java.lang.String tan) { this.tan = tan; }
	public void setTanListNumber(java.lang.String tanListNumber) { this.tanListNumber = tanListNumber; }
	
	@Override
	public String toString()
	{
		char[] cs = new char[3];
		cs[2] = (char) (0x21c0 ^ 0x21e0);
		// Both later slots XOR slot 2 with zero, so the separator is three copies of one
		// character.
		cs[1] = (char) (cs[2] ^ 0);
		cs[0] = (char) (cs[1] ^ 0);
		String sep = new String(cs).intern();
		String str = "";

		// Null and empty values are skipped, so when both fields are empty the result stays "".
		if(tan != null && tan.length() > 0)
			str = StringHelper.appendToString(StringHelper.appendString(tan, StringHelper.newBuilder(str)), sep);

		if(tanListNumber != null && tanListNumber.length() > 0)
			str = StringHelper.appendToString(StringHelper.appendString(tanListNumber, StringHelper.newBuilder(str)), sep);

		return str;
	}	
	
	// TaskTanListUnlock(AccessDto)
	public TaskTanListUnlock(AccessDto access)
	{
		char[] cs = new char[17];
		cs[14] = (char) (0xffff9d82 ^ 0xffff9ded);
		cs[9] = (char) (cs[14] ^ 0x1c);
		cs[15] = (char) (cs[9] ^ 0x10);
		cs[2] = (char) (cs[9] ^ 0);
		cs[8] = (char) (cs[2] ^ 0x1a);
		cs[12] = (char) (cs[8] ^ 7);
		cs[7] = (char) (cs[12] ^ 0x22);
		cs[16] = (char) (cs[7] ^ 0x27);
		cs[13] = (char) (cs[15] ^ 0xf);
		cs[10] = (char) (cs[7] ^ 0x38);
		cs[3] = (char) (cs[12] ^ 5);
		cs[4] = (char) (cs[2] ^ 0x27);
		cs[1] = (char) (cs[3] ^ 0xa);
		cs[0] = (char) (cs[16] ^ 0x3f);
		cs[6] = (char) (cs[3] ^ 5);
		cs[5] = (char) (cs[10] ^ 0x15);
		cs[11] = (char) (cs[13] ^ 0x39);
		className = new String(cs).intern();
		this.access = access;
	}
}
