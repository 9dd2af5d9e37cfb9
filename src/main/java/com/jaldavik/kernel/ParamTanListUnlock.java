/*
 * Holds the parameters for unlocking a TAN list: safetyClass and tanListNumberRequired, both
 * strings. It mirrors the lock parameters, with its own className. Jackson binds it while ignoring
 * unknown properties. toString lists each non-empty field followed by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamTanListUnlock extends ParamBase
{
	public String safetyClass;
	public String tanListNumberRequired;

	/**
	 * Slot values chain from cs[10], each computed from a slot already set, so this order is
	 * required for className to come out the same.
	 */
	public ParamTanListUnlock()
	{
		char[] cs = new char[18];
		cs[10] = (char) (0x399e ^ 0x39ed);
		cs[13] = (char) (cs[10] ^ 0x1d);
		cs[0] = (char) (cs[13] ^ 0x3e);
		cs[1] = (char) (cs[13] ^ 0xf);
		cs[6] = (char) (cs[0] ^ 0x31);
		cs[4] = (char) (cs[0] ^ 0x3d);
		cs[11] = (char) (cs[6] ^ 0x15);
		cs[16] = (char) (cs[6] ^ 2);
		cs[9] = (char) (cs[1] ^ 8);
		cs[5] = (char) (cs[4] ^ 0x39);
		cs[14] = (char) (cs[4] ^ 1);
		cs[17] = (char) (cs[16] ^ 8);
		cs[15] = (char) (cs[4] ^ 2);
		cs[8] = (char) (cs[5] ^ 0x18);
		cs[7] = (char) (cs[1] ^ 0xf);
		cs[3] = (char) (cs[7] ^ 0xf);
		cs[2] = (char) (cs[1] ^ 0x13);
		cs[12] = (char) (cs[15] ^ 0x3a);
		className = new String(cs).intern();
	}

	public String getSafetyClass()
	{
		return safetyClass;
	}

	/**
	 * Returned as stored. It may be null when the JSON lacked the property.
	 */
	public String getTanListNumberRequired()
	{
		return tanListNumberRequired;
	}

	public void setSafetyClass(String safetyClass)
	{
		this.safetyClass = safetyClass;
	}

	public void setTanListNumberRequired(String tanListNumberRequired)
	{
		this.tanListNumberRequired = tanListNumberRequired;
	}

	@Override
	public String toString()
	{
		// The separator is one XOR-derived char copied into all three slots.
		char[] cs = new char[3];
		cs[0] = (char) (0x4761 ^ 0x4741);
		cs[2] = (char) (cs[0] ^ 0);
		cs[1] = (char) (cs[2] ^ 0);
		// ret starts empty and grows only through the two guarded steps below.
		String CHR_COMMA = new String(cs).intern(), ret = "";
		if (safetyClass != null && safetyClass.length() > 0)
			ret = StringHelper.concat(StringHelper.appendString(safetyClass, StringHelper.newBuilder(ret)), CHR_COMMA);
		// Appended after safetyClass. If safetyClass was skipped, this field alone starts the
		// result, still followed by the separator.
		if (tanListNumberRequired != null && tanListNumberRequired.length() > 0)
			ret = StringHelper.concat(StringHelper.appendString(tanListNumberRequired, StringHelper.newBuilder(ret)),
					CHR_COMMA);
		return ret;
	}
}
