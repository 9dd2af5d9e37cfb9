/*
 * Holds the parameters for requesting a TAN list: a list of allowed TAN counts per list, and
 * safetyClass. Jackson fills both and ignores unknown properties. The constructor seeds an empty
 * list and derives the inherited className. toString shows only safetyClass.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamTanListRequest extends ParamBase
{
	/**
	 * Starts as an empty ArrayList, so the getter returns a list rather than null unless a caller
	 * sets null.
	 */
	public List<Long> allowedNumberOfTansPerList;
	public String safetyClass;

	public ParamTanListRequest()
	{
		// The list is created before className so a new object never exposes a null list.
		allowedNumberOfTansPerList = new ArrayList<Long>();

		char[] cs = new char[19];
		cs[4] = (char) (0x240f ^ 0x2462);
		cs[5] = (char) (cs[4] ^ 0x39);
		cs[9] = (char) (cs[4] ^ 4);
		cs[14] = (char) (cs[4] ^ 0x1c);
		cs[13] = (char) (cs[5] ^ 0x31);
		cs[1] = (char) (cs[9] ^ 8);
		cs[2] = (char) (cs[5] ^ 0x26);
		cs[7] = (char) (cs[9] ^ 7);
		cs[18] = (char) (cs[4] ^ 0x19);
		cs[8] = (char) (cs[4] ^ 0x21);
		cs[3] = (char) (cs[1] ^ 0);
		cs[0] = (char) (cs[13] ^ 0x35);
		cs[17] = (char) (cs[14] ^ 2);
		cs[16] = (char) (cs[14] ^ 0x14);
		cs[11] = (char) (cs[1] ^ 0x15);
		cs[15] = (char) (cs[16] ^ 0x10);
		cs[12] = (char) (cs[0] ^ 2);
		cs[10] = (char) (cs[4] ^ 0x1e);
		cs[6] = (char) (cs[13] ^ 4);
		className = new String(cs).intern();
	}

	public List<Long> getAllowedNumberOfTansPerList()
	{
		return allowedNumberOfTansPerList;
	}

	public String getSafetyClass()
	{
		return safetyClass;
	}

	/**
	 * The reference is stored as given, so later changes the caller makes to that list show up
	 * here.
	 */
	public void setAllowedNumberOfTansPerList(List<Long> allowedNumberOfTansPerList)
	{
		this.allowedNumberOfTansPerList = allowedNumberOfTansPerList;
	}

	public void setSafetyClass(String safetyClass)
	{
		this.safetyClass = safetyClass;
	}

	@Override
	public String toString()
	{
		// The list of TAN counts is not included. The output holds only safetyClass and a
		// separator, or is "".
		String ret = "";
		if (safetyClass != null && safetyClass.length() > 0)
		{
			char[] cs = new char[3];
			// The separator's three chars all equal this one XOR result.
			cs[1] = (char) (0x2df7 ^ 0x2dd7);
			cs[2] = (char) (cs[1] ^ 0);
			cs[0] = (char) (cs[2] ^ 0);
			ret = StringHelper.concat(StringHelper.appendString(safetyClass, StringHelper.newBuilder(ret)),
					new String(cs).intern());
		}
		return ret;
	}
}
