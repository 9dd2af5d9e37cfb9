/*
 * Holds the parameters for synchronizing a TAN generator: safetyClass and whether card number and
 * card sequence number are required. Jackson fills it through public fields or setters and ignores
 * unknown properties. The constructor derives the inherited className. toString emits safetyClass
 * with a separator, or nothing.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamTanGeneratorSynchronize extends ParamBase
{
	public String safetyClass;
	/**
	 * Both boolean flags start false and stay false when the JSON lacks them.
	 */
	public boolean cardNumberRequired;
	public boolean cardSequenceNumberRequired;

	/**
	 * Every slot after cs[14] is computed from a slot already assigned, so the order of these
	 * assignments is required. The interned result is shared by all instances.
	 */
	public ParamTanGeneratorSynchronize()
	{
		char[] cs = new char[28];
		cs[14] = (char) (0x6752 ^ 0x6726);
		cs[4] = (char) (cs[14] ^ 0x19);
		cs[3] = (char) (cs[4] ^ 0xc);
		cs[22] = (char) (cs[4] ^ 0x1f);
		cs[23] = (char) (cs[3] ^ 0xe);
		cs[24] = (char) (cs[22] ^ 0x1c);
		cs[25] = (char) (cs[4] ^ 4);
		cs[2] = (char) (cs[22] ^ 0);
		cs[0] = (char) (cs[3] ^ 0x31);
		cs[13] = (char) (cs[2] ^ 0x13);
		cs[27] = (char) (cs[25] ^ 0xc);
		cs[20] = (char) (cs[22] ^ 0x11);
		cs[21] = (char) (cs[14] ^ 0x1c);
		cs[7] = (char) (cs[27] ^ 0xb);
		cs[19] = (char) (cs[7] ^ 0);
		cs[15] = (char) (cs[7] ^ 1);
		cs[8] = (char) (cs[21] ^ 0x2f);
		cs[6] = (char) (cs[8] ^ 0x26);
		cs[26] = (char) (cs[0] ^ 0x2a);
		cs[10] = (char) (cs[19] ^ 0);
		cs[16] = (char) (cs[0] ^ 0x22);
		cs[12] = (char) (cs[22] ^ 0);
		cs[17] = (char) (cs[15] ^ 0x3c);
		cs[1] = (char) (cs[12] ^ 0x13);
		cs[9] = (char) (cs[13] ^ 4);
		cs[5] = (char) (cs[4] ^ 0x39);
		cs[11] = (char) (cs[0] ^ 0x35);
		cs[18] = (char) (cs[27] ^ 0x1c);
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

	/**
	 * The getter and setter pairs let Jackson bind these fields by property name, as well as
	 * through the public fields.
	 */
	public boolean getCardNumberRequired()
	{
		return cardNumberRequired;
	}

	public void setCardNumberRequired(boolean cardNumberRequired)
	{
		this.cardNumberRequired = cardNumberRequired;
	}

	public boolean getCardSequenceNumberRequired()
	{
		return cardSequenceNumberRequired;
	}

	public void setCardSequenceNumberRequired(boolean cardSequenceNumberRequired)
	{
		this.cardSequenceNumberRequired = cardSequenceNumberRequired;
	}

	@Override
	public String toString()
	{
		// The flags never appear in the output. Only a non-empty safetyClass makes it non-empty.
		String ret = "";
		if (safetyClass != null && safetyClass.length() > 0)
		{
			char[] cs = new char[3];
			// This one XOR gives the separator char, and the next two lines copy it unchanged.
			cs[0] = (char) (0x376a ^ 0x374a);
			cs[2] = (char) (cs[0] ^ 0);
			cs[1] = (char) (cs[2] ^ 0);
			ret = StringHelper.concat(StringHelper.appendString(safetyClass, StringHelper.newBuilder(ret)),
					new String(cs).intern());
		}
		return ret;
	}
}
