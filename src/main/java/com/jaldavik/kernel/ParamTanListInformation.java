/*
 * Holds the safetyClass parameter for a TAN list information call, deserialized by Jackson with
 * unknown properties ignored. The constructor sets the inherited className. toString yields
 * safetyClass followed by a three-char separator, or "" when it is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamTanListInformation extends ParamBase
{
	public String safetyClass;

	/**
	 * This public no-argument constructor is what Jackson calls. Each slot derives from cs[15]
	 * through a chain of earlier slots, so the chain must run in this order.
	 */
	public ParamTanListInformation()
	{
		char[] cs = new char[23];
		cs[15] = (char) (0xfffff4a6 ^ 0xfffff4c9);
		cs[0] = (char) (cs[15] ^ 0x3f);
		cs[22] = (char) (cs[0] ^ 0x3e);
		cs[4] = (char) (cs[0] ^ 0x3d);
		cs[9] = (char) (cs[0] ^ 0x39);
		cs[6] = (char) (cs[22] ^ 0xf);
		cs[14] = (char) (cs[0] ^ 0x36);
		cs[17] = (char) (cs[9] ^ 4);
		cs[11] = (char) (cs[9] ^ 0x1d);
		cs[18] = (char) (cs[6] ^ 0);
		cs[5] = (char) (cs[11] ^ 0x20);
		cs[7] = (char) (cs[0] ^ 0x3e);
		cs[16] = (char) (cs[18] ^ 0x13);
		cs[21] = (char) (cs[5] ^ 0x3b);
		cs[12] = (char) (cs[5] ^ 0x1d);
		cs[20] = (char) (cs[12] ^ 0x20);
		cs[19] = (char) (cs[6] ^ 0x15);
		cs[3] = (char) (cs[9] ^ 8);
		cs[1] = (char) (cs[21] ^ 0xe);
		cs[2] = (char) (cs[3] ^ 0x13);
		cs[8] = (char) (cs[5] ^ 0x18);
		cs[13] = (char) (cs[19] ^ 0x1a);
		cs[10] = (char) (cs[3] ^ 0x12);
		// Interning makes every instance point at the same pooled className string.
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
		// Null and empty are treated alike and give "".
		if (safetyClass != null && safetyClass.length() > 0)
		{
			char[] cs = new char[3];
			// Slots 1 and 0 copy this char with XOR 0, so the separator is one char three times.
			cs[2] = (char) (0xffffefb0 ^ 0xffffef90);
			cs[1] = (char) (cs[2] ^ 0);
			cs[0] = (char) (cs[2] ^ 0);
			ret = StringHelper.concat(StringHelper.appendString(safetyClass, StringHelper.newBuilder(ret)),
					new String(cs).intern());
		}
		return ret;
	}
}
