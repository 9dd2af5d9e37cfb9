/*
 * Holds the safetyClass parameter for a TAN generator list call, filled by Jackson, which skips
 * JSON properties it does not know. The constructor fixes the inherited className. toString
 * renders safetyClass plus a separator, or an empty string when safetyClass is unset.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamTanGeneratorList extends ParamBase
{
	public String safetyClass;

	/**
	 * Jackson needs this public no-argument constructor. Each array slot is XOR-derived from a
	 * slot set earlier, so the statements must keep their order; moved, a line would read a
	 * still-zero char.
	 */
	public ParamTanGeneratorList()
	{
		char[] cs = new char[21];
		cs[5] = (char) (0x7e8a ^ 0x7ede);
		cs[15] = (char) (cs[5] ^ 0x3b);
		cs[8] = (char) (cs[15] ^ 0x28);
		cs[18] = (char) (cs[5] ^ 0x3d);
		cs[4] = (char) (cs[15] ^ 2);
		cs[3] = (char) (cs[15] ^ 0xe);
		cs[0] = (char) (cs[5] ^ 4);
		cs[10] = (char) (cs[0] ^ 0x3e);
		cs[1] = (char) (cs[3] ^ 0);
		cs[9] = (char) (cs[1] ^ 4);
		cs[20] = (char) (cs[8] ^ 0x33);
		cs[16] = (char) (cs[18] ^ 0x1b);
		cs[19] = (char) (cs[10] ^ 0x1d);
		cs[7] = (char) (cs[5] ^ 0x3a);
		cs[2] = (char) (cs[5] ^ 0x26);
		cs[6] = (char) (cs[2] ^ 0x13);
		cs[13] = (char) (cs[10] ^ 0xf);
		cs[11] = (char) (cs[20] ^ 0x11);
		cs[17] = (char) (cs[0] ^ 0x1c);
		cs[14] = (char) (cs[16] ^ 6);
		cs[12] = (char) (cs[0] ^ 0x22);
		// intern returns the pooled instance, so every object of this type shares one className
		// reference.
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

	@Override
	public String toString()
	{
		String ret = "";
		// Both null and empty yield "", so callers never see a lone separator.
		if (safetyClass != null && safetyClass.length() > 0)
		{
			// The separator is three copies of one XOR-derived char, each slot copied from another
			// with XOR 0.
			char[] cs = new char[3];
			cs[0] = (char) (0xfffffc40 ^ 0xfffffc60);
			cs[1] = (char) (cs[0] ^ 0);
			cs[2] = (char) (cs[1] ^ 0);
			ret = StringHelper.concat(StringHelper.appendString(safetyClass, StringHelper.newBuilder(ret)),
					new String(cs).intern());
		}
		return ret;
	}
}
