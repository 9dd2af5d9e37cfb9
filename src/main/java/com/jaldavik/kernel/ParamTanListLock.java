/*
 * Holds the parameters for locking a TAN list: safetyClass and tanListNumberRequired, both
 * strings. Jackson fills it and skips unknown properties. toString joins each non-empty field
 * followed by the same separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamTanListLock extends ParamBase
{
	public String safetyClass;
	/**
	 * Unlike the boolean field of the same name in the generator register parameters, this one is
	 * a String. Null or empty leaves it out of toString.
	 */
	public String tanListNumberRequired;

	/**
	 * The array chain starts at cs[15], and every other slot is derived from slots set before it.
	 * Changing the order would alter className.
	 */
	public ParamTanListLock()
	{
		char[] cs = new char[16];
		cs[15] = (char) (0x73af ^ 0x73c4);
		cs[9] = (char) (cs[15] ^ 2);
		cs[3] = (char) (cs[9] ^ 8);
		cs[13] = (char) (cs[15] ^ 4);
		cs[11] = (char) (cs[9] ^ 0x1d);
		cs[14] = (char) (cs[3] ^ 2);
		cs[1] = (char) (cs[15] ^ 0xa);
		cs[5] = (char) (cs[1] ^ 0x35);
		cs[10] = (char) (cs[11] ^ 7);
		cs[7] = (char) (cs[14] ^ 0xd);
		cs[8] = (char) (cs[10] ^ 0x3f);
		cs[0] = (char) (cs[1] ^ 0x31);
		cs[2] = (char) (cs[13] ^ 0x1d);
		cs[4] = (char) (cs[13] ^ 2);
		cs[12] = (char) (cs[3] ^ 0x2d);
		cs[6] = (char) (cs[3] ^ 0);
		className = new String(cs).intern();
	}

	public String getSafetyClass()
	{
		return safetyClass;
	}

	public void setSafetyClass(String safetyClass)
	{
		this.safetyClass = safetyClass;
	}

	public String getTanListNumberRequired()
	{
		return tanListNumberRequired;
	}

	public void setTanListNumberRequired(String tanListNumberRequired)
	{
		this.tanListNumberRequired = tanListNumberRequired;
	}

	@Override
	public String toString()
	{
		// The separator is built once per call and shared by both fields.
		char[] cs = new char[3];
		cs[1] = (char) (0x6f70 ^ 0x6f50);
		cs[0] = (char) (cs[1] ^ 0);
		cs[2] = (char) (cs[1] ^ 0);
		// When both fields are non-empty, the result is safetyClass, separator,
		// tanListNumberRequired, separator. When neither is set, the result is "".
		String CHR_COMMA = new String(cs).intern(), ret = "";
		if (safetyClass != null && safetyClass.length() > 0)
			ret = StringHelper.concat(StringHelper.appendString(safetyClass, StringHelper.newBuilder(ret)), CHR_COMMA);
		// This step builds on whatever the previous step left in ret, so the field order in the
		// output follows the order of these checks.
		if (tanListNumberRequired != null && tanListNumberRequired.length() > 0)
			ret = StringHelper.concat(StringHelper.appendString(tanListNumberRequired, StringHelper.newBuilder(ret)),
					CHR_COMMA);
		return ret;
	}
}
